/*
 * Bindings shared by both components: Resources from the bound Context, FeatureConfiguration as
 * FeatureConfigurationImpl, a preference file name as a plain String, and a DialogFactory.
 */
package com.belritix.smartmansions.app.di;

import android.content.Context;
import android.content.res.Resources;

import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.configuration.FeatureConfigurationImpl;
import com.belritix.smartmansions.utils.DialogFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private static final String PREFERENCE_FILE_NAME = "smart_mansions_preferences";

    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    FeatureConfiguration provideFeatureConfiguration(FeatureConfigurationImpl featureConfiguration) {
        return featureConfiguration;
    }

    /**
     * Binds unqualified String, so any String injected in the graph gets this name.
     */
    @Provides
    String providePreferenceFileName() {
        return PREFERENCE_FILE_NAME;
    }

    /**
     * Unscoped, so each injection builds a new DialogFactory.
     */
    @Provides
    DialogFactory provideDialogFactory() {
        return new DialogFactory();
    }
}
