package com.synonor.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;

import com.synonor.common.webview.OpenWebviewUtils;
import com.synonor.webview.activity.WebViewActivity;
import com.synonor.webview.fragment.WebViewFragment;
import com.synonor.webview.service.ProcessCommandManager;
import com.synonor.webview.service.ProcessCommandService;
import com.synonor.webview.webviewprocess.base.BaseWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
        // what binding ProcessCommandService gives the web process on a device
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessCommandService.class), ProcessCommandManager.Companion.getInstance());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private WebViewActivity openContainer(String url, String title) {
        OpenWebviewUtils.openWebView(host, url, title);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, started);
        // not made visible: SmartRefreshLayout 2.0.5 needs android.support.design once attached to a window
        WebViewActivity activity = controller.create().start().postCreate(null).resume().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private BaseWebView webViewOf(WebViewActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getName());
        assertNotNull(fragment);
        return fragment.requireView().findViewById(R.id.webView);
    }

    @Test
    public void openWebViewLoadsTheUrlInTheContainer() {
        WebViewActivity activity = openContainer(PAGE, "用户协议");
        BaseWebView webView = webViewOf(activity);

        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("no-cache", shadowOf(webView).getLastAdditionalHttpHeaders().get("Cache-Control"));
    }

    @Test
    public void pageCommandOpensLinkInSystemBrowser() {
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = webViewOf(activity);

        webView.takeNativeAction("{\"name\":\"JUMP_OUT_SYSTEM_BROWSER\",\"param\":\"{\\\"jumpUrl\\\":\\\"https://www.example.com/a\\\"}\"}");
        ShadowLooper.idleMainLooper();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/a", browser.getDataString());
    }

    @Test
    public void pageCommandWithNonWebLinkOpensNothing() {
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = webViewOf(activity);

        webView.takeNativeAction("{\"name\":\"JUMP_OUT_SYSTEM_BROWSER\",\"param\":\"{\\\"jumpUrl\\\":\\\"tel:10086\\\"}\"}");
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closePageCommandFinishesTheContainer() {
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = webViewOf(activity);

        webView.takeNativeAction("{\"name\":\"CLOSE_PAGE\",\"param\":\"\"}");
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainProcessCommandAnswersThePage() {
        WebViewActivity activity = openContainer(PAGE, "");
        BaseWebView webView = webViewOf(activity);

        webView.takeNativeAction("{\"name\":\"kSzxdWebSetItem\",\"param\":\"{\\\"raceId\\\":\\\"R7\\\"}\"}");
        webView.takeNativeAction("{\"name\":\"kSzxdWebGetItem\",\"param\":\"\"}");
        ShadowLooper.idleMainLooper();

        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.contains("\"getJavaScriptBridgeAppData\""));
        assertTrue(js, js.contains("raceId") && js.contains("R7"));
    }

    @Test
    public void emptyCommandNameIsRejected() {
        WebViewActivity activity = openContainer(PAGE, "");
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getName());
        try {
            fragment.executeCommand("", "{}");
            fail();
        } catch (NullPointerException expected) {
            assertEquals("commandName Must not empty or null", expected.getMessage());
        }
    }
}
