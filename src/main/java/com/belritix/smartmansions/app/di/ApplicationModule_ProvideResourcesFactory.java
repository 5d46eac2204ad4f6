/*
 * Gets the Resources of the given Context through ApplicationModule's provider and throws through
 * Preconditions.checkNotNullFromProvides if they come back null.
 */
package com.belritix.smartmansions.app.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesFactory {

    private ApplicationModule_ProvideResourcesFactory() {
    }

    public static Resources provideResources(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
    }
}
