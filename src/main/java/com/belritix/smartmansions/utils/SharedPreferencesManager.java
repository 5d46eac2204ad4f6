/*
 * Opens the app-private preferences file whose name is injected along with the context; instances
 * built with the same name share the stored values.
 */
package com.belritix.smartmansions.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Gives access to the app's preferences file.
 */
public class SharedPreferencesManager {

    private final SharedPreferences mPreferences;

    @Inject
    public SharedPreferencesManager(Context context, String fileName) {
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
