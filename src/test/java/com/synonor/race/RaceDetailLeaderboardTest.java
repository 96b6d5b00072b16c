/*
 * Reaches the leaderboard the way the app does: through the race detail opened by its ARouter
 * path. The `rankUrlType` of race R6 decides whether the ranking entrance shows. `race` registers
 * the detail body, `openDetail` navigates and waits for the detail to load, and the entrance click
 * must start LeagueTableActivity with the race id. `idle`, `until` and `shown` drive the main
 * looper and lay out lists by hand, because Robolectric binds no list rows until a layout pass has
 * run.
 */
package com.synonor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.race.activity.LeagueTableActivity;
import com.synonor.race.activity.MatchDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import testsupport.StandInScreens;
import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.Throttle;
import testsupport.Views;

/** The leaderboard as the app reaches it: the race detail's ranking entrance, shown by the race's rank link type. */
@RunWith(RobolectricTestRunner.class)
public class RaceDetailLeaderboardTest {
    /**
     * Every served body is wrapped in this envelope with `data` filled in by `String.format`.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String DETAIL = "/changzheng-race-proxy-api/api/race/proxy/query/app/detail";
    private static final String SCORE = "/changzheng-race-center-api/score/get";
    private final Documents documents = new Documents();
    private Application app;

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Lets ARouter navigation from the application run in the test, so routed screens start as
        // recorded intents.
        RouterContext.follow(app);
        Throttle.reset();
    }

    /**
     * Splices the value in as raw JSON, so a null argument would become the literal null.
     */
    private void race(Integer rankUrlType) throws Exception {
        documents.put("GET", DETAIL, String.format(ENVELOPE, "{\"raceDetailDataInfo\":{\"raceId\":\"R6\",\"raceBaseInfo\":{\"raceId\":\"R6\","
                + "\"raceName\":\"积分联赛\",\"raceStatus\":6,\"rankUrlType\":" + rankUrlType + "}}}"));
    }

    private MatchDetailActivity openDetail() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("raceId", "R6");
        // Route `/match/matchDetail` with the raceId extra; the detail screen is built from the
        // intent this navigation records.
        ARouter.getInstance().build("/match/matchDetail").with(extras).navigation(app);
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no race detail", intent);
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // Waits until the detail response has been parsed; `until` gives up silently after 10 s,
        // leaving the assertions that follow to fail.
        until(() -> detail.getRaceDetailResult() != null);
        idle();
        return detail;
    }

    @Test
    public void theRaceDetailsRankingEntranceOpensTheLeaderboard() throws Exception {
        // Type 2 is the case in which the entrance is expected visible.
        race(2);
        documents.put("POST", SCORE, String.format(ENVELOPE, "{\"raceTeamScoreResDTOs\":{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,"
                + "\"totalCount\":2,\"results\":[{\"teamId\":\"T1\",\"teamName\":\"山风队\",\"score\":75},"
                + "{\"teamId\":\"T2\",\"teamName\":\"海浪队\",\"score\":60}]}}"));
        MatchDetailActivity detail = openDetail();
        View entrance = detail.findViewById(R.id.ivRankingEntrance);
        assertEquals(View.VISIBLE, entrance.getVisibility());
        entrance.performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The start may be recorded on the application or on the detail activity, so both are
        // checked.
        if (intent == null) intent = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the leaderboard was not opened", intent);
        assertEquals(LeagueTableActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("R6", intent.getStringExtra("raceId"));
        Activity board = Robolectric.buildActivity(LeagueTableActivity.class, intent).setup().get();
        View root = board.getWindow().getDecorView();
        until(() -> shown(root).contains("海浪队"));
        List<String> shown = shown(root);
        int first = shown.indexOf("山风队");
        // The board's title must show, with 山风队 at a smaller index than 海浪队.
        assertTrue(shown.toString(), shown.contains("积分榜") && first >= 0 && shown.indexOf("海浪队") > first);
        assertTrue(shown.toString(), shown.contains("75") && shown.contains("60"));
    }

    @Test
    public void rankLinkTypeOneKeepsTheEntranceHidden() throws Exception {
        race(1);
        MatchDetailActivity detail = openDetail();
        // Type 1 is expected to leave the entrance GONE, not just invisible.
        assertEquals(View.GONE, detail.findViewById(R.id.ivRankingEntrance).getVisibility());
    }

    private static void idle() {
        // Advances the paused main looper by 50 ms, running posted and delayed work due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    /**
     * Checks first, so a condition already met returns at once; otherwise it sleeps 50 ms and
     * advances the looper 50 ms per round, for up to 10 s of wall time.
     */
    private static void until(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
    }

    /** The texts on screen, every list laid out tall enough to bind its rows. */
    static List<String> shown(View root) {
        lay(root);
        return Views.texts(root);
    }

    /**
     * A RecyclerView is laid out before its children are walked, so the rows it just bound are
     * visited too, and lists nested inside rows get laid out in turn.
     */
    private static void lay(View view) {
        if (view instanceof RecyclerView) Views.layout((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lay(((ViewGroup) view).getChildAt(i));
        }
    }
}
