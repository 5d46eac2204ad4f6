package com.belritix.smartmansions.service;

import android.location.Location;

import com.akexorcist.googledirection.model.Step;

/**
 * Hears what TourGeofenceTracker finds on each location fix.
 */
public interface GeofenceTrackerListener {

    void onLocationChanged(Location location);

    /**
     * Heard on each matching fix, so the same step can arrive twice in a row.
     */
    void onStepStarted(Step step);

    void onGeofenceReached(int position);

    void onCrossPointReached(int position);
}
