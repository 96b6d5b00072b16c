// Stand-in for com.amap.api.maps.CoordinateConverter (AMap 3D map SDK). The stand-in map and location client use one
// coordinate system, so convert() hands back the coordinate it was given.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
    private LatLng source;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.source = latLng;
        return this;
    }

    /**
     * Returns the input unchanged, unlike AMap, which converts it.
     */
    public LatLng convert() {
        return source;
    }

    public enum CoordType {
        GPS
    }
}
