package com.actiontours.smartmansions.registration.api.nop;

import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * Registration for builds without sign-in: it does nothing.
 */
public class NopRegistrationApi implements RegistrationApi {

    /**
     * Has no dependencies, so Dagger can build it from this constructor alone.
     */
    @Inject
    public NopRegistrationApi() {
    }
}
