// Stand-in for com.scwang.smartrefresh.layout.internal.ArrowDrawable (SmartRefreshLayout 1.x): a downward arrow
// in one colour.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrowDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        Path path = new Path();
        path.moveTo(b.left + w * 0.4f, b.top);
        path.lineTo(b.left + w * 0.6f, b.top);
        path.lineTo(b.left + w * 0.6f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.9f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.5f, b.bottom);
        path.lineTo(b.left + w * 0.1f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.4f, b.top + h * 0.6f);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
