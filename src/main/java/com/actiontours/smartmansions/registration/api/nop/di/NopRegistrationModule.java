/*
 * Binds RegistrationApi to NopRegistrationApi, built through its injectable constructor;
 * TourApplicationComponent installs this module, so its screens get the no-op registration.
 */
package com.actiontours.smartmansions.registration.api.nop.di;

import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.api.nop.NopRegistrationApi;

import dagger.Module;
import dagger.Provides;

@Module
public class NopRegistrationModule {

    @Provides
    RegistrationApi provideRegistrationApi(NopRegistrationApi registration) {
        return registration;
    }
}
