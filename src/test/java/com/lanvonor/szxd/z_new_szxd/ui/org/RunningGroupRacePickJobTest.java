package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RaceTotalActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RunningGroupSignUpActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.common.utils.RatioBitmapGenerator;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.run.NoticeTracker;
import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.Views;
import util.GsonUtils;

/** A group's leader, from the members' sign-ups, picks a race to share by searching for it. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupRacePickJobTest {
    private static final String PREFIX = "/main-api/api/";
    private static final String MY_GROUPS = PREFIX + "changzheng-user-center-api/api/runningGroup/myGroups";
    private static final String DETAIL = PREFIX + "changzheng-user-center-api/api/runningGroup/detail";
    private static final String SIGN_UPS = PREFIX + "changzheng-race-center-api/api/runningGroup/shareRaceRetails";
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/resultList";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private final List<File> documents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        RatioBitmapGenerator.Companion.getInstance().generateAll(app, R.drawable.icon_default_bg, 900);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.add(StubServer.put("GET", MY_GROUPS, String.format(ENVELOPE,
                "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":12,\"top\":false}]")));
        documents.add(StubServer.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"userStatus\":1,\"memberType\":7,"
                        + "\"isFillBank\":true},\"runningGroupMembers\":[]}")));
        documents.add(StubServer.put("GET", SIGN_UPS, String.format(ENVELOPE, "[]")));
        documents.add(StubServer.put("POST", SEARCH, String.format(ENVELOPE,
                "{\"race\":{\"results\":[{\"raceId\":31,\"raceName\":\"杭州马拉松\",\"raceCategoryId\":\"705\","
                        + "\"itemNames\":[\"全程\"]},{\"raceId\":32,\"raceName\":\"杭州半程马拉松\",\"raceCategoryId\":\"705\","
                        + "\"itemNames\":[\"半程\"]}]}}")));
    }

    @After
    public void tearDown() {
        for (File document : documents) {
            document.delete();
        }
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theLeaderSearchesTheRaceToShare() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = next(host, MineOrgListActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Views.layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = next(groups, OrgDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_org_name)).getText().length() > 0);
        detail.findViewById(R.id.rl_org_sign_manage_title).performClick();
        RunningGroupSignUpActivity signUps = next(detail, RunningGroupSignUpActivity.class);
        waitFor(() -> signUps.findViewById(R.id.error_text) != null);
        assertEquals("暂无记录", ((TextView) signUps.findViewById(R.id.error_text)).getText().toString());

        signUps.findViewById(R.id.tv_org_sign_select_race).performClick();
        Intent pick = shadowOf(signUps).peekNextStartedActivity();
        assertEquals("77", pick.getStringExtra("runningGroupId"));
        assertEquals("西湖晨跑团", pick.getStringExtra("orgName"));
        RaceTotalActivity races = next(signUps, RaceTotalActivity.class);
        StubServer.clearRequests();
        ((TextView) races.findViewById(R.id.space_search_et)).setText(" 杭州 ");
        View results = races.findViewById(R.id.container_search);
        waitFor(() -> Views.texts(results, R.id.tv_race_name_small).size() == 2);
        assertEquals("[杭州马拉松, 杭州半程马拉松]", Views.texts(results, R.id.tv_race_name_small).toString());
        // an earlier screen's late request may come first: take this search's
        StubServer.Received sent = StubServer.requests().stream().filter(r -> SEARCH.equals(r.path)).findFirst().get();
        assertEquals("POST " + SEARCH, sent.method + " " + sent.path);
        assertTrue(sent.body, sent.body.contains("\"keyword\":\"杭州\"") && sent.body.contains("\"searchType\":1"));
    }
}
