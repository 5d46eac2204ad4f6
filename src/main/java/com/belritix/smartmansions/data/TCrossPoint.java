package com.belritix.smartmansions.data;

import java.io.Serializable;

/**
 * A point between two sets of the tour; reaching it moves the visitor on to set toSet.
 */
public class TCrossPoint implements Serializable {

    /**
     * Coordinates, radius and target set are kept as the strings they arrive as; this class parses
     * none of them.
     */
    private final String mLattitude;
    private final String mLongitude;
    private final String mMarkerRadius;
    private final String mToSet;

    /**
     * Serializable, so a tour that holds cross points can travel in an intent extra, as
     * FloorMapActivity reads it.
     */
    public TCrossPoint(String lattitude, String longitude, String markerRadius, String toSet) {
        mLattitude = lattitude;
        mLongitude = longitude;
        mMarkerRadius = markerRadius;
        mToSet = toSet;
    }

    public String getLattitude() {
        return mLattitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getMarkerRadius() {
        return mMarkerRadius;
    }

    public String getToSet() {
        return mToSet;
    }
}
