/*
 * Static setters that store each given value into SelectionHomeActivity's package-private fields
 * as passed, without checks; the private constructor keeps the class from being instantiated.
 */
package com.actiontour.android.ui.selection.view;

import com.belritix.smartmansions.utils.DialogFactory;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

public final class SelectionHomeActivity_MembersInjector {
  private SelectionHomeActivity_MembersInjector() {
  }

  public static void injectDialogFactory(SelectionHomeActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectRegistration(SelectionHomeActivity instance, RegistrationApi registration) {
    instance.registration = registration;
  }
}
