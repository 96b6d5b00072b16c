/*
 * Clips a network image view to a centered circle before the normal drawing runs.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A Volley NetworkImageView drawn inside a circle (head portraits).
 */
public class CircleNetworkImageView extends NetworkImageView {

    private final Path clip = new Path();

    public CircleNetworkImageView(Context context) {
        this(context, null);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The diameter is the shorter side. A 200×100 view gets radius 50 centered at (100, 50),
        // which leaves the left and right edges empty.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The one Path is reset and rebuilt on every draw, so it follows size changes without
        // allocating a new Path per frame.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore limit the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
