/*
 * Launcher screen whose context, feature configuration, preferences helper, dialog factory and
 * registration fields are injected by the application's component before super.onCreate.
 */
package com.belritix.smartmansions;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * The app's first screen, started by the launcher.
 */
public class SplashActivity extends FragmentActivity {

    /**
     * This is the Context bound in the component factory; both application classes pass
     * themselves, so it is the application rather than this activity.
     */
    @Inject
    Context context;

    @Inject
    FeatureConfiguration featureConfiguration;

    @Inject
    SharedPreferencesManager sharedPreferences;

    @Inject
    DialogFactory dialogFactory;

    /**
     * Its type depends on which component the application built.
     */
    @Inject
    RegistrationApi registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
