/*
 * Drives the team screens in Robolectric tests. prepare (or start alone) boots StubServer,
 * configures the app through AppStart, resets the click throttle and then registers the team
 * answers in Documents. open routes to the team list, waits for its first fragment's list to fill,
 * taps row 0 and builds TeamDetailActivity from the intent the list started. entry and checkEntry
 * register the entry detail and entry check answers, and checkEntry runs CheckTeamRouteService on
 * a new host until it calls its continuation. Answers must be put in Documents before the screen
 * that requests them is opened.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.community.activity.TeamDetailActivity;
import com.synonor.community.activity.TeamListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.community.team.CheckTeamRouteService;
import app.list.BaseListFragment;
import kotlin.Unit;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My teams (the team list's "mine" tab) and the page of team 41 opened from it. */
public final class MyTeam {
    /** The server's clock in the entry answers. */
    public static final long NOW = 1767225600000L;
    public static final String ENTRY_CHECK = "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately";
    public static final String ENTRY_DETAIL = "/changzheng-race-center-api/api/personal/race/query/app/entry/detail";
    /** A segment of 10 km, open. */
    public static final String OPEN_SEGMENT = "{\"id\":\"S1\",\"recordId\":\"REC1\",\"subSegmentId\":\"SUB1\",\"sort\":1,"
            + "\"finished\":0,\"segmentType\":1,\"segmentDistance\":\"10\",\"unit\":\"km\",\"distance\":10000.0}";

    private MyTeam() {
    }

    /**
     * As start; the server lists team 41 飞毛腿 of race 9 长城接力赛, led by acc-7 张三, with the other members given (JSON objects).
     */
    public static Application prepare(Documents documents, String... others) throws IOException, ReflectiveOperationException {
        Application app = start();
        // The same team fields serve both the account's team list, wrapped in a one-item page with
        // finish 0, and the team sample info, so the list row and the detail page both carry id
        // 41.
        String team = "\"id\":41,\"raceId\":9,\"raceName\":\"长城接力赛\",\"teamName\":\"飞毛腿\",\"teamNotification\":\"一起跑\","
                + "\"teamBusinessType\":1,\"teamPersonCount\":5,\"teamPersonStock\":3";
        documents.put("POST", "/changzheng-race-proxy-api/api/race/team/getTeamByAccount",
                Served.ok("{\"total\":1,\"results\":[{" + team + ",\"finish\":0}]}"));
        documents.put("GET", "/changzheng-race-center-api/api/segment/teamSegmentSampleInfo", Served.ok("{" + team + "}"));
        // The current account always comes first, flagged as self and leader. Each extra member is
        // appended as raw JSON after a comma, so callers pass whole objects with no leading or
        // trailing comma.
        StringBuilder members = new StringBuilder("{\"accountId\":\"acc-7\",\"userName\":\"张三\",\"isMyself\":true,\"teamLeaderFlag\":1}");
        for (String other : others) {
            members.append(',').append(other);
        }
        documents.put("POST", "/changzheng-race-center-api/api/segment/pageTeamMember",
                Served.ok("{\"total\":" + (others.length + 1) + ",\"results\":[" + members + "]}"));
        return app;
    }

    /** Starts the stand-in server, sets the app up as SApplication does and resets the click throttle. */
    public static Application start() throws IOException, ReflectiveOperationException {
        StubServer.start();
        // Requests are cleared right after start, so Served.first and Served.count see only what
        // this test sends.
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.configure(app);
        Throttle.reset();
        return app;
    }

    /** Opens my teams by its route. */
    public static TeamListActivity mine(Application app) {
        Bundle extras = new Bundle();
        // The route gets inner_type 0. The assertions below fail early when the route resolves to
        // nothing or to another screen, before buildActivity would hide the cause.
        extras.putInt("inner_type", 0);
        Intent intent = AppStart.route(app, "/community/teamList", extras);
        assertNotNull("/community/teamList opened nothing", intent);
        assertEquals(TeamListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TeamListActivity.class, intent).setup().get();
    }

    /** Opens my teams by its route, taps the first team and waits for its page to list the team and its members. */
    public static TeamDetailActivity open(Application app) throws InterruptedException {
        TeamListActivity mine = mine(app);
        // The list fills after the server answers, so this polls the adapter count for up to 10 s.
        // The layout call is needed because getChildAt(0) returns null until rows are laid out.
        Waits.until(() -> size(list(mine)) > 0, 10_000);
        Views.layout(list(mine));
        list(mine).getChildAt(0).performClick();
        // The detail screen is built from the intent recorded on the list activity. If the tap
        // started nothing, that intent is null and building fails.
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // Waits for at least two items before laying them out, so callers can reach rows beyond
        // the first.
        Waits.until(() -> size(list(team)) >= 2, 10_000);
        Views.layout(list(team));
        return team;
    }

    /**
     * The server answers the detail of entry E1 of race R1 长城接力赛 (团队接力, team 飞毛腿, started an hour before
     * NOW) with the given fields and segments.
     */
    public static void entry(Documents documents, String fields, String segments) throws IOException {
        // raceStartTime is NOW - 3600000, one hour before currentSystemTime. The fields string is
        // spliced between commas, so it must be key/value pairs with no outer comma, and segments
        // must be comma-joined objects such as OPEN_SEGMENT.
        documents.put("POST", ENTRY_DETAIL, Served.ok("{\"id\":\"E1\",\"raceId\":\"R1\",\"raceName\":\"长城接力赛\",\"itemName\":\"团队接力\",\"entryMode\":2,"
                + "\"teamName\":\"飞毛腿\",\"raceStartTime\":" + (NOW - 3600000) + ",\"currentSystemTime\":" + NOW + ","
                + fields + ",\"segmentInfo\":[" + segments + "]}"));
    }

    /**
     * The server answers the entry check of E1 with the data given; the check before a team run (of that type)
     * runs and goes on. Returns what it opened (null when nothing).
     */
    public static Intent checkEntry(Documents documents, String data, int runType) throws IOException, InterruptedException {
        documents.put("POST", ENTRY_CHECK, Served.ok(data));
        // A bare FragmentActivity serves as host, so any screen the check opens is recorded on its
        // shadow and read below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda flag the continuation, because captured locals must
        // be effectively final.
        boolean[] goesOn = {false};
        new CheckTeamRouteService().checkTeam(host, "E1", runType, () -> {
            goesOn[0] = true;
            // The continuation is a Kotlin function returning Unit, so the lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // This waits only for the continuation. A check that never goes on fails here after 10 s,
        // and the started intent is read only afterwards.
        Waits.until("the entry check went on", () -> goesOn[0], 10_000);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The list of the screen's first fragment. */
    public static RecyclerView list(FragmentActivity activity) {
        // This assumes the first fragment is a BaseListFragment. It throws ClassCastException for
        // any other fragment and IndexOutOfBoundsException when there is none.
        return ((BaseListFragment<?, ?, ?>) activity.getSupportFragmentManager().getFragments().get(0)).recyclerView;
    }

    private static int size(RecyclerView list) {
        // A missing adapter counts as zero, so the waits in open can poll before the list is set
        // up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
