/*
 * Static setters that store a NotificationsUtils and a MediaActionHelper into a SubstopActivity's
 * package-private fields, as passed and without checks.
 */
package com.belritix.smartmansions;

import com.actiontour.android.media.receiver.MediaActionHelper;
import com.actiontour.android.notification.NotificationsUtils;

public final class SubstopActivity_MembersInjector {
  /**
   * Private; never instantiated.
   */
  private SubstopActivity_MembersInjector() {
  }

  public static void injectNotificationsUtils(SubstopActivity instance, NotificationsUtils notificationsUtils) {
    instance.notificationsUtils = notificationsUtils;
  }

  public static void injectMediaActionHelper(SubstopActivity instance, MediaActionHelper mediaActionHelper) {
    instance.mediaActionHelper = mediaActionHelper;
  }
}
