/*
 * Tour playback screen: the application's component fills its five helper fields before
 * super.onCreate, and on a fresh start a MainMenuFragment is added under the main menu tag.
 */
package com.belritix.smartmansions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.fragments.MainMenuFragment;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.DialogFactory;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontour.android.media.receiver.MediaActionHelper;
import com.actiontour.android.notification.NotificationsUtils;

import javax.inject.Inject;

/**
 * Plays the tour, with its main menu.
 */
public class TourActivity extends FragmentActivity {

    @Inject
    DialogFactory dialogFactory;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    AssetManagerUtil assetManagerUtil;

    @Inject
    MediaActionHelper mediaActionHelper;

    @Inject
    NotificationsUtils notificationsUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartMansionApplication) getApplication()).applicationComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Skipped after recreation, because the fragment manager restores the fragment already
        // added; adding again would leave two main menus under one tag.
        if (savedInstanceState == null) {
            // With only a tag and no container id, the fragment is not placed into any view.
            getSupportFragmentManager().beginTransaction()
                    .add(new MainMenuFragment(), AppConstants.FRAGMENT_TAG_MAIN_MENU).commit();
        }
    }
}
