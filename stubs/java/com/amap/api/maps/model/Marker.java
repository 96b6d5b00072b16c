// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK): a marker the stand-in AMap records.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker extends BasePointOverlay {
    private static int nextId;

    private final String id;
    private final List<Marker> owner;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private boolean visible;

    public Marker(MarkerOptions options, List<Marker> owner) {
        synchronized (Marker.class) {
            this.id = "Marker" + (nextId++);
        }
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.run();
        return true;
    }

    public void remove() {
        owner.remove(this);
    }
}
