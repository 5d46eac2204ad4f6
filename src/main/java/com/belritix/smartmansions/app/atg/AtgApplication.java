package com.belritix.smartmansions.app.atg;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.app.atg.di.DaggerAtgApplicationComponent;

/**
 * The ATG build's application: screens get the Firebase registration.
 */
public class AtgApplication extends SmartMansionApplication {

    /**
     * Builds the component with FirebaseRegistrationModule; every other binding comes from the
     * shared ApplicationModule.
     */
    @Override
    protected void initializeComponent() {
        applicationComponent = DaggerAtgApplicationComponent.factory().create(this);
    }
}
