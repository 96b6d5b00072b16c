/*
 * Reads the attributes once in the constructor, keeps sizes in pixels and rebuilds the owning
 * view's background whenever a setter changes a value. setBgSelector builds a new GradientDrawable
 * from the stored values and installs it on the view. The owning Round* view calls it at
 * construction and again after layout when the radius follows the height.
 */
package com.synonor.common.widget.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.synonor.common.R;

/**
 * Draws the rounded background of the Round* views: fill colour, corner radius and stroke, read
 * from the rv_* attributes and changed in code through the setters.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private float radius;
    private float strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // Every Round* view reads the RoundTextView attribute set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        // Radius and stroke width are stored in pixels; the dp setters convert on the way in.
        radius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * The same value as the background colour under another name.
     */
    public int getSolidColor() {
        return getBackgroundColor();
    }

    public void setSolidColor(int solidColor) {
        setBackgroundColor(solidColor);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /**
     * Stroke width in dp.
     */
    public float getStrokeWidth() {
        // 3px at density 1.5 returns 2dp.
        return px2dp(strokeWidth);
    }

    public void setStrokeWidth(float strokeWidth) {
        // 2dp at density 3 stores 6px.
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    /**
     * Corner radius in dp.
     */
    public void setRadius(float radius) {
        this.radius = dp2px(radius);
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // With the half-height option a view 88px high gets a 44px radius, and the radius field is
        // ignored.
        drawable.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : radius);
        // GradientDrawable takes an integer width, so 2.5px rounds to 3.
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        // Replaces any background set elsewhere on the view.
        view.setBackground(drawable);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    private float px2dp(float px) {
        return px / view.getResources().getDisplayMetrics().density;
    }
}
