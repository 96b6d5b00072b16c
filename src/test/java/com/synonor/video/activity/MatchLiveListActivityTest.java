/*
 * Serves a subject list and a stream list, builds the live-list screen and reads back the texts it
 * shows, and checks that the stream request names the one served subject. The Documents object is
 * shared with the rule, so responses put into it before an activity is built are what that
 * activity's requests receive. Another test serves a null subject list and collects RxJava errors
 * to see that none is raised. A third test recreates the activity and checks that its new stream
 * requests still carry the same subject.
 */
package com.synonor.video.activity;

import static org.junit.Assert.assertTrue;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Race live list: the subjects the server returns become tabs, and each tab lists its streams grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveListActivityTest {
    static final String SUBJECTS = "/changzheng-content-center-api/api/liveSubject/getLiveSubjectList";
    static final String LIVES = "/changzheng-content-center-api/api/liveVideo/listLiveVideo";
    /**
     * Kept as a field so each test can put responses into it before building the activity; the
     * rule was given the same instance.
     */
    private final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void listShowsTheServersStreams() throws Exception {
        serveStreams();

        MatchLiveListActivity activity = Robolectric.buildActivity(MatchLiveListActivity.class).setup().get();
        // Waits for the last stream's title, so every row should be bound by then; the returned
        // texts are what the assertions below search.
        List<String> shown = Waits.forText(activity.getWindow().getDecorView(), "山地越野赛", 5000);

        assertTrue(shown.toString(), shown.contains("城市马拉松"));
        assertTrue(shown.toString(), shown.contains("河畔半程马拉松"));
        // Live status label for liveStatus 1 in the served data; "已结束" below is the label for
        // liveStatus 2, and "12人点赞" comes from supportTotal 12.
        assertTrue(shown.toString(), shown.contains("直播中"));
        assertTrue(shown.toString(), shown.contains("12人点赞"));
        assertTrue(shown.toString(), shown.contains("山地越野赛"));
        assertTrue(shown.toString(), shown.contains("已结束"));
        StubServer.Received sent = null;
        // Keeps the last stream request in the log, since more than one may have been made.
        for (StubServer.Received r : StubServer.requests()) {
            if (LIVES.equals(r.path)) sent = r;
        }
        // "7" is the id of the only served subject, so the stream request must name it.
        assertTrue(sent.query, sent.query.contains("subjectId=7"));
    }

    @Test
    public void noSubjectsLeaveTheScreenWithoutAnError() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Routes otherwise unhandled RxJava errors into the list, so a failure inside the
        // subscription shows up as an entry instead of escaping the test.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The response's data is the literal null rather than an empty array.
        documents.put("POST", SUBJECTS, Served.ok("null"));
        Robolectric.buildActivity(MatchLiveListActivity.class).setup();
        Waits.until(() -> Served.count(SUBJECTS) > 0, 5000);
        // Polls for at most 20 × 100 ms = 2 s, idling the main looper each round so posted
        // callbacks run, and stops early once any error arrives.
        for (int i = 0; i < 20 && errors.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aRecreatedListKeepsItsSubject() throws Exception {
        serveStreams();
        ActivityController<MatchLiveListActivity> controller = Robolectric.buildActivity(MatchLiveListActivity.class).setup();
        Waits.forText(controller.get().getWindow().getDecorView(), "山地越野赛", 5000);
        // Clears the log so only requests made after the recreate are checked below.
        StubServer.clearRequests();

        // recreate() destroys the activity and builds a new one, passing along its saved state.
        controller.recreate();
        Waits.forText(controller.get().getWindow().getDecorView(), "山地越野赛", 5000);
        assertTrue(String.valueOf(StubServer.requests()), Served.count(LIVES) > 0);
        for (StubServer.Received r : StubServer.requests()) {
            if (LIVES.equals(r.path)) assertTrue(r.query, r.query.contains("subjectId=7"));
        }
    }

    /**
     * One subject with id 7 and two streams that start on the same day, with different statuses
     * and like counts.
     */
    private void serveStreams() throws Exception {
        documents.put("POST", SUBJECTS, Served.ok("["
                + "{\"id\":\"7\",\"subjectName\":\"城市马拉松\",\"subjectCode\":\"city\"}]"));
        documents.put("GET", LIVES, Served.ok("{\"pageCount\":1,\"pageNo\":1,"
                + "\"pageSize\":50,\"totalCount\":2,\"results\":["
                + "{\"liveId\":1,\"title\":\"河畔半程马拉松\",\"liveStatus\":1,\"supportTotal\":12,\"liveStartTime\":\"2026-03-01 07:30:00\"},"
                + "{\"liveId\":2,\"title\":\"山地越野赛\",\"liveStatus\":2,\"supportTotal\":0,\"liveStartTime\":\"2026-03-01 09:00:00\"}]}"));
    }
}
