/*
 * Calls ApplicationModule's DialogFactory provider on the given module and checks the result with
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.belritix.smartmansions.app.di;

import com.belritix.smartmansions.utils.DialogFactory;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDialogFactoryFactory {

    private ApplicationModule_ProvideDialogFactoryFactory() {
    }

    public static DialogFactory provideDialogFactory(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDialogFactory());
    }
}
