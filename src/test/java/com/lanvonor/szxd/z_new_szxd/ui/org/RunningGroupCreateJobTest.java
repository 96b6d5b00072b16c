package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgCreateActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.PoiSearchActivity;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import app.run.NoticeTracker;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/** Creating a running group: picture picked and cropped, place searched, form sent, the new group's page opened. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupCreateJobTest {
    private static final String PREFIX = "/main-api/api/changzheng-user-center-api/api/";
    private static final String MY_GROUPS = PREFIX + "runningGroup/myGroups";
    private static final String UPLOAD = PREFIX + "base/uploadFiles";
    private static final String CREATE = PREFIX + "runningGroup/create";
    private static final String DETAIL = PREFIX + "runningGroup/detail";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String LOGO = "https://img.race-platform.example/group/88.png";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        documents.add(StubServer.put("GET", MY_GROUPS, String.format(ENVELOPE, "[]")));
        documents.add(StubServer.put("POST", UPLOAD, String.format(ENVELOPE, "[\"" + LOGO + "\"]")));
        documents.add(StubServer.put("POST", CREATE, String.format(ENVELOPE, "88")));
        documents.add(StubServer.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":88,\"name\":\"西湖夜跑团\",\"city\":\"杭州市\","
                        + "\"location\":\"断桥残雪\",\"userStatus\":1,\"memberType\":7,\"isFillBank\":true},"
                        + "\"runningGroupMembers\":[]}")));
        AMapLocationClient.clearPlay();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.259);
        here.setLongitude(120.151);
        here.setCity("杭州市");
        here.setPoiName("西湖");
        AMapLocationClient.play(here);
        PoiSearch.clearPlaces();
        PoiSearch.places(place("B0FFG1", "断桥", "宁波市", "海曙区", 29.87, 121.55),
                place("B0FFG2", "断桥残雪", "杭州市", "西湖区", 30.259, 120.151),
                place("B0FFG3", "白堤", "杭州市", "西湖区", 30.257, 120.146));
    }

    @After
    public void tearDown() {
        for (File document : documents) {
            document.delete();
        }
        PoiSearch.clearPlaces();
        AMapLocationClient.clearPlay();
    }

    private static PoiItem place(String id, String title, String city, String district, double lat, double lon) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), title, "");
        item.setProvinceName("浙江省");
        item.setCityName(city);
        item.setAdName(district);
        return item;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 150 && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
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

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private OrgCreateActivity openForm() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(groups.getWindow().getDecorView(), "创建跑团") != null);
        findText(groups.getWindow().getDecorView(), "创建跑团").performClick();
        return Robolectric.buildActivity(OrgCreateActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
    }

    /** A gallery on the device answers the pick, the cropper writes the square it was asked for. */
    private void pickPicture(OrgCreateActivity form) throws Exception {
        ShadowActivity formShadow = shadowOf(form);
        Intent gallery = new Intent(Intent.ACTION_PICK).setType("image/*");
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "com.android.gallery3d";
        galleryApp.activityInfo.name = "com.android.gallery3d.app.GalleryActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);
        form.findViewById(R.id.rl_run_group_head).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sources = ShadowDialog.getLatestDialog();
        findText(sources.getWindow().getDecorView(), "本地图库").performClick();
        ShadowActivity.IntentForResult pick = formShadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "run.png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        formShadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = formShadow.getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", new File(cropped.getPath()));
        formShadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        ShadowLooper.idleMainLooper();
    }

    private void fillLeader(OrgCreateActivity form) {
        type(form, R.id.et_run_group_leader_name, "王小明");
        type(form, R.id.et_run_group_leader_phone, "13800000000");
        type(form, R.id.et_run_group_leader_idcard, "330106199001010011");
        type(form, R.id.et_run_group_leader_bankcard, "6222000000000000");
        type(form, R.id.etBankName, "工商银行");
        type(form, R.id.evBankBranch, "西湖支行");
    }

    @Test
    public void aGroupMadeWithPictureAndPlaceOpensItsPage() throws Exception {
        OrgCreateActivity form = openForm();
        ShadowActivity formShadow = shadowOf(form);
        pickPicture(form);

        // the place: searched by name, the city of the fix first
        form.findViewById(R.id.rl_run_group_location).performClick();
        ShadowActivity.IntentForResult where = formShadow.getNextStartedActivityForResult();
        PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, where.intent).setup().get();
        ShadowLooper.idleMainLooper();
        type(poi, R.id.et_search_input, "断桥");
        RecyclerView found = poi.findViewById(R.id.rv_run_group_list);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1080, 4000);
        assertEquals("断桥残雪", ((TextView) found.getChildAt(0).findViewById(R.id.tv_poi_search_result)).getText().toString());
        assertEquals("断桥", ((TextView) found.getChildAt(1).findViewById(R.id.tv_poi_search_result)).getText().toString());
        found.getChildAt(0).performClick();
        assertTrue(poi.isFinishing());
        formShadow.receiveResult(where.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        assertEquals("断桥残雪", ((TextView) form.findViewById(R.id.tv_run_group_location_title)).getText().toString());

        type(form, R.id.et_run_group_name, "西湖夜跑团");
        type(form, R.id.et_run_group_introduction, "每周三晚上环湖");
        fillLeader(form);
        StubServer.clearRequests();
        while (formShadow.getNextStartedActivityForResult() != null) {
            formShadow.getNextStartedActivity();
        }
        form.findViewById(R.id.tv_create_button).performClick();
        waitFor(() -> formShadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = formShadow.getNextStartedActivityForResult();
        assertNotNull("the new group was not opened", opened);
        assertEquals(OrgDetailActivity.class.getName(), opened.intent.getComponent().getClassName());

        StubServer.Received upload = request(UPLOAD);
        assertTrue(upload.body, upload.body.contains("name=\"files\"; filename=\"crop_big.png\""));
        String create = Uri.decode(request(CREATE).query);
        assertTrue(create, create.contains("accountId=acc-7&name=西湖夜跑团&introduction=每周三晚上环湖&address=断桥残雪"));
        assertTrue(create, create.contains("province=浙江省&city=杭州市&street=西湖区&longitude=120.151&latitude=30.259"));
        assertTrue(create, create.endsWith("logo=" + LOGO));

        OrgDetailActivity detail = Robolectric.buildActivity(OrgDetailActivity.class, opened.intent)
                .setup().get();
        TextView name = detail.findViewById(R.id.tv_org_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("groupId=88", request(DETAIL).query);
        assertEquals("西湖夜跑团", name.getText().toString());
    }

    @Test
    public void aPictureWithoutANameIsToldAndNothingSent() throws Exception {
        OrgCreateActivity form = openForm();
        pickPicture(form);
        fillLeader(form);
        type(form, R.id.et_run_group_name, "   ");
        StubServer.clearRequests();
        form.findViewById(R.id.tv_create_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("跑团名称未填写", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requests().toString(), StubServer.requests().isEmpty());
    }

    @Test
    public void aTakenNameIsToldAndTheFormStays() throws Exception {
        documents.add(StubServer.put("POST", CREATE, String.format(ENVELOPE, "-2")));
        OrgCreateActivity form = openForm();
        pickPicture(form);
        fillLeader(form);
        type(form, R.id.et_run_group_name, "西湖夜跑团");
        StubServer.clearRequests();
        form.findViewById(R.id.tv_create_button).performClick();
        waitFor(() -> "当前跑团名称已被占用，请更换后重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前跑团名称已被占用，请更换后重试！", ShadowToast.getTextOfLatestToast());
        String create = Uri.decode(request(CREATE).query);
        assertTrue(create, create.contains("address=&") && create.contains("longitude=0.0&latitude=0.0"));
        assertTrue(!form.isFinishing());
    }
}
