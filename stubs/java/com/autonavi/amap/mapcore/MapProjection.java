// Stand-in for com.autonavi.amap.mapcore.MapProjection (AMap 3D map SDK): Web Mercator world coordinates at zoom 20
// with 256-pixel tiles.
package com.autonavi.amap.mapcore;

import com.amap.api.maps.model.LatLng;

public class MapProjection {
    private static final double WORLD = 256.0 * (1 << 20);

    public static void lonlat2Geo(double longitude, double latitude, IPoint out) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511287798, Math.min(85.0511287798, latitude))));
        out.x = (int) ((longitude + 180.0) / 360.0 * WORLD);
        out.y = (int) ((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD);
    }

    /** The stand-in's own: the inverse of lonlat2Geo. */
    public static LatLng geo2LatLng(double x, double y) {
        double n = Math.PI - 2 * Math.PI * y / WORLD;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / WORLD * 360.0 - 180.0);
    }
}
