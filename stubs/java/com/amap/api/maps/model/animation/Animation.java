// Stand-in for com.amap.api.maps.model.animation.Animation (AMap 3D map SDK): a marker animation; with no renderer it
// ends as soon as it starts.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** The stand-in's own: Marker.startAnimation calls it; the animation ends at once. */
    public void run() {
        if (listener != null) {
            listener.onAnimationStart();
            listener.onAnimationEnd();
        }
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
