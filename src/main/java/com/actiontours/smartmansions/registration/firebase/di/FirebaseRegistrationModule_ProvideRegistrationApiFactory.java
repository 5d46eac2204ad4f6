/*
 * Runs FirebaseRegistrationModule's provider on the given module and registration and returns the
 * result only after Preconditions.checkNotNullFromProvides confirms it is non-null, throwing
 * otherwise; the class itself cannot be instantiated.
 */
package com.actiontours.smartmansions.registration.firebase.di;

import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.firebase.FirebaseRegistration;

import dagger.internal.Preconditions;

public final class FirebaseRegistrationModule_ProvideRegistrationApiFactory {

    private FirebaseRegistrationModule_ProvideRegistrationApiFactory() {
    }

    public static RegistrationApi provideRegistrationApi(FirebaseRegistrationModule instance, FirebaseRegistration registration) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(registration));
    }
}
