/*
 * Robolectric helpers for tests of pages in the web container. host binds the command service and
 * builds a plain activity. open launches the container through the app's own helper and builds the
 * activity that was started. webView takes the web view out of the container's fragment. Call host
 * or bindCommands before opening a page, since the binding is set up only there.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.synonor.common.webview.OpenWebviewUtils;
import com.synonor.webview.R;
import com.synonor.webview.activity.WebViewActivity;
import com.synonor.webview.fragment.WebViewFragment;
import com.synonor.webview.service.ProcessCommandManager;
import com.synonor.webview.service.ProcessCommandService;
import com.synonor.webview.webviewprocess.base.BaseWebView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Pages in the web container opened from a plain screen, and the main process's command service they talk to. */
public final class WebShare {
    private WebShare() {
    }

    /** Binds ProcessCommandService as a device gives it to the web process. */
    public static void bindCommands(Application app) {
        // From here on, Robolectric answers bindService for this component with the manager
        // instance as the binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessCommandService.class), ProcessCommandManager.Companion.getInstance());
    }

    /** Binds the command service and returns a plain screen to open pages from. */
    public static Activity host(Application app) {
        bindCommands(app);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the url in the web container from the host (not made visible: SmartRefreshLayout 2.0.5 needs android.support.design once attached). */
    public static WebViewActivity open(Activity host, String url, String title) {
        OpenWebviewUtils.openWebView(host, url, title);
        // Robolectric only records the launch on the host, so the activity is built below from
        // this intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The lifecycle is driven only through resume and never to visible, as the note above
        // requires. postCreate(null) runs as for a fresh start with no saved state.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).create().start().postCreate(null).resume().get();
        // Runs the tasks posted while the container started, so callers get it settled.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The container's web view. */
    public static BaseWebView webView(WebViewActivity activity) {
        // The fragment is found by a tag equal to its class name; the assertion fails the test
        // when nothing was added under that tag.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getName());
        assertNotNull(fragment);
        return fragment.requireView().findViewById(R.id.webView);
    }

    /** Opens the url in the web container from the host and returns its web view. */
    public static BaseWebView page(Activity host, String url) {
        // The page opens with an empty title.
        return webView(open(host, url, ""));
    }
}
