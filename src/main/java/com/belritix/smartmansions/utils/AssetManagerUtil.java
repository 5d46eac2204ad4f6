package com.belritix.smartmansions.utils;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Inject;

/**
 * Gives access to the files packed in the app's assets.
 */
public class AssetManagerUtil {

    private final AssetManager mAssetManager;

    @Inject
    public AssetManagerUtil(Context context) {
        // Keeps only the AssetManager, so the Context itself is not retained.
        mAssetManager = context.getAssets();
    }
}
