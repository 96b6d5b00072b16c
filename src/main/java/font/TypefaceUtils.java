/*
 * Loads a bundled font by resource id through ResourcesCompat, which also works before API 26.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * The app's bundled fonts (res/font).
 */
public class TypefaceUtils {

    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
