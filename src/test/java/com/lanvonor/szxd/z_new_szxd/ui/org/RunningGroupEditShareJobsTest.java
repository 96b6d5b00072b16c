package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.PoiSearchActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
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

/**
 * A leader edits the group's name and moves it to a place found by name from its settings; anyone shares the
 * group's card from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupEditShareJobsTest {
    private static final String PREFIX = "/main-api/api/";
    private static final String MY_GROUPS = PREFIX + "changzheng-user-center-api/api/runningGroup/myGroups";
    private static final String DETAIL = PREFIX + "changzheng-user-center-api/api/runningGroup/detail";
    private static final String UPDATE = PREFIX + "changzheng-user-center-api/api/runningGroup/update";
    private static final String SHARE_URL = PREFIX + "changzheng-common-proxy-api/api/share/getShareUrl";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String GROUP = "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"%s\","
            + "\"introduction\":\"每周六早上环湖\",\"logo\":\"group/77.png\",\"city\":\"杭州\",\"location\":\"断桥\","
            + "\"userStatus\":1,\"memberType\":7,\"memberAmount\":12,\"isFillBank\":true},\"runningGroupMembers\":[]}";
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
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.add(StubServer.put("GET", MY_GROUPS, String.format(ENVELOPE,
                "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":12,\"top\":false}]")));
        documents.add(StubServer.put("GET", DETAIL, String.format(ENVELOPE, String.format(GROUP, "西湖晨跑团"))));
        documents.add(StubServer.put("POST", UPDATE, String.format(ENVELOPE, "\"ok\"")));
        documents.add(StubServer.put("POST", SHARE_URL, String.format(ENVELOPE, "\"/s?code=Rg77\"")));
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

    private OrgDetailActivity openDetail() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = Robolectric.buildActivity(OrgDetailActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_org_name);
        waitFor(() -> name.getText().length() > 0);
        return detail;
    }

    private OrgSettingActivity openSettings() throws Exception {
        OrgDetailActivity detail = openDetail();
        detail.findViewById(R.id.rl_setting_btn).performClick();
        OrgSettingActivity setting = Robolectric.buildActivity(OrgSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView name = setting.findViewById(R.id.tv_org_name);
        waitFor(() -> name.getText().length() > 0);
        return setting;
    }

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
        OrgSettingActivity setting = openSettings();
        ContentEditActivity editor = openNameEditor(setting);
        TextView field = editor.findViewById(R.id.et_context);
        assertEquals("西湖晨跑团", field.getText().toString());
        field.setText("  西湖晨跑俱乐部 ");
        editor.findViewById(R.id.tv_submit).performClick();
        assertTrue(editor.isFinishing());
        ShadowActivity edited = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, edited.getResultCode());

        documents.add(StubServer.put("GET", DETAIL, String.format(ENVELOPE, String.format(GROUP, "西湖晨跑俱乐部"))));
        StubServer.clearRequests();
        shadowOf(setting).receiveResult(editor.getIntent(), edited.getResultCode(), edited.getResultIntent());
        TextView name = setting.findViewById(R.id.tv_org_name);
        waitFor(() -> "西湖晨跑俱乐部".contentEquals(name.getText()));
        String update = Uri.decode(request(UPDATE).query);
        assertTrue(update, update.startsWith("accountId=acc-7&name=西湖晨跑俱乐部&"));
        assertTrue(update, update.endsWith("groupId=77"));
        assertTrue(!update.contains("introduction="));
        assertEquals("西湖晨跑俱乐部", name.getText().toString());
        setting.findViewById(R.id.rl_back_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }

    @Test
    public void aBlankNameIsToldAndNothingIsSent() throws Exception {
        OrgSettingActivity setting = openSettings();
        ContentEditActivity editor = openNameEditor(setting);
        ((TextView) editor.findViewById(R.id.et_context)).setText("   ");
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("您还没有输入内容哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void shareAsksForTheGroupLinkAndOffersThePlatforms() throws Exception {
        OrgDetailActivity detail = openDetail();
        StubServer.clearRequests();
        detail.findViewById(R.id.iv_share_org).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        String body = request(SHARE_URL).body;
        assertTrue(body, body.contains("\"id\":\"77\"") && body.contains("\"shareType\":\"Organization\"")
                && body.contains("\"detail\":\"西湖晨跑团\"") && body.contains("\"userId\":\"acc-7\"")
                && body.contains("group/77.png"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(com.synonor.common.R.id.ll_wxchat));
    }

    @Test
    public void leaderMovesTheGroupToAPlaceFoundByName() throws Exception {
        PoiSearch.clearPlaces();
        PoiItem place = new PoiItem("B0FFG3", new LatLonPoint(30.257, 120.146), "白堤", "");
        place.setCityName("杭州市");
        PoiSearch.places(place);
        try {
            OrgSettingActivity setting = openSettings();
            while (shadowOf(setting).getNextStartedActivityForResult() != null) {
                shadowOf(setting).getNextStartedActivity();
            }
            setting.findViewById(R.id.rl_org_address).performClick();
            ShadowActivity.IntentForResult where = shadowOf(setting).getNextStartedActivityForResult();
            PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, where.intent).setup().get();
            ((TextView) poi.findViewById(R.id.et_search_input)).setText("白堤");
            RecyclerView found = poi.findViewById(R.id.rv_run_group_list);
            waitFor(() -> found.getAdapter().getItemCount() == 1);
            found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            found.layout(0, 0, 1080, 4000);
            found.getChildAt(0).performClick();
            StubServer.clearRequests();
            shadowOf(setting).receiveResult(where.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
            waitFor(() -> sent(UPDATE) && sent(DETAIL));
            String update = Uri.decode(request(UPDATE).query);
            assertTrue(update, update.contains("&address=白堤&") && update.contains("&longitude=120.146&latitude=30.257&"));
            assertTrue(update, !update.contains("&name="));
        } finally {
            PoiSearch.clearPlaces();
        }
    }
}
