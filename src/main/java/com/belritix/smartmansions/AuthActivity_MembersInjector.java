/*
 * Static setters that write a DialogFactory and a SharedPreferencesManager straight into an
 * AuthActivity's package-private fields, storing each value as passed, without null checks.
 */
package com.belritix.smartmansions;

import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;

public final class AuthActivity_MembersInjector {
  private AuthActivity_MembersInjector() {
  }

  public static void injectDialogFactory(AuthActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectSharedPreferencesManager(AuthActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
