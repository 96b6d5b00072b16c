/*
 * Drives a running group's member-management screens end to end against a stub server, with canned
 * replies for the member page, the member search and the member-type update. The `openSearch`
 * helper walks from the group settings to the member list and then into the search screen, and it
 * keeps the list screen in `members` so that a test can later hand it the search screen's result.
 * One test searches a member and picks the admin choice from the row's menu, then checks that the
 * search reloads and that the list reloads on return. The other test checks that an empty search
 * only shows a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersSearchActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Views;
import testsupport.Waits;

import static testsupport.Served.count;
import static testsupport.Served.first;
import static testsupport.Served.ok;

/** A group's leader finds a member by name and makes them an admin; the member list reloads afterwards. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupMembersJobsTest {
    /**
     * Server paths hang off the shared group path. The tests count requests by these exact
     * strings, so they must match the paths the screens call.
     */
    private static final String MEMBERS = MyGroups.PATH + "member/page";
    private static final String SEARCH = MyGroups.PATH + "member/search";
    private static final String UPDATE_TYPE = MyGroups.PATH + "member/updateType";
    private final Documents documents = new Documents();
    private OrgMembersListActivity members;

    @Before
    public void setUp() throws Exception {
        MyGroups.prepare(documents, "u1", 3, "\"name\":\"西湖晨跑团\"");
        // The member page lists three members, and the list wait in `openSearch` looks for the
        // last of them ("小张").
        documents.put("GET", MEMBERS, ok("{\"total\":3,\"results\":[{\"userId\":\"u1\",\"nickName\":\"团长老王\",\"memberType\":7},"
                + "{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":0},{\"userId\":\"u3\",\"nickName\":\"小张\",\"memberType\":0}]}"));
        // The search always answers with the single member "小李", whatever the keyword. This is why
        // the test waits for exactly one row.
        documents.put("GET", SEARCH, ok("[{\"userId\":\"u2\",\"nickName\":\"小李\",\"memberType\":0}]"));
        // The type update replies with a null body; the test checks only the query that is sent.
        documents.put("POST", UPDATE_TYPE, ok("null"));
    }

    @After
    public void tearDown() {
        // Drops the documents this test registered, so that the next test's replies start from
        // `setUp` alone.
        documents.cleanUp();
    }

    /**
     * Each step waits on the screen before it: the member list is laid out until "小张" shows, and
     * only then is the search box tapped. Kept in `members`, the list screen is the one that later
     * receives the search screen's result.
     */
    private OrgMembersSearchActivity openSearch() throws Exception {
        OrgSettingActivity setting = MyGroups.settings();
        setting.findViewById(R.id.rl_org_members).performClick();
        members = MyGroups.next(setting, OrgMembersListActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_run_group_members_list);
        Waits.until("members not listed", () -> {
            Views.layout(list);
            return Views.findText(list, "小张") != null;
        }, 10_000);
        members.findViewById(R.id.tv_search_input).performClick();
        return MyGroups.next(members, OrgMembersSearchActivity.class);
    }

    @Test
    public void leaderFindsAMemberAndMakesThemAnAdmin() throws Exception {
        OrgMembersSearchActivity search = openSearch();
        // Clears the requests made while opening the screens, so that `count(SEARCH)` and
        // `first(SEARCH)` see only this test's search.
        StubServer.clearRequests();
        ((TextView) search.findViewById(R.id.et_search_contact)).setText("小李");
        search.findViewById(R.id.iv_search).performClick();
        RecyclerView found = search.findViewById(R.id.rv_run_group_member_search);
        Waits.until(() -> found.getAdapter().getItemCount() == 1, 10_000);
        // The search must carry the group's id (77) in its query; the query itself is the failure
        // message.
        assertTrue(first(SEARCH).query, first(SEARCH).query.contains("groupId=77"));
        Views.layout(found);
        // `getChildAt(0)` finds a row only after the layout call above has bound the adapter's
        // items.
        View row = found.getChildAt(0);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_member_name)).getText().toString());
        View more = row.findViewById(R.id.iv_more_choose);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The menu dialog is shown through the main looper, so the looper is idled before the
        // latest dialog is read.
        ShadowLooper.idleMainLooper();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Views.findText(root, "设为副团长"));
        assertNotNull(Views.findText(root, "删除成员"));
        Views.findText(root, "设为管理员").performClick();
        // Two searches are expected: the one the test typed, and a repeat of it that follows the
        // type update, so the shown row reflects the new type.
        Waits.until(() -> count(UPDATE_TYPE) == 1 && count(SEARCH) == 2, 10_000);
        // The admin choice sends the member's id, the group id and `memberType=3` as the query of
        // the POST.
        assertEquals("userId=u2&groupId=77&memberType=3", first(UPDATE_TYPE).query);
        assertEquals(2, count(SEARCH));

        StubServer.clearRequests();
        search.findViewById(R.id.rl_back_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not deliver activity results by itself, so the search screen's result
        // code and intent are handed to the list screen by hand. The list reloading its page is
        // what the wait below checks.
        shadowOf(members).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Waits.until(() -> count(MEMBERS) > 0, 10_000);
        assertTrue(count(MEMBERS) > 0);
    }

    @Test
    public void anEmptySearchIsToldAndNotSent() throws Exception {
        OrgMembersSearchActivity search = openSearch();
        StubServer.clearRequests();
        // The search is tapped with the input left empty.
        search.findViewById(R.id.iv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // No search request may reach the server; only the toast answers.
        assertEquals(0, count(SEARCH));
    }
}
