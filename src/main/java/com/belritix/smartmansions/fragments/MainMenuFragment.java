/*
 * Holds the main menu's collaborators, which the application's component fills in when the
 * fragment attaches; the four fields have no initial value and stay null until onAttach has run.
 */
package com.belritix.smartmansions.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * The tour's main menu.
 */
public class MainMenuFragment extends Fragment {

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    FeatureConfiguration featureSet;

    @Inject
    RegistrationApi registration;

    @Inject
    AssetManagerUtil assetManagerUtil;

    @Override
    public void onAttach(Context context) {
        ((SmartMansionApplication) context.getApplicationContext()).applicationComponent.inject(this);
        // The fields are filled before super.onAttach, so they are already set for every lifecycle
        // callback that follows attach.
        super.onAttach(context);
    }
}
