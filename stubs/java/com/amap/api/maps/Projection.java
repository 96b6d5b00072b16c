// Stand-in for com.amap.api.maps.Projection (AMap 3D map SDK): the view's corners from the camera and the view size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

public class Projection {
    private final VisibleRegion region;

    Projection(CameraPosition camera, int width, int height) {
        IPoint center = new IPoint();
        MapProjection.lonlat2Geo(camera.target.longitude, camera.target.latitude, center);
        // Tilt and bearing are ignored here, so the region is always an unrotated rectangle;
        // AMap's accounts for both.
        double scale = Math.pow(2, 20 - camera.zoom);
        double halfW = width / 2.0 * scale;
        double halfH = height / 2.0 * scale;
        region = new VisibleRegion(corner(center, -halfW, halfH), corner(center, halfW, halfH),
                corner(center, -halfW, -halfH), corner(center, halfW, -halfH));
    }

    private static LatLng corner(IPoint center, double dx, double dy) {
        return MapProjection.geo2LatLng(center.x + dx, center.y + dy);
    }

    public VisibleRegion getVisibleRegion() {
        return region;
    }
}
