/*
 * Download screen that gets its feature configuration, preferences helper and asset helper from
 * the application's component before super.onCreate runs.
 */
package com.belritix.smartmansions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.SharedPreferencesManager;

import javax.inject.Inject;

/**
 * Downloads a tour's content.
 */
public class DownloadTourActivity extends FragmentActivity {

    /**
     * ApplicationModule binds FeatureConfiguration to FeatureConfigurationImpl, which is built
     * from the app's Resources.
     */
    @Inject
    FeatureConfiguration mFeatures;

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    AssetManagerUtil assetManagerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        // Fields are set first, then the platform setup runs.
        super.onCreate(savedInstanceState);
    }
}
