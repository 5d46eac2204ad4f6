/*
 * Calls NopRegistrationModule's provider on the given module instance and registration, then
 * passes the result through Preconditions.checkNotNullFromProvides, which throws if the provider
 * returned null; the private constructor prevents instances.
 */
package com.actiontours.smartmansions.registration.api.nop.di;

import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.api.nop.NopRegistrationApi;

import dagger.internal.Preconditions;

public final class NopRegistrationModule_ProvideRegistrationApiFactory {

    private NopRegistrationModule_ProvideRegistrationApiFactory() {
    }

    public static RegistrationApi provideRegistrationApi(NopRegistrationModule instance, NopRegistrationApi registration) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(registration));
    }
}
