/*
 * Tests the web container screen: what it loads, and how it reacts to commands a page sends
 * through BaseWebView.takeNativeAction. WebShare supplies a host activity and opens
 * WebViewActivity from it, and the tests read the outcome from Robolectric shadows. A command is a
 * JSON object whose name field picks the action and whose param field is itself a JSON string.
 * Most commands act through posted work, so the looper is idled before checking. The save and read
 * commands pass through the same main-process handler that ProcessCommandTest binds directly, and
 * their answer returns to the page as evaluated JavaScript.
 */
package com.synonor.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.util.ActivityStack;
import app.util.AppContext;

import com.synonor.common.utils.LoadingUtils;

import com.synonor.webview.activity.WebViewActivity;
import com.synonor.webview.fragment.WebViewFragment;
import com.synonor.webview.webviewprocess.base.BaseWebView;
import testsupport.Views;
import testsupport.WebShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebContainerTest {

    private static final String PAGE = "https://h5.racepartner.example/?local=ljz";

    private Activity host;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Each test opens its container from this activity, so started intents and finishing are
        // observed on the container itself.
        host = WebShare.host(app);
    }

    private WebViewActivity openContainer(String url, String title) {
        return WebShare.open(host, url, title);
    }

    /** Opens the page and hands its command to the container. */
    private WebViewActivity command(String json) {
        // Every command test opens the same page with an empty title and sends exactly one
        // command.
        WebViewActivity activity = openContainer(PAGE, "");
        WebShare.webView(activity).takeNativeAction(json);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void openWebViewLoadsTheUrlInTheContainer() {
        WebViewActivity activity = openContainer(PAGE, "用户协议");
        BaseWebView webView = WebShare.webView(activity);

        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // The page is loaded with a Cache-Control value of no-cache among its extra headers, so
        // the assertion reads them from the last load.
        assertEquals("no-cache", shadowOf(webView).getLastAdditionalHttpHeaders().get("Cache-Control"));
    }

    @Test
    public void pageCommandOpensLinkInSystemBrowser() {
        // The param is escaped twice: once as a JSON string in the Java source, and once more
        // because it is a JSON string inside the command object.
        WebViewActivity activity = command("{\"name\":\"JUMP_OUT_SYSTEM_BROWSER\",\"param\":\"{\\\"jumpUrl\\\":\\\"https://www.example.com/a\\\"}\"}");

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/a", browser.getDataString());
    }

    @Test
    public void pageCommandWithNonWebLinkOpensNothing() {
        WebViewActivity activity = command("{\"name\":\"JUMP_OUT_SYSTEM_BROWSER\",\"param\":\"{\\\"jumpUrl\\\":\\\"tel:10086\\\"}\"}");

        // A tel link gets no browser intent; only the web link above was handed to ACTION_VIEW.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closePageCommandFinishesTheContainer() {
        WebViewActivity activity = command("{\"name\":\"CLOSE_PAGE\",\"param\":\"\"}");

        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainProcessCommandAnswersThePage() {
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = WebShare.webView(activity);

        // The same save-then-read pair as in ProcessCommandTest, but sent from the page. Both
        // commands run before idling, so the read finds R7.
        webView.takeNativeAction("{\"name\":\"kSzxdWebSetItem\",\"param\":\"{\\\"raceId\\\":\\\"R7\\\"}\"}");
        webView.takeNativeAction("{\"name\":\"kSzxdWebGetItem\",\"param\":\"\"}");
        ShadowLooper.idleMainLooper();

        // The answer reaches the page as JavaScript naming the callback in quotes and carrying the
        // saved data.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.contains("\"getJavaScriptBridgeAppData\""));
        assertTrue(js, js.contains("raceId") && js.contains("R7"));
    }

    @Test
    public void pageCommandsShowAndHideTheLoading() {
        ActivityStack.getInstance().init(RuntimeEnvironment.getApplication());
        BaseWebView webView = WebShare.webView(openContainer(PAGE, ""));

        webView.takeNativeAction("{\"name\":\"showLoading\",\"param\":\"\"}");
        ShadowLooper.idleMainLooper();
        // LoadingUtils keeps a shared showing state, and the two commands flip it on and then off.
        assertTrue(LoadingUtils.isShowing());

        webView.takeNativeAction("{\"name\":\"hideLoading\",\"param\":\"\"}");
        ShadowLooper.idleMainLooper();
        assertFalse(LoadingUtils.isShowing());
    }

    @Test
    public void albumPickWithStorageGrantedOpensTheAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = WebShare.webView(activity);
        // Opens the chooser the way a page's file input does, with a callback that ignores the
        // chosen uris and with no chooser params. The container answers with a dialog of choices.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
        ShadowLooper.idleMainLooper();
        // With read storage already granted, tapping the album choice starts ACTION_PICK at once,
        // without asking for permission.
        Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        ShadowLooper.idleMainLooper();

        Intent album = shadowOf(activity).getNextStartedActivity();
        assertNotNull(album);
        assertEquals(Intent.ACTION_PICK, album.getAction());
    }

    @Test
    public void emptyCommandNameIsRejected() {
        WebViewActivity activity = openContainer(PAGE, "");
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getName());
        try {
            fragment.executeCommand("", "{}");
            // Reached only if no exception was thrown. fail throws an AssertionError, which the
            // NullPointerException catch below does not take.
            fail();
        } catch (NullPointerException expected) {
            assertEquals("commandName Must not empty or null", expected.getMessage());
        }
    }
}
