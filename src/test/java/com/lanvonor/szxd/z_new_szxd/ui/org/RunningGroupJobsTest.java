/*
 * Covers the group page and the screens reached from it, all against stub server answers
 * registered in documents in setUp. A test opens the page through MyGroups, clicks a view, gets
 * the screen that click started through MyGroups.next, and polls with Waits.until until the
 * background answer lands. The recorded requests are then checked through Served, after
 * StubServer.clearRequests has dropped the ones made while opening. A test that needs another role
 * re-registers the detail answer before opening the page.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.layout;
import static testsupport.Views.findText;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgCreateActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersRankingActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RunningGroupSignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Waits;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Served;

/**
 * Running groups: a notice opens my groups, a group opens its page, joining asks the server, the leader sees the
 * members' race sign-ups, and "create" opens the form.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupJobsTest {
    private static final String PREFIX = "/main-api/api/";
    private static final String DETAIL = MyGroups.PATH + "detail";
    private static final String JOIN = MyGroups.PATH + "join";
    private static final String SIGN_UPS = PREFIX + "changzheng-race-center-api/api/runningGroup/shareRaceRetails";
    private static final String RANKING = MyGroups.PATH + "ranking";
    private static final String EXIT = MyGroups.PATH + "exit";
    private static final String MEMBERS = MyGroups.PATH + "member/page";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        MyGroups.prepare(documents, "acc-7", 12, "");
        // userStatus 0 is a visitor: the page then shows the join button, while the leaving test's
        // userStatus 1 hides it and shows settings.
        documents.put("GET", DETAIL, Served.ok(
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"introduction\":\"每周六早上环湖\","
                        + "\"city\":\"杭州\",\"location\":\"断桥\",\"userStatus\":0,\"isFillBank\":false},"
                        + "\"runningGroupMembers\":[]}"));
        // Two members; the leaving test looks for their text in the member list.
        documents.put("GET", MEMBERS, Served.ok(
                "{\"total\":2,\"results\":[{\"userId\":\"u1\",\"nickName\":\"团长老王\",\"memberType\":7},"
                        + "{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":1}]}"));
        documents.put("POST", EXIT, Served.ok("true"));
        documents.put("POST", JOIN, Served.ok("true"));
        // One myself entry plus one leader-board row, so the ranking list holds two items, with
        // myself first.
        documents.put("GET", RANKING, Served.ok(
                "{\"myself\":{\"nickName\":\"我\",\"distanceSum\":12.5,\"userId\":\"u7\"},"
                        + "\"leaderBoard\":[{\"nickName\":\"领跑者\",\"distanceSum\":30.0,\"userId\":\"u1\"}]}"));
        // One race with retailCount 8, shown as "8人" in its row.
        documents.put("GET", SIGN_UPS, Served.ok("[{\"raceId\":5,\"raceName\":\"杭州马拉松\",\"retailCount\":8}]"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * True once the stub server has recorded at least one request to that path.
     */
    private static boolean sent(String path) {
        return Served.count(path) > 0;
    }

    @Test
    public void noticeOpensMyGroupsAndAGroupShowsItsPage() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        assertEquals("groupId=77", Served.first(DETAIL).query);
        assertEquals("西湖晨跑团", ((TextView) detail.findViewById(R.id.tv_org_name)).getText().toString());
        // City and location are joined with a middle dot.
        assertEquals("杭州·断桥", ((TextView) detail.findViewById(R.id.tv_org_address_content)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_add_org).getVisibility());
    }

    @Test
    public void joiningAGroupAsksTheServerAndReloadsIt() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        StubServer.clearRequests();
        detail.findViewById(R.id.tv_add_org).performClick();
        // A successful join is followed by a reload of the details, so the test waits for both
        // requests.
        Waits.until(() -> sent(JOIN) && sent(DETAIL), 10000);
        assertEquals("groupId=77", Served.first(JOIN).query);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(DETAIL));
    }

    @Test
    public void signUpManagementListsTheRacesMembersSignedUpFor() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        detail.findViewById(R.id.rl_org_sign_manage_title).performClick();
        RunningGroupSignUpActivity signUps = MyGroups.next(detail, RunningGroupSignUpActivity.class);
        RecyclerView list = signUps.getBinding().recyclerView;
        Waits.until(() -> signUps.getAdapter().getData().size() > 0, 10000);
        // The group id goes out under the name sportsId for this request.
        assertEquals("sportsId=77", Served.first(SIGN_UPS).query);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("杭州马拉松", ((TextView) row.findViewById(R.id.tv_org_sign_race_title)).getText().toString());
        assertEquals("8人", ((TextView) row.findViewById(R.id.tv_org_sign_race_personnum)).getText().toString());
    }

    @Test
    public void rankingShowsMeFirstThenTheLeaderBoardAndTabsChangeThePeriod() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        StubServer.clearRequests();
        detail.findViewById(R.id.ll_org_ranking_more).performClick();
        OrgMembersRankingActivity ranking = MyGroups.next(detail, OrgMembersRankingActivity.class);
        RecyclerView list = ranking.findViewById(R.id.rv_run_group_members_ranking);
        Waits.until(() -> list.getAdapter().getItemCount() == 2, 10000);
        // The ranking opens on the WEEK period; the total tab switches it to YEAR.
        assertEquals("groupId=77&type=WEEK", Served.first(RANKING).query);
        layout(list);
        assertEquals("我", ((TextView) list.getChildAt(0).findViewById(R.id.tv_myself_name)).getText().toString());
        assertEquals("领跑者", ((TextView) list.getChildAt(1).findViewById(R.id.tv_run_group_member_name)).getText().toString());
        // Cleared so that the first ranking request recorded afterwards is the one the tab click
        // made.
        StubServer.clearRequests();
        ranking.findViewById(R.id.tv_run_group_members_ranking_total).performClick();
        Waits.until(() -> sent(RANKING), 10000);
        assertEquals("groupId=77&type=YEAR", Served.first(RANKING).query);
    }

    @Test
    public void aMemberLeavesTheGroupFromItsSettings() throws Exception {
        // userStatus 1 with memberType 1 makes the user a plain member, who gets the settings
        // button but no join button.
        documents.put("GET", DETAIL, Served.ok(
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"userStatus\":1,\"memberType\":1,"
                        + "\"isFillBank\":false},\"runningGroupMembers\":[]}"));
        OrgDetailActivity detail = MyGroups.open();
        View settings = detail.findViewById(R.id.rl_setting_btn);
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_org).getVisibility());
        settings.performClick();
        OrgSettingActivity setting = MyGroups.next(detail, OrgSettingActivity.class);
        TextView drop = setting.findViewById(R.id.tv_org_drop_out_btn);
        // The leave button's label is set only after settings load their data, so the test polls
        // for it first.
        Waits.until(() -> "退出跑团".contentEquals(drop.getText()), 10000);
        assertEquals("退出跑团", drop.getText().toString());

        setting.findViewById(R.id.rl_org_members).performClick();
        OrgMembersListActivity members = MyGroups.next(setting, OrgMembersListActivity.class);
        View leader = null;
        // Polls by hand up to 150 times at 100 ms, about 15 seconds, running main-thread tasks
        // each time until the text appears in the window.
        for (int i = 0; i < 150 && leader == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            leader = findText(members.getWindow().getDecorView(), "团长");
        }
        assertNotNull("the members were not listed", leader);
        assertTrue(Served.first(MEMBERS).query, Served.first(MEMBERS).query.contains("groupId=77"));
        assertNotNull(findText(members.getWindow().getDecorView(), "小李"));
        StubServer.clearRequests();
        // The settings screen is still alive after the member list was opened, so its leave button
        // can be clicked.
        drop.performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        assertEquals("确认要退出跑团吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends the exit request; settings then finish with RESULT_OK and Event_Type
        // exitOrg, so the caller can tell that the user left.
        Waits.until(setting::isFinishing, 10000);
        assertEquals("groupId=77", Served.first(EXIT).query);
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertEquals("exitOrg", shadowOf(setting).getResultIntent().getStringExtra("Event_Type"));
    }

    @Test
    public void createOpensTheGroupForm() throws Exception {
        OrgCreateActivity form = MyGroups.form();
        // The form is opened with the Type extra GROUP.
        assertEquals("GROUP", form.getIntent().getStringExtra("Type"));
        ((TextView) form.findViewById(R.id.et_run_group_name)).setText("西湖夜跑团");
        StubServer.clearRequests();
        form.findViewById(R.id.tv_create_button).performClick();
        ShadowLooper.idleMainLooper();
        // Without a picture the form stops with a toast, and no upload or create request is among
        // those recorded.
        assertEquals("图片未设置", ShadowToast.getTextOfLatestToast());
        for (StubServer.Received r : StubServer.requests()) {
            assertTrue(r.path, !r.path.contains("upload") && !r.path.endsWith("runningGroup/create"));
        }
    }
}
