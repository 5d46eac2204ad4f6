/*
 * Splash shown during sign-in; at the start of onCreate the application's component fills its four
 * fields: preferences helper, dialog factory, registration and asset helper.
 */
package com.belritix.smartmansions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * The splash shown while the visitor is signed in.
 */
public class AuthSplashActivity extends FragmentActivity {

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    DialogFactory dialogFactory;

    /**
     * NopRegistrationApi under TourApplicationComponent, FirebaseRegistration under
     * AtgApplicationComponent; each comes from that component's registration module.
     */
    @Inject
    RegistrationApi registration;

    @Inject
    AssetManagerUtil assetManagerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        // Runs only after all four fields are set.
        super.onCreate(savedInstanceState);
    }
}
