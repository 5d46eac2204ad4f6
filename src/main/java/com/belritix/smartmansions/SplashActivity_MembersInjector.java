/*
 * Static setters for SplashActivity's five injected fields, one each, assigning values directly
 * into package-private fields of the same package. They store what they are given as is, without
 * checks.
 */
package com.belritix.smartmansions;

import android.content.Context;

import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

public final class SplashActivity_MembersInjector {
  /**
   * Only static methods; no instances.
   */
  private SplashActivity_MembersInjector() {
  }

  public static void injectContext(SplashActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectFeatureConfiguration(SplashActivity instance, FeatureConfiguration featureConfiguration) {
    instance.featureConfiguration = featureConfiguration;
  }

  public static void injectSharedPreferences(SplashActivity instance, SharedPreferencesManager sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDialogFactory(SplashActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectRegistration(SplashActivity instance, RegistrationApi registration) {
    instance.registration = registration;
  }
}
