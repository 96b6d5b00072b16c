/*
 * Builds a new GradientDrawable on every call, filled with one colour and rounded on all corners
 * by cornerRadius pixels.
 */
package shape;

import android.graphics.drawable.GradientDrawable;

/** The bubble popup's background: a rounded rectangle in one colour. */
public class BubbleBackground {

    public static GradientDrawable createDrawable(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
