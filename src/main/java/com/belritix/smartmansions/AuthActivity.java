/*
 * Sign-in screen whose dialog factory and preferences helper are injected by the application's
 * component at the start of onCreate.
 */
package com.belritix.smartmansions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;

import javax.inject.Inject;

/**
 * Signs the visitor in.
 */
public class AuthActivity extends FragmentActivity {

    @Inject
    DialogFactory dialogFactory;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        // Injection runs before super.onCreate, so the fields are already set when the platform
        // restores saved fragments there.
        super.onCreate(savedInstanceState);
    }
}
