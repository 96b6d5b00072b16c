/*
 * Drives the public-match list's time filter end to end under Robolectric, with requests answered
 * by a stub HTTP server whose documents are files. setUp routes navigation through the
 * application, serves one page of matches, and starts the SDKs and the network layer. The test
 * opens the marathon home by URI, reaches the list, opens the filter for a result, picks a year
 * and then a month, and hands the result back to the list. Requests leave on background threads,
 * so the helpers poll, mixing real sleeps with runs of the main looper, instead of waiting once.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.MarathonHomeActivity;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity;
import com.synonor.pickview.city.Region;

import java.io.File;
import java.util.Calendar;

import app.util.SharedPrefs;
import marathon.nav.MarathonRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.Views;
import testsupport.AppStart;

/** The two-column filter: the public-match list's time filter picks a year, then a month, and the list reloads with it. */
@RunWith(RobolectricTestRunner.class)
public class DoubleFilterJobsTest {
    /**
     * Envelope prefix for a successful answer; it leaves the data object open, so each document
     * must close it, as the trailing }} of the match page does.
     */
    private static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":";
    /**
     * The file that serves the match page; tearDown deletes it so later tests no longer get it.
     */
    private File matches;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        StubServer.start();
        matches = StubServer.put("POST", "/changzheng-race-center-api/api/publicMatch/page", OK + "{\"pageNo\":1,\"pageCount\":1,\"results\":["
                + "{\"competitionId\":41,\"name\":\"滨江半程马拉松\",\"cityName\":\"杭州\",\"statusDesc\":\"报名中\"}]}}");
        // Emptied here so every later search of the log sees only requests this test causes.
        StubServer.clearRequests();
        SharedPrefs.putBoolean("key_isfirst_show_mention", false);
        SApplication.Companion.initSdks();
        AppStart.network(app);
    }

    @After
    public void tearDown() {
        matches.delete();
    }

    @Test
    public void timeFilterPicksAMonthAndTheListReloadsWithIt() {
        // Opens the marathon home through the router; open reads the application's queue for it,
        // as there is no activity to start from yet.
        MarathonRouter.Companion.getInstance().handleUri(Uri.parse("szxdapp://marathon"), null, null);
        Activity home = open(MarathonHomeActivity.class, null);
        // Position 3 of the home function grid must lead to the public-match list, which open
        // checks.
        click(home.findViewById(R.id.rv_home_function), 3);
        PublicMatchListActivity list = open(PublicMatchListActivity.class, home);

        timeFilter(list).performClick();
        // Runs the click's work before the for-result queue is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        while (forResult != null && forResult.requestCode != 1927) forResult = shadowOf(list).getNextStartedActivityForResult();
        assertNotNull("the time filter opened nothing", forResult);
        assertEquals(DoubleFilterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        DoubleFilterActivity filter = Robolectric.buildActivity(DoubleFilterActivity.class, forResult.intent).setup().get();

        // The test reads the current year so that its expected code holds whenever it runs.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Position 1 of the year column must be the current year, or the check on the picked code
        // fails.
        click(filter.findViewById(R.id.rv_filter1), 1);
        RecyclerView months = filter.findViewById(R.id.rv_filter2);
        // Picking a year fills the month column with twelve entries.
        assertEquals(12, months.getAdapter().getItemCount());
        // Position 2 is the third month, so the expected code is the year followed by -03.
        click(months, 2);

        // Choosing the month alone closes the filter with RESULT_OK; no confirm button is tapped.
        assertTrue("picking a month did not close the filter", filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        // The choice comes back as a serializable Region under EXTRA_INFO, its code holding year
        // and month.
        Region picked = (Region) result.getExtras().getSerializable("EXTRA_INFO");
        assertEquals(year + "-03", picked.getCode());

        StubServer.clearRequests();
        // Delivers the filter's result to the list as if returning from it; the list must then
        // show the code in its time filter and request a reload with it.
        shadowOf(list).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        assertEquals(year + "-03", timeFilter(list).getText().toString());
        // the list's first load may still be in flight: look for the request that carries the month
        String body = sentBody("/api/publicMatch/page", "\"" + year + "-03\"");
        assertTrue(body, body.contains("\"" + year + "-03\""));
    }

    /**
     * Polls the request log up to 150 times with 100 ms real sleeps, about 15 s, and returns the
     * first body sent to a path ending in path that holds part; between rounds it runs the main
     * looper so answers can lead to the next request. Throws if none arrives.
     */
    private String sentBody(String path, String part) {
        for (int i = 0; i < 150; i++) {
            for (StubServer.Received r : StubServer.requests()) {
                if (r.path.endsWith(path) && r.body.contains(part)) return r.body;
            }
            sleep(100);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError(path + " with " + part + " not sent");
    }

    private static void click(RecyclerView list, int position) {
        // Lays the list out so its view holders exist; findViewHolderForAdapterPosition gives null
        // for items not laid out.
        Views.layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        // Runs the click's posted work so its effects, such as a started screen, are there for the
        // caller.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 50 times, about 1 s of real sleeps, for the next started intent, from the
     * application's queue first and then from the from activity, skipped when from is null; it
     * checks the class before building and setting up the activity.
     */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && from != null) next = shadowOf(from).getNextStartedActivity();
            if (next == null) sleep(20);
        }
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The list's own time filter: its rows carry a view of the same id. */
    private static TextView timeFilter(Activity list) {
        // Starts from the bar holding tv_filter and looks only at its direct children.
        ViewGroup bar = (ViewGroup) list.findViewById(R.id.tv_filter).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_time) return (TextView) bar.getChildAt(i);
        }
        throw new AssertionError("no time filter");
    }

    /**
     * Wraps the checked InterruptedException so the helpers can sleep without declaring it.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
