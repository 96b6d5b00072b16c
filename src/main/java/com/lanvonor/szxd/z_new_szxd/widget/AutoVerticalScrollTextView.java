/*
 * Shows single-line text that changes with a vertical slide, the new line moving in while the old
 * one moves out in the same direction. The switcher is its own view factory, so makeView builds
 * its child TextViews from the current textSize and textColor. The setters update the existing
 * children as well as the stored values. Each transition is a one-second SlideAnimation that reads
 * the switcher's size when it starts and moves its view through a Camera translation.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;
    public SlideAnimation inAnimation;
    public SlideAnimation outAnimation;
    /**
     * Size in scaled pixels, the unit TextView.setTextSize takes with a single float argument.
     */
    public float textSize = 13;
    public int textColor = Color.parseColor("#555555");

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupAnimations();
    }

    /**
     * isUp becomes the animation's isDownward flag; both animations built in setupAnimations pass
     * true, so they share one direction.
     */
    public final SlideAnimation createAnimation(boolean isEnter, boolean isUp) {
        SlideAnimation animation = new SlideAnimation(isEnter, isUp);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public final void setupAnimations() {
        // setFactory makes the switcher create its two children through makeView at once, so the
        // factory has to be in place before any text is set.
        setFactory(this);
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.START);
        textView.setTextSize(textSize);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        return textView;
    }

    public void setTextColor(int textColor) {
        // Casts every child to TextView, which holds for the children made by makeView; the stored
        // value is used by views made later.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(textColor);
        }
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextSize(textSize);
        }
        this.textSize = textSize;
    }

    public class SlideAnimation extends Animation {

        public final boolean isEntering;
        public final boolean isDownward;
        public float translateHeight;
        public float pivotX;
        public Camera camera;

        public SlideAnimation(boolean isEnter, boolean isDownward) {
            this.isEntering = isEnter;
            this.isDownward = isDownward;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            float depthZ = 0.0f;
            float halfWidth = pivotX;
            float centerY = translateHeight;
            final Camera camera = this.camera;
            // Sign factor for the offset: 1 when isDownward is set, -1 otherwise.
            int UP = isDownward ? 1 : -1;
            final Matrix matrix = t.getMatrix();
            // save and restore around the translate keep the camera from building up offsets from
            // one frame to the next.
            camera.save();
            if (isEntering) {
                // The incoming view starts a full height away and ends at rest; with height 40 at
                // time 0.25 the offset is 40 * -0.75 = -30.
                camera.translate(0.0f, UP * translateHeight * (interpolatedTime - 1.0f), depthZ);
            } else {
                // The outgoing view starts at rest and moves on toward +height, continuing the
                // incoming view's motion; with height 40 at time 0.25 the offset is 10.
                camera.translate(0.0f, UP * translateHeight * interpolatedTime, depthZ);
            }
            camera.getMatrix(matrix);
            camera.restore();
            // Shifts the transform's origin to the point (pivotX, translateHeight) and back again.
            matrix.preTranslate(-halfWidth, -centerY);
            matrix.postTranslate(halfWidth, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // The sizes are read when the animation starts; before the switcher is laid out they
            // are 0, and the text then switches without moving.
            this.translateHeight = AutoVerticalScrollTextView.this.getHeight();
            this.pivotX = AutoVerticalScrollTextView.this.getWidth();
        }
    }
}
