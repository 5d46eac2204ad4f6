/*
 * Component used by TourApplication: ApplicationModule plus NopRegistrationModule, so
 * RegistrationApi resolves to NopRegistrationApi; its factory takes the Context, which
 * TourApplication supplies as itself.
 */
package com.belritix.smartmansions.app.di;

import android.content.Context;

import com.actiontours.smartmansions.registration.api.nop.di.NopRegistrationModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {ApplicationModule.class, NopRegistrationModule.class})
public interface TourApplicationComponent extends ApplicationComponent {

    @Component.Factory
    interface Factory {
        TourApplicationComponent create(@BindsInstance Context context);
    }
}
