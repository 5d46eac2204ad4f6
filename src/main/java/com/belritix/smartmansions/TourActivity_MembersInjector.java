/*
 * Static setters for TourActivity's five injected fields, each assigning the given value directly
 * into a package-private field of the same package, without checks. They let the fields be set one
 * by one from outside the activity.
 */
package com.belritix.smartmansions;

import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontour.android.media.receiver.MediaActionHelper;
import com.actiontour.android.notification.NotificationsUtils;

public final class TourActivity_MembersInjector {
  /**
   * Private: the class has only static members.
   */
  private TourActivity_MembersInjector() {
  }

  public static void injectDialogFactory(TourActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectSharedPreferencesManager(TourActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAssetManagerUtil(TourActivity instance, AssetManagerUtil assetManagerUtil) {
    instance.assetManagerUtil = assetManagerUtil;
  }

  /**
   * MediaActionHelper and NotificationsUtils come from injectable constructors rather than module
   * methods.
   */
  public static void injectMediaActionHelper(TourActivity instance, MediaActionHelper mediaActionHelper) {
    instance.mediaActionHelper = mediaActionHelper;
  }

  public static void injectNotificationsUtils(TourActivity instance, NotificationsUtils notificationsUtils) {
    instance.notificationsUtils = notificationsUtils;
  }
}
