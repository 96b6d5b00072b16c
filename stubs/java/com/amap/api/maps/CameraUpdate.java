// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK): a change of the camera, applied by the stand-in AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.autonavi.amap.mapcore.message.AbstractCameraUpdateMessage;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;
    private final AbstractCameraUpdateMessage delegate = new AbstractCameraUpdateMessage();

    CameraUpdate(Change change) {
        this.change = change;
    }

    public AbstractCameraUpdateMessage getCameraUpdateFactoryDelegate() {
        return delegate;
    }

    CameraPosition apply(CameraPosition current) {
        CameraPosition p = change.apply(current);
        return new CameraPosition(p.target, p.zoom, Float.isNaN(delegate.tilt) ? p.tilt : delegate.tilt,
                Float.isNaN(delegate.bearing) ? p.bearing : delegate.bearing);
    }
}
