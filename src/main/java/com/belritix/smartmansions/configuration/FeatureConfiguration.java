package com.belritix.smartmansions.configuration;

/**
 * The features that this build of the app turns on.
 */
public interface FeatureConfiguration {
}
