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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersSearchActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.run.NoticeTracker;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/** A group's leader finds a member by name and makes them an admin; the member list reloads afterwards. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupMembersJobsTest {
    private static final String PREFIX = "/main-api/api/changzheng-user-center-api/api/runningGroup/";
    private static final String MY_GROUPS = PREFIX + "myGroups";
    private static final String DETAIL = PREFIX + "detail";
    private static final String MEMBERS = PREFIX + "member/page";
    private static final String SEARCH = PREFIX + "member/search";
    private static final String UPDATE_TYPE = PREFIX + "member/updateType";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"u1\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.add(StubServer.put("GET", MY_GROUPS, String.format(ENVELOPE,
                "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":3,\"top\":false}]")));
        documents.add(StubServer.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"userStatus\":1,\"memberType\":7,"
                        + "\"memberAmount\":3,\"isFillBank\":true},\"runningGroupMembers\":[]}")));
        documents.add(StubServer.put("GET", MEMBERS, String.format(ENVELOPE,
                "{\"total\":3,\"results\":[{\"userId\":\"u1\",\"nickName\":\"团长老王\",\"memberType\":7},"
                        + "{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":0},"
                        + "{\"userId\":\"u3\",\"nickName\":\"小张\",\"memberType\":0}]}")));
        documents.add(StubServer.put("GET", SEARCH, String.format(ENVELOPE,
                "[{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":0}]")));
        documents.add(StubServer.put("POST", UPDATE_TYPE, String.format(ENVELOPE, "null")));
    }

    @After
    public void tearDown() {
        for (File document : documents) {
            document.delete();
        }
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50 && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private static int count(String path) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) n++;
        }
        return n;
    }

    private static StubServer.Received request(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) return r;
        }
        throw new AssertionError("not sent: " + path + " in " + StubServer.requests());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = started != null ? started.intent : shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private OrgMembersSearchActivity openSearch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = next(groups, OrgDetailActivity.class);
        View settings = detail.findViewById(R.id.rl_setting_btn);
        waitFor(() -> settings.getVisibility() == View.VISIBLE);
        settings.performClick();
        OrgSettingActivity setting = next(detail, OrgSettingActivity.class);
        waitFor(() -> ((TextView) setting.findViewById(R.id.tv_org_name)).getText().length() > 0);
        setting.findViewById(R.id.rl_org_members).performClick();
        members = next(setting, OrgMembersListActivity.class);
        waitFor(() -> findText(members.getWindow().getDecorView(), "小张") != null);
        members.findViewById(R.id.tv_search_input).performClick();
        return next(members, OrgMembersSearchActivity.class);
    }

    private OrgMembersListActivity members;

    @Test
    public void leaderFindsAMemberAndMakesThemAnAdmin() throws Exception {
        OrgMembersSearchActivity search = openSearch();
        StubServer.clearRequests();
        ((TextView) search.findViewById(R.id.et_search_contact)).setText("小李");
        search.findViewById(R.id.iv_search).performClick();
        RecyclerView found = search.findViewById(R.id.rv_run_group_member_search);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(request(SEARCH).query, request(SEARCH).query.contains("groupId=77"));
        layout(found);
        View row = found.getChildAt(0);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_member_name)).getText().toString());
        View more = row.findViewById(R.id.iv_more_choose);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        ShadowLooper.idleMainLooper();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "设为副团长"));
        assertNotNull(findText(root, "删除成员"));
        findText(root, "设为管理员").performClick();
        waitFor(() -> count(UPDATE_TYPE) == 1 && count(SEARCH) == 2);
        assertEquals("userId=u2&groupId=77&memberType=3", request(UPDATE_TYPE).query);
        assertEquals(2, count(SEARCH));

        StubServer.clearRequests();
        search.findViewById(R.id.rl_back_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(members).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> count(MEMBERS) > 0);
        assertTrue(count(MEMBERS) > 0);
    }

    @Test
    public void anEmptySearchIsToldAndNotSent() throws Exception {
        OrgMembersSearchActivity search = openSearch();
        StubServer.clearRequests();
        search.findViewById(R.id.iv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(SEARCH));
    }
}
