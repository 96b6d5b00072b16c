// Stand-in for com.amap.api.maps.model.BasePointOverlay (AMap 3D map SDK): a point drawn on the map; records its
// position and state for the screens that read them back.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

public abstract class BasePointOverlay {
    LatLng position;
    Animation animation;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Sets the position from a point in the map projection's world coordinates. */
    public void setGeoPoint(IPoint point) {
        this.position = MapProjection.geo2LatLng(point.x, point.y);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }
}
