/*
 * Binds ProcessCommandService directly through onBind and calls handleWebCommand on the returned
 * interface, as the page's bridge would. The page object records every callback as one text line
 * in results, in the order it arrived. Save and read commands answer during the call itself, so
 * their tests check results without idling. Commands that open screens need the main looper idled
 * before the started intent appears.
 */
package com.synonor.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;
import testsupport.StandInScreens;

import com.synonor.webview.service.ProcessCommandService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Commands the page hands to the main process through ProcessCommandService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessCommandTest {

    /**
     * Each entry is the callback name, then "=", then the response; finishing is recorded as
     * "finish", and refreshing as "refresh" followed by the url.
     */
    private final List<String> results = new ArrayList<>();
    private WebviewToModuleInterface module;

    private final CallbackToWebviewInterface.CallbackStub page = new CallbackToWebviewInterface.CallbackStub() {
        @Override
        public void onResult(String callbackname, String response) {
            results.add(callbackname + "=" + response);
        }

        @Override
        public void finishWebview() {
            results.add("finish");
        }

        @Override
        public void refreshWebview(String url) {
            results.add("refresh " + url);
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The read command answers from stored page data. Deleting this file lets no value saved
        // by an earlier test answer readingBeforeAnythingWasSavedAnswersEmpty.
        new File(app.getExternalCacheDir(), "web_cache/webdata.text").delete();
        module = WebviewToModuleInterface.WebviewToModuleStub.asInterface(
                new ProcessCommandService().onBind(new Intent(app, ProcessCommandService.class)));
    }

    @Test
    public void pageDataSavedByOneCommandIsReadByAnother() throws Exception {
        module.handleWebCommand("kSzxdWebSetItem", "{\"raceId\":\"R1\"}", page);
        module.handleWebCommand("kSzxdWebGetItem", "", page);

        // Saving gives no callback, so the one entry is the answer to the read, carrying the saved
        // JSON unchanged.
        assertEquals(1, results.size());
        assertEquals("getJavaScriptBridgeAppData={\"raceId\":\"R1\"}", results.get(0));
    }

    @Test
    public void readingBeforeAnythingWasSavedAnswersEmpty() throws Exception {
        // A null param is accepted, and the answer is the callback name with nothing after "=".
        module.handleWebCommand("kSzxdWebGetItem", null, page);

        assertEquals("getJavaScriptBridgeAppData=", results.get(0));
    }

    @Test
    public void pageAsksToOpenAnotherPageInTheContainer() throws Exception {
        module.handleWebCommand("kSzxdWebCustomPushWebVC", "{\"linkUrl\":\"https://h5.racepartner.example/?local=jas\"}", page);
        // The screen start is posted to the main thread, so the intent is recorded only after the
        // looper runs.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.synonor.webview.activity.WebViewActivity", started.getComponent().getClassName());
        assertEquals("https://h5.racepartner.example/?local=jas", started.getStringExtra("url"));
    }

    @Test
    public void pageAsksForARaceDetail() throws Exception {
        // Registers the route tables the race detail command resolves through; without them
        // MatchDetailActivity cannot be found from the command.
        StandInScreens.routeTables(RuntimeEnvironment.getApplication());
        module.handleWebCommand("MATCH_DETAIL", "{\"raceId\":\"R3\",\"raceType\":\"1\"}", page);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.synonor.race.activity.MatchDetailActivity", started.getComponent().getClassName());
        assertEquals("R3", started.getStringExtra("raceId"));
    }

    @Test
    public void unknownCommandIsIgnored() throws Exception {
        module.handleWebCommand("noSuchCommand", "{}", page);

        // An unknown name produces no callback of any kind, not even an empty answer.
        assertTrue(results.isEmpty());
    }
}
