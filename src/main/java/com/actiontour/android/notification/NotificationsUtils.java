/*
 * Keeps the context and resources given to its injectable constructor, which lets the component
 * build one for SubstopActivity and TourActivity.
 */
package com.actiontour.android.notification;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

/**
 * Shows the tour's notifications.
 */
public class NotificationsUtils {

    private final Context mContext;
    private final Resources mResources;

    @Inject
    public NotificationsUtils(Context context, Resources resources) {
        mContext = context;
        mResources = resources;
    }
}
