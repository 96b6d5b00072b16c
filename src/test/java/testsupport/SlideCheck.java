/*
 * Looks up the slider fragment's WebView, takes the object registered under "js" from
 * Robolectric's WebView shadow, and calls its getNcData with a fixed JSON result.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** The account screens' slider check (an H5 page), passed as the page does. */
public final class SlideCheck {
    private SlideCheck() {
    }

    /** Hands the slider fragment's "js" interface the result of a passed slide. */
    public static void pass(Fragment slider) throws Exception {
        WebView webView = slider.requireView().findViewById(com.synonor.account.R.id.webView);
        Object bridge = shadowOf(webView).getJavascriptInterface("js");
        // The bridge's class is only reached through reflection, so getNcData must exist with one
        // String parameter, or getMethod throws.
        bridge.getClass().getMethod("getNcData", String.class)
                .invoke(bridge, "{\"csessionid\":\"s-1\",\"nc_token\":\"n-1\",\"scene\":\"login\",\"sig\":\"g-1\"}");
    }
}
