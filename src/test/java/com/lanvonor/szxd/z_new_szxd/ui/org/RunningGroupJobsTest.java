package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.layout;
import static testsupport.Views.findText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgCreateActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersRankingActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RunningGroupSignUpActivity;
import com.synonor.router.model.login.LongMarchUserBean;
import com.synonor.common.utils.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.run.NoticeTracker;
import stubserver.StubServer;
import util.GsonUtils;
import testsupport.Waits;
import testsupport.Documents;

/**
 * Running groups: a notice opens my groups, a group opens its page, joining asks the server, the leader sees the
 * members' race sign-ups, and "create" opens the form.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupJobsTest {
    private static final String PREFIX = "/main-api/api/";
    private static final String MY_GROUPS = PREFIX + "changzheng-user-center-api/api/runningGroup/myGroups";
    private static final String DETAIL = PREFIX + "changzheng-user-center-api/api/runningGroup/detail";
    private static final String JOIN = PREFIX + "changzheng-user-center-api/api/runningGroup/join";
    private static final String SIGN_UPS = PREFIX + "changzheng-race-center-api/api/runningGroup/shareRaceRetails";
    private static final String RANKING = PREFIX + "changzheng-user-center-api/api/runningGroup/ranking";
    private static final String EXIT = PREFIX + "changzheng-user-center-api/api/runningGroup/exit";
    private static final String MEMBERS = PREFIX + "changzheng-user-center-api/api/runningGroup/member/page";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.put("GET", MY_GROUPS, String.format(ENVELOPE,
                "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":12,\"top\":false}]"));
        documents.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"introduction\":\"每周六早上环湖\","
                        + "\"city\":\"杭州\",\"location\":\"断桥\",\"userStatus\":0,\"isFillBank\":false},"
                        + "\"runningGroupMembers\":[]}"));
        documents.put("GET", MEMBERS, String.format(ENVELOPE,
                "{\"total\":2,\"results\":[{\"userId\":\"u1\",\"nickName\":\"团长老王\",\"memberType\":7},"
                        + "{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":1}]}"));
        documents.put("POST", EXIT, String.format(ENVELOPE, "true"));
        documents.put("POST", JOIN, String.format(ENVELOPE, "true"));
        documents.put("GET", RANKING, String.format(ENVELOPE,
                "{\"myself\":{\"nickName\":\"我\",\"distanceSum\":12.5,\"userId\":\"u7\"},"
                        + "\"leaderBoard\":[{\"nickName\":\"领跑者\",\"distanceSum\":30.0,\"userId\":\"u1\"}]}"));
        documents.put("GET", SIGN_UPS, String.format(ENVELOPE,
                "[{\"raceId\":5,\"raceName\":\"杭州马拉松\",\"retailCount\":8}]"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private static boolean sent(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) return true;
        }
        return false;
    }

    private static StubServer.Received request(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) return r;
        }
        throw new AssertionError("not sent: " + path + " in " + StubServer.requests());
    }

    private <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertNotNull("nothing was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private MineOrgListActivity openMyGroupsFromNotice() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = open(shadowOf(host).getNextStartedActivity(), MineOrgListActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        return groups;
    }

    private OrgDetailActivity openDetail() throws Exception {
        MineOrgListActivity groups = openMyGroupsFromNotice();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = open(shadowOf(groups).getNextStartedActivity(), OrgDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_org_name);
        Waits.until(() -> name.getText().length() > 0, 10000);
        return detail;
    }

    @Test
    public void noticeOpensMyGroupsAndAGroupShowsItsPage() throws Exception {
        OrgDetailActivity detail = openDetail();
        assertEquals("groupId=77", request(DETAIL).query);
        assertEquals("西湖晨跑团", ((TextView) detail.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals("杭州·断桥", ((TextView) detail.findViewById(R.id.tv_org_address_content)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_add_org).getVisibility());
    }

    @Test
    public void joiningAGroupAsksTheServerAndReloadsIt() throws Exception {
        OrgDetailActivity detail = openDetail();
        StubServer.clearRequests();
        detail.findViewById(R.id.tv_add_org).performClick();
        Waits.until(() -> sent(JOIN) && sent(DETAIL), 10000);
        assertEquals("groupId=77", request(JOIN).query);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(DETAIL));
    }

    @Test
    public void signUpManagementListsTheRacesMembersSignedUpFor() throws Exception {
        OrgDetailActivity detail = openDetail();
        detail.findViewById(R.id.rl_org_sign_manage_title).performClick();
        RunningGroupSignUpActivity signUps = open(shadowOf(detail).getNextStartedActivity(), RunningGroupSignUpActivity.class);
        RecyclerView list = signUps.getBinding().recyclerView;
        Waits.until(() -> signUps.getAdapter().getData().size() > 0, 10000);
        assertEquals("sportsId=77", request(SIGN_UPS).query);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("杭州马拉松", ((TextView) row.findViewById(R.id.tv_org_sign_race_title)).getText().toString());
        assertEquals("8人", ((TextView) row.findViewById(R.id.tv_org_sign_race_personnum)).getText().toString());
    }

    @Test
    public void rankingShowsMeFirstThenTheLeaderBoardAndTabsChangeThePeriod() throws Exception {
        OrgDetailActivity detail = openDetail();
        StubServer.clearRequests();
        detail.findViewById(R.id.ll_org_ranking_more).performClick();
        OrgMembersRankingActivity ranking = open(shadowOf(detail).getNextStartedActivity(), OrgMembersRankingActivity.class);
        RecyclerView list = ranking.findViewById(R.id.rv_run_group_members_ranking);
        Waits.until(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertEquals("groupId=77&type=WEEK", request(RANKING).query);
        layout(list);
        assertEquals("我", ((TextView) list.getChildAt(0).findViewById(R.id.tv_myself_name)).getText().toString());
        assertEquals("领跑者", ((TextView) list.getChildAt(1).findViewById(R.id.tv_run_group_member_name)).getText().toString());
        StubServer.clearRequests();
        ranking.findViewById(R.id.tv_run_group_members_ranking_total).performClick();
        Waits.until(() -> sent(RANKING), 10000);
        assertEquals("groupId=77&type=YEAR", request(RANKING).query);
    }

    @Test
    public void aMemberLeavesTheGroupFromItsSettings() throws Exception {
        documents.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"userStatus\":1,\"memberType\":1,"
                        + "\"isFillBank\":false},\"runningGroupMembers\":[]}"));
        OrgDetailActivity detail = openDetail();
        View settings = detail.findViewById(R.id.rl_setting_btn);
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_org).getVisibility());
        settings.performClick();
        OrgSettingActivity setting = open(shadowOf(detail).getNextStartedActivity(), OrgSettingActivity.class);
        TextView drop = setting.findViewById(R.id.tv_org_drop_out_btn);
        Waits.until(() -> "退出跑团".contentEquals(drop.getText()), 10000);
        assertEquals("退出跑团", drop.getText().toString());

        setting.findViewById(R.id.rl_org_members).performClick();
        OrgMembersListActivity members = open(shadowOf(setting).getNextStartedActivity(), OrgMembersListActivity.class);
        View leader = null;
        for (int i = 0; i < 150 && leader == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            leader = findText(members.getWindow().getDecorView(), "团长");
        }
        assertNotNull("the members were not listed", leader);
        assertTrue(request(MEMBERS).query, request(MEMBERS).query.contains("groupId=77"));
        assertNotNull(findText(members.getWindow().getDecorView(), "小李"));
        StubServer.clearRequests();
        drop.performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        assertEquals("确认要退出跑团吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(setting::isFinishing, 10000);
        assertEquals("groupId=77", request(EXIT).query);
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertEquals("exitOrg", shadowOf(setting).getResultIntent().getStringExtra("Event_Type"));
    }

    @Test
    public void createOpensTheGroupForm() throws Exception {
        MineOrgListActivity groups = openMyGroupsFromNotice();
        View create = findText(groups.getWindow().getDecorView(), "创建跑团");
        assertNotNull("no create button", create);
        create.performClick();
        Intent next = shadowOf(groups).getNextStartedActivity();
        OrgCreateActivity form = open(next, OrgCreateActivity.class);
        assertEquals("GROUP", next.getStringExtra("Type"));
        ((TextView) form.findViewById(R.id.et_run_group_name)).setText("西湖夜跑团");
        StubServer.clearRequests();
        form.findViewById(R.id.tv_create_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("图片未设置", ShadowToast.getTextOfLatestToast());
        for (StubServer.Received r : StubServer.requests()) {
            assertTrue(r.path, !r.path.contains("upload") && !r.path.endsWith("runningGroup/create"));
        }
    }
}
