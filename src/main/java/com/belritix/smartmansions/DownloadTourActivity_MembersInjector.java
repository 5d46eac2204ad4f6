/*
 * Static setters for DownloadTourActivity's three injected fields; each method name follows its
 * field name and assigns the value as passed, relying on package-private access within the same
 * package.
 */
package com.belritix.smartmansions;

import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.SharedPreferencesManager;

public final class DownloadTourActivity_MembersInjector {
  /**
   * Private, so no instance can be made.
   */
  private DownloadTourActivity_MembersInjector() {
  }

  public static void injectMFeatures(DownloadTourActivity instance, FeatureConfiguration mFeatures) {
    instance.mFeatures = mFeatures;
  }

  public static void injectMSharedPreferencesManager(DownloadTourActivity instance, SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectAssetManagerUtil(DownloadTourActivity instance, AssetManagerUtil assetManagerUtil) {
    instance.assetManagerUtil = assetManagerUtil;
  }
}
