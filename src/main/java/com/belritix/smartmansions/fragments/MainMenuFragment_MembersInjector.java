/*
 * Sets each injected field of a MainMenuFragment from a value the caller supplies, with one static
 * method per field. Each method writes the package-private field directly, so this class has to
 * stay in the fragment's package.
 */
package com.belritix.smartmansions.fragments;

import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

public final class MainMenuFragment_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated.
   */
  private MainMenuFragment_MembersInjector() {
  }

  public static void injectSharedPreferencesManager(MainMenuFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectFeatureSet(MainMenuFragment instance, FeatureConfiguration featureSet) {
    instance.featureSet = featureSet;
  }

  public static void injectRegistration(MainMenuFragment instance, RegistrationApi registration) {
    instance.registration = registration;
  }

  public static void injectAssetManagerUtil(MainMenuFragment instance, AssetManagerUtil assetManagerUtil) {
    instance.assetManagerUtil = assetManagerUtil;
  }
}
