/*
 * Component used by AtgApplication: it combines ApplicationModule with FirebaseRegistrationModule,
 * so RegistrationApi resolves to FirebaseRegistration.
 */
package com.belritix.smartmansions.app.atg.di;

import android.content.Context;

import com.belritix.smartmansions.app.di.ApplicationComponent;
import com.belritix.smartmansions.app.di.ApplicationModule;
import com.actiontours.smartmansions.registration.firebase.di.FirebaseRegistrationModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {ApplicationModule.class, FirebaseRegistrationModule.class})
public interface AtgApplicationComponent extends ApplicationComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Context passed here becomes the graph's Context binding; AtgApplication passes
         * itself.
         */
        AtgApplicationComponent create(@BindsInstance Context context);
    }
}
