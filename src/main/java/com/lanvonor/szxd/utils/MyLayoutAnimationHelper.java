/*
 * Builds the entrance animation for list rows: both public factories call one private builder that
 * differs only in where the row starts vertically. Each call returns a new set, so callers can run
 * or cancel one row's animation without affecting another.
 */
package com.lanvonor.szxd.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * The list animations of the run-circle feed: rows slide in, fading in, from above or below.
 */
public class MyLayoutAnimationHelper {
    private static final long DURATION = 300;

    public static AnimationSet getAnimationSetFromTop() {
        return getAnimationSet(-1f);
    }

    public static AnimationSet getAnimationSetFromBottom() {
        return getAnimationSet(1f);
    }

    /**
     * fromYDelta is measured in the view's own height, so -1 starts the row one full height above
     * its place and 1 one below. With a 90 px row and -1, it slides from y = -90 to 0 while fading
     * in.
     */
    private static AnimationSet getAnimationSet(float fromYDelta) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromYDelta, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(new AlphaAnimation(0f, 1f));
        // Setting the duration on the set applies 300 ms to both children, so the slide and the
        // fade finish together.
        animationSet.setDuration(DURATION);
        return animationSet;
    }
}
