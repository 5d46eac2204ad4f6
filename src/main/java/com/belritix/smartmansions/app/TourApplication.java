package com.belritix.smartmansions.app;

import com.belritix.smartmansions.app.di.DaggerTourApplicationComponent;

/**
 * The tour build's application: screens get the no-op registration.
 */
public class TourApplication extends SmartMansionApplication {

    /**
     * Builds the component with NopRegistrationModule, so registration does nothing in this build.
     */
    @Override
    protected void initializeComponent() {
        applicationComponent = DaggerTourApplicationComponent.factory().create(this);
    }
}
