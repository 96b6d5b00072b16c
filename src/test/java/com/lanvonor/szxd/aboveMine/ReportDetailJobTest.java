/*
 * Starts StubServer and gives canned replies for the configure, maintenance, version, open-ad and
 * report endpoints, then clears the request log and signs in. openFromLink starts the splash
 * screen with a link whose action is Setting and whose id is Feedback. It waits until the splash
 * screen starts ReportDetailActivity, then builds that activity from the started intent. One test
 * types a long enough detail and expects the report POST and the thanks dialog. The other types a
 * short one and expects a toast and no request. reportBody finds the report POST in the server's
 * request log.
 */
package com.lanvonor.szxd.aboveMine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.Documents;
import testsupport.Waits;
import testsupport.AppStart;

/**
 * Report and feedback detail, the legacy screen the program still reaches: a link whose action is Setting/Feedback
 * opens it over the main screen, and sending the text posts the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailJobTest {
    /**
     * Path of the report POST; reportBody matches logged requests against it exactly.
     */
    private static final String REPORT = "/main-api/api/changzheng-user-center-api/api/report/initiate";
    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // configure gets an empty data object; the other calls get StubServer.ENVELOPE.
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}");
        documents.put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE);
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", StubServer.ENVELOPE);
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE);
        documents.put("POST", REPORT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"r-1\"}");
        // Cleared so reportBody only sees requests made after setup.
        StubServer.clearRequests();
        AppStart.signIn();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void feedbackLinkOpensTheScreenAndSendingPostsTheReport() throws Exception {
        ReportDetailActivity screen = openFromLink();
        assertEquals("意见反馈", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        EditText detail = screen.findViewById(R.id.et_report_detail);
        detail.setText("跑步轨迹没有保存");
        // The detail text is 8 characters and 42 remain, so the counter works from a 50-character
        // limit.
        assertEquals("还可以输入42字", ((TextView) screen.findViewById(R.id.tv_report_bottom_tips)).getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();

        // Waits until a request to REPORT appears in the server log, or fails with the given
        // message.
        Waits.ticking("the report was not posted", () -> reportBody() != null, 10_000, 10);
        String body = reportBody();
        assertTrue(body, body.contains("跑步轨迹没有保存"));
        // "App" is the reportType extra the link put on the intent, and it is sent in the report
        // body.
        assertTrue(body, body.contains("\"App\""));
        Waits.ticking("no thanks dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("感谢您的反馈，晨光会在审核后进行处理"), 10_000, 10);
        Dialog thanks = ShadowDialog.getLatestDialog();
        // Dismissing the thanks dialog finishes the report screen.
        thanks.findViewById(R.id.tv_dialog_normal_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailShorterThanFiveCharactersIsNotSent() throws Exception {
        ReportDetailActivity screen = openFromLink();
        ((EditText) screen.findViewById(R.id.et_report_detail)).setText(" 太慢了 ");
        screen.findViewById(R.id.tv_submit).performClick();
        // Advances the main looper by 500 ms so the toast and any request work have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("详情内容至少五个字以上哦:)", ShadowToast.getTextOfLatestToast());
        assertEquals(null, reportBody());
    }

    private ReportDetailActivity openFromLink() throws Exception {
        // setClassName sends the link to SplashActivity directly, which then routes by the action
        // and id query parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.sportapp.example/open?action=Setting&id=Feedback&k=1"))
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        // The started intent, or null if ReportDetailActivity was not started in time.
        Intent report = Waits.forActivity(app, ReportDetailActivity.class.getName(), 10_000);
        assertNotNull("the link did not open the feedback screen", report);
        assertEquals("App", report.getStringExtra("reportType"));
        // Robolectric only records started activities, so the report screen is built by hand from
        // the captured intent.
        ReportDetailActivity screen = Robolectric.buildActivity(ReportDetailActivity.class, report).setup().get();
        assertFalse(screen.isFinishing());
        return screen;
    }

    /**
     * Returns the body of the first logged request to REPORT, or null if none was sent.
     */
    private static String reportBody() {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(REPORT)) {
                return r.body;
            }
        }
        return null;
    }
}
