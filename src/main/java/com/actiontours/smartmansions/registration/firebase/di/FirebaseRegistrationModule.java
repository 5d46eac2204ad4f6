/*
 * Binds RegistrationApi to FirebaseRegistration, built through its injectable constructor from
 * Resources; AtgApplicationComponent installs this module, so its screens get that registration.
 */
package com.actiontours.smartmansions.registration.firebase.di;

import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.firebase.FirebaseRegistration;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseRegistrationModule {

    @Provides
    RegistrationApi provideRegistrationApi(FirebaseRegistration registration) {
        return registration;
    }
}
