/*
 * One static setter per injected field of AuthSplashActivity, each assigning the given value
 * directly with no checks; they reach the fields because both classes share a package and the
 * fields are package-private. The private constructor leaves the class with only its static
 * methods.
 */
package com.belritix.smartmansions;

import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

public final class AuthSplashActivity_MembersInjector {
  private AuthSplashActivity_MembersInjector() {
  }

  public static void injectSharedPreferencesManager(AuthSplashActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectDialogFactory(AuthSplashActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectRegistration(AuthSplashActivity instance, RegistrationApi registration) {
    instance.registration = registration;
  }

  public static void injectAssetManagerUtil(AuthSplashActivity instance, AssetManagerUtil assetManagerUtil) {
    instance.assetManagerUtil = assetManagerUtil;
  }
}
