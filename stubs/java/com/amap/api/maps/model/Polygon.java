// Stand-in for com.amap.api.maps.model.Polygon (AMap 3D map SDK): a filled area the stand-in AMap records.
package com.amap.api.maps.model;

public final class Polygon {
    private final PolygonOptions options;
    private boolean visible = true;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
