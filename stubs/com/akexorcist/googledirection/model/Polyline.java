/*
 * Stand-in for the directions library's step polyline, which no registry serves: the encoded
 * points of a step, decoded by android-maps-utils.
 */
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.List;

public class Polyline {

    private final String points;

    public Polyline(String points) {
        this.points = points;
    }

    public List<LatLng> getPointList() {
        return PolyUtil.decode(points);
    }
}
