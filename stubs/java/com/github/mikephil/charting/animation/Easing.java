// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart 3.0): the easing names; the
// stand-in chart does not animate.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear,
        EaseInBack
    }
}
