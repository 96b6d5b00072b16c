package testsupport;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.community.activity.TeamDetailActivity;
import com.synonor.community.activity.TeamListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.list.BaseListFragment;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** My teams (the team list's "mine" tab) and the page of team 41 opened from it. */
public final class MyTeam {
    private MyTeam() {
    }

    /**
     * Starts the stand-in server, sets the app up as SApplication does and resets the click throttle; the server
     * lists team 41 飞毛腿 of race 9 长城接力赛, led by acc-7 张三, with the other members given (JSON objects).
     */
    public static Application prepare(Documents documents, String... others) throws IOException, ReflectiveOperationException {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.configure(app);
        Throttle.reset();
        String team = "\"id\":41,\"raceId\":9,\"raceName\":\"长城接力赛\",\"teamName\":\"飞毛腿\",\"teamNotification\":\"一起跑\","
                + "\"teamBusinessType\":1,\"teamPersonCount\":5,\"teamPersonStock\":3";
        documents.put("POST", "/changzheng-race-proxy-api/api/race/team/getTeamByAccount",
                Served.ok("{\"total\":1,\"results\":[{" + team + ",\"finish\":0}]}"));
        documents.put("GET", "/changzheng-race-center-api/api/segment/teamSegmentSampleInfo", Served.ok("{" + team + "}"));
        StringBuilder members = new StringBuilder("{\"accountId\":\"acc-7\",\"userName\":\"张三\",\"isMyself\":true,\"teamLeaderFlag\":1}");
        for (String other : others) {
            members.append(',').append(other);
        }
        documents.put("POST", "/changzheng-race-center-api/api/segment/pageTeamMember",
                Served.ok("{\"total\":" + (others.length + 1) + ",\"results\":[" + members + "]}"));
        return app;
    }

    /** Opens my teams by its route, taps the first team and waits for its page to list the team and its members. */
    public static TeamDetailActivity open(Application app) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putInt("inner_type", 0);
        TeamListActivity mine = Robolectric.buildActivity(TeamListActivity.class,
                AppStart.route(app, "/community/teamList", extras)).setup().get();
        Waits.until(() -> size(list(mine)) > 0, 10_000);
        Views.layout(list(mine));
        list(mine).getChildAt(0).performClick();
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        Waits.until(() -> size(list(team)) >= 2, 10_000);
        Views.layout(list(team));
        return team;
    }

    /** The list of the screen's first fragment. */
    public static RecyclerView list(FragmentActivity activity) {
        return ((BaseListFragment<?, ?, ?>) activity.getSupportFragmentManager().getFragments().get(0)).recyclerView;
    }

    private static int size(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
