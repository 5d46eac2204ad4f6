/*
 * Returns ApplicationModule's preference file name constant after
 * Preconditions.checkNotNullFromProvides confirms it is non-null.
 */
package com.belritix.smartmansions.app.di;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferenceFileNameFactory {

    private ApplicationModule_ProvidePreferenceFileNameFactory() {
    }

    public static String providePreferenceFileName(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceFileName());
    }
}
