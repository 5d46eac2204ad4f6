/*
 * Tour choice screen whose dialog factory, asset helper and registration fields are filled by the
 * application's component before super.onCreate runs.
 */
package com.actiontour.android.ui.tour.selection.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * Lets the visitor choose a tour.
 */
public class TourSelectionActivity extends FragmentActivity {

    @Inject
    DialogFactory dialogFactory;

    @Inject
    AssetManagerUtil assetManagerUtil;

    /**
     * The implementation depends on the component: NopRegistrationApi under TourApplication,
     * FirebaseRegistration under AtgApplication.
     */
    @Inject
    RegistrationApi registrationApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
