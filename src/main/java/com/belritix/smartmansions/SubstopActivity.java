/*
 * Substop playback screen that receives a NotificationsUtils and a MediaActionHelper from the
 * application's component before super.onCreate runs.
 */
package com.belritix.smartmansions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.actiontour.android.media.receiver.MediaActionHelper;
import com.actiontour.android.notification.NotificationsUtils;

import javax.inject.Inject;

/**
 * Plays the substops of a stop.
 */
public class SubstopActivity extends FragmentActivity {

    @Inject
    NotificationsUtils notificationsUtils;

    /**
     * MediaActionHelper has a no-argument injectable constructor, so the component builds it
     * without any module binding.
     */
    @Inject
    MediaActionHelper mediaActionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
