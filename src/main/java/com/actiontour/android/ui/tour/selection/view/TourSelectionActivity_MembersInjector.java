/*
 * Static setters, one per injected field of TourSelectionActivity, that assign the given value
 * directly; they reach the fields only because this class sits in the activity's package and the
 * fields are package-private.
 */
package com.actiontour.android.ui.tour.selection.view;

import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.actiontours.smartmansions.registration.api.RegistrationApi;

public final class TourSelectionActivity_MembersInjector {
  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private TourSelectionActivity_MembersInjector() {
  }

  public static void injectDialogFactory(TourSelectionActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectAssetManagerUtil(TourSelectionActivity instance, AssetManagerUtil assetManagerUtil) {
    instance.assetManagerUtil = assetManagerUtil;
  }

  public static void injectRegistrationApi(TourSelectionActivity instance, RegistrationApi registrationApi) {
    instance.registrationApi = registrationApi;
  }
}
