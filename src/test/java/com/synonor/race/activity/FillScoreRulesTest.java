/*
 * Tests entering a score by hand from the questionnaire's score search. openFillScore follows the
 * "/match/searchScore" route, builds the search screen and taps its "not listed" control, which
 * starts the fill-score screen for a result. It keeps the search activity and that pending request
 * in fields, so a test can later feed the fill-score result back into the search. The score
 * travels as a string of milliseconds, and the search must pass it on unchanged.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.race.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.StandInScreens;
import testsupport.Documents;
import testsupport.RouterContext;

/**
 * The questionnaire's score search: a race it does not list is filled in by hand on the fill-score screen, whose
 * answer the search hands back unchanged; the race name may not be left empty.
 */
@RunWith(RobolectricTestRunner.class)
public class FillScoreRulesTest {
    private final Documents documents = new Documents();
    private Application app;

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Lets ARouter navigation from the application start activities that the test can
        // intercept as intents.
        RouterContext.follow(app);
        // An empty history list leaves the search with no races to pick, so the hand-filled route
        // is the one under test.
        documents.put("POST", "/changzheng-race-center-api/api/race/query/historyRaceList",
                "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[]}");
    }

    /**
     * Set by openFillScore and used afterwards to return the fill-score result to this same search
     * instance.
     */
    private SearchScoreActivity search;
    private ShadowActivity.IntentForResult fill;

    private FillScoreActivity openFillScore() {
        ARouter.getInstance().build("/match/searchScore").navigation(app);
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no score search", intent);
        search = Robolectric.buildActivity(SearchScoreActivity.class, intent).setup().get();
        idle();
        search.findViewById(R.id.tvNotWant).performClick();
        idle();
        fill = shadowOf(search).getNextStartedActivityForResult();
        assertNotNull("the fill-score screen was not opened", fill);
        // The search must ask for the result with request code 0x1235; receiveResult later matches
        // on the intent it was started with.
        assertEquals(0x1235, fill.requestCode);
        return Robolectric.buildActivity(FillScoreActivity.class, fill.intent).setup().get();
    }

    @Test
    public void aHandFilledScoreGoesBackThroughTheSearch() {
        FillScoreActivity screen = openFillScore();
        ((TextView) screen.findViewById(R.id.edRaceNameValue)).setText("山城马拉松");
        ((TextView) screen.findViewById(R.id.edFinishScoreHourValue)).setText("1");
        ((TextView) screen.findViewById(R.id.edFinishScoreMinuteValue)).setText("2");
        ((TextView) screen.findViewById(R.id.edFinishScoreSecondValue)).setText("3");
        screen.findViewById(R.id.tvSubmit).performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // 1 h 2 min 3 s is 3600 + 120 + 3 = 3723 s, which is 3723000 ms.
        assertEquals("3723000", result.getStringExtra("raceScore"));

        // Delivers the fill-score result to the search, which must finish with the hand-entered
        // name and the unchanged score.
        shadowOf(search).receiveResult(fill.intent, Activity.RESULT_OK, result);
        assertTrue(search.isFinishing());
        assertEquals("山城马拉松", shadowOf(search).getResultIntent().getStringExtra("raceName"));
        assertEquals("3723000", shadowOf(search).getResultIntent().getStringExtra("raceScore"));
    }

    @Test
    public void anEmptyHourFieldCountsAsNoHours() {
        FillScoreActivity screen = openFillScore();
        ((TextView) screen.findViewById(R.id.edRaceNameValue)).setText("山城马拉松");
        ((TextView) screen.findViewById(R.id.edFinishScoreMinuteValue)).setText("45");
        ((TextView) screen.findViewById(R.id.edFinishScoreSecondValue)).setText("30");
        screen.findViewById(R.id.tvSubmit).performClick();
        assertTrue(screen.isFinishing());
        // An empty hour field counts as zero: 45 × 60 + 30 = 2730 s, which is 2730000 ms.
        assertEquals("2730000", shadowOf(screen).getResultIntent().getStringExtra("raceScore"));
    }

    @Test
    public void anEmptyRaceNameIsRefused() {
        FillScoreActivity screen = openFillScore();
        ((TextView) screen.findViewById(R.id.edFinishScoreHourValue)).setText("1");
        screen.findViewById(R.id.tvSubmit).performClick();
        idle();
        // Without a race name, the submit is refused with a toast and the screen stays open.
        assertEquals("请填写赛事名称", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
