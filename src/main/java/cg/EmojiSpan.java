/*
 * Replaces a text range with one emoji string drawn in its own colour. The width comes from
 * measuring the emoji with the paint of the line.
 */
package cg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Draws one emoji in the given colour in place of the text it covers. */
public class EmojiSpan extends ReplacementSpan {
    private final String emoji;
    private final int color;

    public EmojiSpan(String emoji, int color) {
        this.emoji = emoji;
        this.color = color;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copies the paint's metrics so the line keeps the ascent and descent of the text.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(emoji));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        // The paint is shared with the rest of the text, so the old colour is restored after
        // drawing.
        paint.setColor(color);
        canvas.drawText(emoji, x, y, paint);
        paint.setColor(oldColor);
    }
}
