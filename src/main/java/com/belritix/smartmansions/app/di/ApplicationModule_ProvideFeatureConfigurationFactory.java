/*
 * Passes the given FeatureConfigurationImpl through ApplicationModule's provider, which returns it
 * typed as FeatureConfiguration, and throws through Preconditions.checkNotNullFromProvides if that
 * result is null.
 */
package com.belritix.smartmansions.app.di;

import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.configuration.FeatureConfigurationImpl;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFeatureConfigurationFactory {

    private ApplicationModule_ProvideFeatureConfigurationFactory() {
    }

    public static FeatureConfiguration provideFeatureConfiguration(ApplicationModule instance, FeatureConfigurationImpl featureConfiguration) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureConfiguration(featureConfiguration));
    }
}
