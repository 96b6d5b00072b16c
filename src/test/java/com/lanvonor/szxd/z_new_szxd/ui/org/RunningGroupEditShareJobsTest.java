/*
 * Covers a leader's edits from the group settings screen and sharing from the group page, all
 * against stub server answers registered in documents. A name change goes through a separate
 * editor screen whose result the test hands back to the settings screen. The settings screen then
 * sends an update carrying only the changed field and reloads the details. A place change follows
 * the same path through the place search screen. Sharing first asks the server for a link; only if
 * that succeeds does a bottom sheet appear, and a refusal ends with a toast instead.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.PoiSearchActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Views;
import testsupport.Waits;

import static testsupport.Served.count;
import static testsupport.Served.first;
import static testsupport.Served.ok;

/**
 * A leader edits the group's name and moves it to a place found by name from its settings; anyone shares the
 * group's card from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupEditShareJobsTest {
    private static final String DETAIL = MyGroups.PATH + "detail";
    private static final String UPDATE = MyGroups.PATH + "update";
    private static final String SHARE_URL = "/main-api/api/changzheng-common-proxy-api/api/share/getShareUrl";
    /**
     * Group fields with %s for the name; setUp fills in the first name, and the rename test fills
     * in the new one for the reloaded details.
     */
    private static final String GROUP = "\"name\":\"%s\",\"introduction\":\"每周六早上环湖\",\"logo\":\"group/77.png\","
            + "\"city\":\"杭州\",\"location\":\"断桥\"";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        MyGroups.prepare(documents, "acc-7", 12, String.format(GROUP, "西湖晨跑团"));
        documents.put("POST", UPDATE, ok("\"ok\""));
        // The share answer is a relative path string that the share request returns.
        documents.put("POST", SHARE_URL, ok("\"/s?code=Rg77\""));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * Empties the settings screen's started-activity queue, clicks the name edit icon, which must
     * be visible, and builds the editor from the intent that click started.
     */
    private ContentEditActivity openNameEditor(OrgSettingActivity setting) {
        while (shadowOf(setting).getNextStartedActivityForResult() != null) {
            shadowOf(setting).getNextStartedActivity();
        }
        View edit = setting.findViewById(R.id.iv_org_name_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        ShadowActivity.IntentForResult editing = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(ContentEditActivity.class.getName(), editing.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContentEditActivity.class, editing.intent).setup().get();
    }

    @Test
    public void leaderRenamesTheGroupAndItsSettingsShowTheNewName() throws Exception {
        OrgSettingActivity setting = MyGroups.settings();
        ContentEditActivity editor = openNameEditor(setting);
        TextView field = editor.findViewById(R.id.et_context);
        assertEquals("西湖晨跑团", field.getText().toString());
        // Padded with spaces; the update query carries the trimmed name, so trimming happens
        // before sending.
        field.setText("  西湖晨跑俱乐部 ");
        editor.findViewById(R.id.tv_submit).performClick();
        assertTrue(editor.isFinishing());
        ShadowActivity edited = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, edited.getResultCode());

        // Registered before the result is delivered, so the reload that follows the update returns
        // the new name; otherwise the wait below times out.
        documents.put("GET", DETAIL, MyGroups.detail(12, String.format(GROUP, "西湖晨跑俱乐部")));
        StubServer.clearRequests();
        // The editor was built from the intent the settings screen started, so handing back
        // editor.getIntent() answers that request.
        shadowOf(setting).receiveResult(editor.getIntent(), edited.getResultCode(), edited.getResultIntent());
        TextView name = setting.findViewById(R.id.tv_org_name);
        Waits.until(() -> "西湖晨跑俱乐部".contentEquals(name.getText()), 10_000);
        String update = Uri.decode(first(UPDATE).query);
        // Only the changed name is sent: it comes right after accountId, groupId comes last, and
        // introduction is left out.
        assertTrue(update, update.startsWith("accountId=acc-7&name=西湖晨跑俱乐部&"));
        assertTrue(update, update.endsWith("groupId=77"));
        assertTrue(!update.contains("introduction="));
        assertEquals("西湖晨跑俱乐部", name.getText().toString());
        setting.findViewById(R.id.rl_back_btn).performClick();
        // Leaving settings after a change reports RESULT_OK, which lets the page that opened them
        // know to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }

    @Test
    public void aBlankNameIsToldAndNothingIsSent() throws Exception {
        OrgSettingActivity setting = MyGroups.settings();
        ContentEditActivity editor = openNameEditor(setting);
        ((TextView) editor.findViewById(R.id.et_context)).setText("   ");
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("您还没有输入内容哦！", ShadowToast.getTextOfLatestToast());
        // A blank name is stopped in the editor itself: it neither finishes nor sets a result, so
        // settings never send an update.
        assertTrue(!editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void shareAsksForTheGroupLinkAndOffersThePlatforms() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        StubServer.clearRequests();
        detail.findViewById(R.id.iv_share_org).performClick();
        // The sheet appears only after the link request answers, so the test polls for up to 10
        // seconds until it is showing.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        String body = first(SHARE_URL).body;
        // The share body carries the group id as a string, the type Organization, the group name
        // as detail, the user and the logo path.
        assertTrue(body, body.contains("\"id\":\"77\"") && body.contains("\"shareType\":\"Organization\"")
                && body.contains("\"detail\":\"西湖晨跑团\"") && body.contains("\"userId\":\"acc-7\"")
                && body.contains("group/77.png"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // The sheet's layout comes from the common module and holds its ll_wxchat view.
        assertNotNull(sheet.findViewById(com.synonor.common.R.id.ll_wxchat));
    }

    @Test
    public void aRefusedGroupLinkIsToldAndNoSheetShows() throws Exception {
        // Registered raw, without ok, as a failed answer with code 500 and success false.
        documents.put("POST", SHARE_URL, "{\"code\":500,\"success\":false,\"msg\":\"x\",\"data\":null}");
        OrgDetailActivity detail = MyGroups.open();
        StubServer.clearRequests();
        detail.findViewById(R.id.iv_share_org).performClick();
        // Waits until exactly one link request has gone out and the latest dialog has closed.
        Waits.until(() -> count(SHARE_URL) == 1 && !ShadowDialog.getLatestDialog().isShowing(), 10_000);
        assertEquals("当前网络不给力，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the refusal a network toast appears and no bottom sheet was ever shown.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
    }

    @Test
    public void leaderMovesTheGroupToAPlaceFoundByName() throws Exception {
        // Replaces the canned places with a single one, and the finally block clears them so other
        // tests see none.
        PoiSearch.clearPlaces();
        PoiItem place = new PoiItem("B0FFG3", new LatLonPoint(30.257, 120.146), "白堤", "");
        place.setCityName("杭州市");
        PoiSearch.places(place);
        try {
            OrgSettingActivity setting = MyGroups.settings();
            // Empties the started-activity queue so that the next entry is the place search that
            // the address click starts.
            while (shadowOf(setting).getNextStartedActivityForResult() != null) {
                shadowOf(setting).getNextStartedActivity();
            }
            setting.findViewById(R.id.rl_org_address).performClick();
            ShadowActivity.IntentForResult where = shadowOf(setting).getNextStartedActivityForResult();
            PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, where.intent).setup().get();
            ((TextView) poi.findViewById(R.id.et_search_input)).setText("白堤");
            RecyclerView found = poi.findViewById(R.id.rv_run_group_list);
            Waits.until(() -> found.getAdapter().getItemCount() == 1, 10_000);
            Views.layout(found);
            found.getChildAt(0).performClick();
            StubServer.clearRequests();
            // Delivering the chosen place makes settings send an update and then reload the
            // details; the test waits for both requests.
            shadowOf(setting).receiveResult(where.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
            Waits.until(() -> count(UPDATE) > 0 && count(DETAIL) > 0, 10_000);
            String update = Uri.decode(first(UPDATE).query);
            // Address and coordinates come from the chosen place, and the name is not sent with
            // them.
            assertTrue(update, update.contains("&address=白堤&") && update.contains("&longitude=120.146&latitude=30.257&"));
            assertTrue(update, !update.contains("&name="));
        } finally {
            PoiSearch.clearPlaces();
        }
    }
}
