package com.belritix.smartmansions.utils;

/**
 * Builds the app's dialogs.
 */
public class DialogFactory {
}
