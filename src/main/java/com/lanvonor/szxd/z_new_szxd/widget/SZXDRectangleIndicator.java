/*
 * Draws a banner page indicator as a row of rounded rectangles, using settings from
 * BaseIndicator's config. The current page's rectangle is wider and in the selected color, and the
 * view measures itself to fit exactly that row. With one page or none, it draws nothing extra and
 * keeps the size from super.onMeasure.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class SZXDRectangleIndicator extends BaseIndicator {
    public SZXDRectangleIndicator(Context context) {
        this(context, null);
    }

    public SZXDRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SZXDRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        // Each rectangle starts where the previous one ended plus the spacing, so the wider
        // selected one shifts every rectangle after it.
        for (int i = 0; i < count; i++) {
            int color = config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor();
            float width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(color);
            RectF rect = new RectF(left, 0, left + width, config.getHeight());
            left += width + config.getIndicatorSpace();
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Spacing is counted only between items, e.g. 3 items, normal width 10, selected width 20
        // and space 5 give 2×5 + 2×10 + 20 = 50 px.
        int width = (count - 1) * config.getIndicatorSpace() + (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        setMeasuredDimension(width, config.getHeight());
    }
}
