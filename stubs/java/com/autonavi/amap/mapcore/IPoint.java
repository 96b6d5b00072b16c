// Stand-in for com.autonavi.amap.mapcore.IPoint (AMap 3D map SDK): a point in the map projection's world coordinates.
package com.autonavi.amap.mapcore;

import android.graphics.Point;

public class IPoint extends Point {

    public IPoint() {
    }

    public IPoint(int x, int y) {
        super(x, y);
    }
}
