package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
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

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.run.NoticeTracker;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.Views;
import testsupport.Waits;
import util.GsonUtils;

/** A leader changes the group's logo from its settings: picture picked and cropped, uploaded, saved, shown. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupLogoJobTest {
    private static final String PREFIX = "/main-api/api/changzheng-user-center-api/api/";
    private static final String MY_GROUPS = PREFIX + "runningGroup/myGroups";
    private static final String DETAIL = PREFIX + "runningGroup/detail";
    private static final String UPLOAD = PREFIX + "base/uploadImages";
    private static final String UPDATE = PREFIX + "runningGroup/update";
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String LOGO = "https://img.race-platform.example/group/77-new.png";
    private final Documents documents = new Documents();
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
        documents.put("GET", MY_GROUPS, String.format(ENVELOPE,
                "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":12,\"top\":false}]"));
        documents.put("GET", DETAIL, String.format(ENVELOPE,
                "{\"runningGroupInfo\":{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"logo\":\"group/77.png\","
                        + "\"city\":\"杭州\",\"location\":\"断桥\",\"userStatus\":1,\"memberType\":7,\"memberAmount\":12,"
                        + "\"isFillBank\":true},\"runningGroupMembers\":[]}"));
        documents.put("POST", UPLOAD, String.format(ENVELOPE, "[\"" + LOGO + "\"]"));
        documents.put("POST", UPDATE, String.format(ENVELOPE, "\"ok\""));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private static int sent(String path) {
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

    private OrgSettingActivity openSettings() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        Waits.until("my groups listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        Views.layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = Robolectric.buildActivity(OrgDetailActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        TextView detailName = detail.findViewById(R.id.tv_org_name);
        Waits.until("group page filled", () -> detailName.getText().length() > 0, 8000);
        detail.findViewById(R.id.rl_setting_btn).performClick();
        OrgSettingActivity setting = Robolectric.buildActivity(OrgSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView name = setting.findViewById(R.id.tv_org_name);
        Waits.until("settings filled", () -> name.getText().length() > 0, 8000);
        return setting;
    }

    @Test
    public void aCroppedPictureBecomesTheGroupLogo() throws Exception {
        OrgSettingActivity setting = openSettings();
        ShadowActivity shadow = shadowOf(setting);
        while (shadow.getNextStartedActivity() != null) {
            // nothing else is waiting to start
        }
        Intent gallery = new Intent(Intent.ACTION_PICK).setType("image/*");
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "com.android.gallery3d";
        galleryApp.activityInfo.name = "com.android.gallery3d.app.GalleryActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);

        setting.findViewById(R.id.niv_org_head).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地图库"));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "logo.png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull("no crop started", crop);
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", new File(cropped.getPath()));
        StubServer.clearRequests();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        ImageView head = setting.findViewById(R.id.niv_org_head);
        assertTrue(String.valueOf(head.getDrawable()), head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 300);
        Waits.until("details reloaded after the update", () -> sent(DETAIL) > 0, 8000);
        StubServer.Received upload = request(UPLOAD);
        assertTrue(upload.body, upload.body.contains("name=\"files\"; filename=\"crop_big.jpg\""));
        String update = Uri.decode(request(UPDATE).query);
        assertTrue(update, update.startsWith("accountId=acc-7&"));
        assertTrue(update, update.endsWith("logo=" + LOGO + "&groupId=77"));
        assertTrue(update, !update.contains("name="));

        setting.onBackClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }
}
