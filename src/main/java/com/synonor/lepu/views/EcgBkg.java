/*
 * Draws grid lines across the whole view, one millimetre apart at the scale in
 * EcgDataUtils.mmPerPixel. Lines are counted from the top-left edge, so the first line in each
 * direction and every fifth after it use the heavier paint.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import device.EcgDataUtils;

/**
 * ECG paper behind the BP2 wave: a 1 mm grid, heavier every 5 mm.
 */
public class EcgBkg extends View {
    private final Paint thinPaint = new Paint();
    private final Paint thickPaint = new Paint();

    public EcgBkg(Context context) {
        super(context);
        thinPaint.setColor(Color.parseColor("#33F08080"));
        thickPaint.setColor(Color.parseColor("#66F08080"));
        thickPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative scale would make the step infinite or negative, so nothing is drawn.
        if (EcgDataUtils.mmPerPixel <= 0) {
            return;
        }
        // For example, mmPerPixel 0.1 gives a line every 10 px and a heavy one every 50 px.
        float step = 1 / EcgDataUtils.mmPerPixel;
        int i = 0;
        for (float x = 0; x < getWidth(); x += step, i++) {
            canvas.drawLine(x, 0, x, getHeight(), i % 5 == 0 ? thickPaint : thinPaint);
        }
        i = 0;
        for (float y = 0; y < getHeight(); y += step, i++) {
            canvas.drawLine(0, y, getWidth(), y, i % 5 == 0 ? thickPaint : thinPaint);
        }
    }
}
