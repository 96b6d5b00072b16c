// Stand-in for com.autonavi.amap.mapcore.message.AbstractCameraUpdateMessage (AMap 3D map SDK): values a caller sets on
// a CameraUpdate; NaN leaves the value as the update makes it.
package com.autonavi.amap.mapcore.message;

public class AbstractCameraUpdateMessage {
    public float tilt = Float.NaN;
    public float bearing = Float.NaN;
}
