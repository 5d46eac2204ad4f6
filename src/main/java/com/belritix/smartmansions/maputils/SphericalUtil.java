package com.belritix.smartmansions.maputils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances on the Earth's surface, handed on to android-maps-utils.
 */
public final class SphericalUtil {

    private SphericalUtil() {
    }

    /**
     * @return the distance between the two points in metres
     */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        // Distance along a great circle of a spherical Earth, not the ellipsoid.
        return com.google.maps.android.SphericalUtil.computeDistanceBetween(from, to);
    }
}
