/*
 * Draws a filled triangle that spans the view's bounds in one colour, pointing up for Gravity.TOP
 * and down for Gravity.BOTTOM. Colour and direction come from XML attributes in the two-argument
 * constructor or from the setters, each of which calls invalidate so the view redraws. One Paint
 * and one Path are created per view and reused, and the path is rebuilt on every draw from the
 * current width and height.
 */
package com.synonor.common.dialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.synonor.common.R;

public class TriangleView extends View {

    public Paint paint;
    public Path path;
    public int color;
    public int gravity;

    /**
     * Leaves color at 0 (transparent) and gravity at 0, which matches neither branch in onDraw, so
     * nothing shows until setColor and setGravity are called.
     */
    public TriangleView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    public int getColor() {
        return color;
    }

    public int getGravity() {
        return gravity;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        paint.setColor(color);
        // The same Path is reused across draws, so it is cleared first; without the reset each
        // draw would append another triangle.
        path.reset();

        if (gravity == Gravity.TOP) {
            // Integer division puts the apex left of centre for odd widths, e.g. width 15 gives x
            // 7.
            path.moveTo(width / 2, 0);
            path.lineTo(0, height);
            path.lineTo(width, height);
            path.close();
        } else if (gravity == Gravity.BOTTOM) {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width / 2, height);
            path.close();
        }
        // For any other gravity value the path is still empty after the reset, so nothing is
        // drawn.
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        // Any direction other than the string top, including a missing attribute, gives a downward
        // triangle; arrow_color falls back to white.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
            try {
                String direction = a.getString(R.styleable.TriangleView_direction);
                color = a.getColor(R.styleable.TriangleView_arrow_color, Color.WHITE);

                if (TextUtils.equals(direction, "top")) {
                    gravity = Gravity.TOP;
                } else {
                    gravity = Gravity.BOTTOM;
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }
}
