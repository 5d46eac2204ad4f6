/*
 * Lists every class the application's component can inject; TourApplicationComponent and
 * AtgApplicationComponent both extend it, so a screen calls inject without knowing which build it
 * runs in, and each call sets that class's @Inject fields.
 */
package com.belritix.smartmansions.app.di;

import com.belritix.smartmansions.AuthActivity;
import com.belritix.smartmansions.AuthSplashActivity;
import com.belritix.smartmansions.DownloadTourActivity;
import com.belritix.smartmansions.SplashActivity;
import com.belritix.smartmansions.SubstopActivity;
import com.belritix.smartmansions.TourActivity;
import com.belritix.smartmansions.TourMapActivity;
import com.belritix.smartmansions.fragments.MainMenuFragment;
import com.actiontour.android.ui.selection.view.SelectionHomeActivity;
import com.actiontour.android.ui.tour.selection.view.TourSelectionActivity;

/**
 * The screens that each build's component injects.
 */
public interface ApplicationComponent {

    /**
     * Overloads are resolved by the static type of the argument, so each screen passes this from
     * its own class.
     */
    void inject(SplashActivity splashActivity);

    void inject(AuthActivity authActivity);

    void inject(AuthSplashActivity authSplashActivity);

    void inject(DownloadTourActivity downloadTourActivity);

    void inject(TourActivity tourActivity);

    void inject(TourMapActivity tourMapActivity);

    void inject(SubstopActivity subStopActivity);

    void inject(SelectionHomeActivity selectionHomeActivity);

    void inject(TourSelectionActivity tourSelectionActivity);

    void inject(MainMenuFragment mainMenuFragment);
}
