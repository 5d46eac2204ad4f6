/*
 * Home screen that has the application's component fill its dialog factory and registration fields
 * at the start of onCreate, before the platform's own setup runs.
 */
package com.actiontour.android.ui.selection.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.utils.DialogFactory;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

import javax.inject.Inject;

/**
 * The home screen where the visitor chooses what to visit.
 */
public class SelectionHomeActivity extends FragmentActivity {

    @Inject
    DialogFactory dialogFactory;

    /**
     * TourApplicationComponent supplies NopRegistrationApi here and AtgApplicationComponent
     * supplies FirebaseRegistration.
     */
    @Inject
    RegistrationApi registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
