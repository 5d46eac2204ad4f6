package com.actiontours.smartmansions.registration.firebase;

import android.content.res.Resources;

import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * Stand-in for the ATG build's registration with Firebase's sign-in service, which is not
 * rebuilt here: it holds the app's resources and calls no Firebase SDK.
 */
public class FirebaseRegistration implements RegistrationApi {

    private final Resources mResources;

    /**
     * Resources comes from ApplicationModule, derived from the Context bound when the component
     * was created.
     */
    @Inject
    public FirebaseRegistration(Resources resources) {
        mResources = resources;
    }
}
