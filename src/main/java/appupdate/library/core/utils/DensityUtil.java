/*
 * Converts dp to pixels using the display density; for example, 10 dp at density 2.0 gives 20 px.
 */
package appupdate.library.core.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
