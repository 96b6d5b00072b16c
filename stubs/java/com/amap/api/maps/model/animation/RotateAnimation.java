// Stand-in for com.amap.api.maps.model.animation.RotateAnimation (AMap 3D map SDK).
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {

    /**
     * Degrees ignored here.
     */
    public RotateAnimation(float fromDegrees, float toDegrees) {
    }
}
