package com.belritix.smartmansions.configuration;

import android.content.res.Resources;

import javax.inject.Inject;

/**
 * Reads the feature switches from the app's resources.
 */
public class FeatureConfigurationImpl implements FeatureConfiguration {

    private final Resources mResources;

    /**
     * Dagger builds this class from Resources, and ApplicationModule binds it to
     * FeatureConfiguration.
     */
    @Inject
    public FeatureConfigurationImpl(Resources resources) {
        mResources = resources;
    }
}
