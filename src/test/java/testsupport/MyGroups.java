/*
 * Drives the running-group screens from the notice entry point. prepare starts StubServer, grants
 * location, storage and camera, stores the given account as signed in, and serves the group list
 * and detail under PATH. list opens MineOrgListActivity through NoticeTracker's OrganizationList
 * target. form, open and settings each go one screen further and wait for content before
 * returning. Each step reads the intent started by the screen before it, so open builds on list
 * and settings builds on open. pickPicture scripts the gallery and crop round trip with real PNG
 * files. next picks up whichever screen the previous one started.
 */
package testsupport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgCreateActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.run.NoticeTracker;
import stubserver.StubServer;
import util.GsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My running groups (what a notice's OrganizationList opens) and the page of group 77 opened from its row. */
public final class MyGroups {
    /**
     * Both the list and the detail are served under this prefix, as PATH + myGroups and PATH +
     * detail.
     */
    public static final String PATH = "/main-api/api/changzheng-user-center-api/api/runningGroup/";

    private MyGroups() {
    }

    /**
     * Starts the stand-in server, hands ARouter the app, lets it use location, storage and the camera and signs the
     * account in; the server lists group 77 西湖晨跑团 with that many members and answers its detail with the given fields.
     */
    public static Application prepare(Documents documents, String accountId, int members, String fields)
            throws IOException, ReflectiveOperationException {
        StubServer.start();
        // Clearing right after start leaves only this test's requests in the log.
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // Granting these up front means the screens never need a runtime permission answer when
        // they use location, storage or the camera.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Unlike Account.signIn, this takes the account id from the caller and does not write the
        // first-run flag.
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\""
                + accountId + "\",\"accountType\":0}}", LongMarchUserBean.class));
        // memberAmount uses the same number in the list and in the detail, so the two screens
        // agree. For example, members 3 shows 3 on both.
        documents.put("GET", PATH + "myGroups", Served.ok("[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\",\"memberAmount\":"
                + members + ",\"top\":false}]"));
        documents.put("GET", PATH + "detail", detail(members, fields));
        return app;
    }

    /** Group 77's detail as its leader sees it (joined, bank details missing), with the given fields. */
    public static String detail(int members, String fields) {
        // A comma is added on each side of fields, so it must be one or more key-value pairs with
        // no leading or trailing comma, such as "name":"西湖晨跑团". A stray comma would make the JSON
        // invalid.
        return Served.ok("{\"runningGroupInfo\":{\"runningGroupId\":77," + fields + ",\"userStatus\":1,\"memberType\":7,"
                + "\"memberAmount\":" + members + ",\"isFillBank\":true},\"runningGroupMembers\":[]}");
    }

    /** Opens my groups as the notice does. */
    public static MineOrgListActivity list() {
        // The host is a bare FragmentActivity, so the list screen's intent is read from the host's
        // own shadow by next.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NoticeTracker(host).launch("OrganizationList", "");
        return next(host, MineOrgListActivity.class);
    }

    /** Opens my groups as the notice does, taps 创建跑团 and returns the form it opened. */
    public static OrgCreateActivity form() throws InterruptedException {
        MineOrgListActivity groups = list();
        // The button is found by its text, and the wait fails with "no create button" after 10 000
        // ms if the list never shows it.
        Waits.until("no create button", () -> Views.findText(groups.getWindow().getDecorView(), "创建跑团") != null, 10_000);
        Views.findText(groups.getWindow().getDecorView(), "创建跑团").performClick();
        return next(groups, OrgCreateActivity.class);
    }

    /** Opens my groups as the notice does, taps the first group and waits for its page to show the group's name. */
    public static OrgDetailActivity open() throws InterruptedException {
        MineOrgListActivity groups = list();
        RecyclerView list = groups.findViewById(R.id.rv_organization_list);
        // Waiting for adapter items and then laying the list out makes getChildAt(0) the first
        // group's row. Without layout there would be no child to click.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000);
        Views.layout(list);
        list.getChildAt(0).performClick();
        OrgDetailActivity detail = next(groups, OrgDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_org_name);
        // The page counts as loaded once its name view holds any text, which the served detail
        // provides.
        Waits.until("group page shown", () -> name.getText().length() > 0, 10_000);
        return detail;
    }

    /** Opens group 77's page (open), then its settings, and waits for them to show the group's name. */
    public static OrgSettingActivity settings() throws InterruptedException {
        OrgDetailActivity detail = open();
        detail.findViewById(R.id.rl_setting_btn).performClick();
        OrgSettingActivity setting = next(detail, OrgSettingActivity.class);
        TextView name = setting.findViewById(R.id.tv_org_name);
        Waits.until("settings shown", () -> name.getText().length() > 0, 10_000);
        return setting;
    }

    /**
     * Taps the picture view of the screen and picks a 640x480 photo from the gallery (the device has one); the
     * cropper writes the 300x300 square it is asked for. Requests before the crop's answer are cleared.
     */
    public static void pickPicture(Activity screen, int picture) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity shadow = shadowOf(screen);
        // Drains the screen's queue of started intents, so earlier starts are not taken for part
        // of this flow.
        while (shadow.getNextStartedActivity() != null) {
            // nothing else is waiting to start
        }
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery3d";
        gallery.activityInfo.name = "com.android.gallery3d.app.GalleryActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        screen.findViewById(picture).performClick();
        ShadowLooper.idleMainLooper();
        // Picks 本地图库 in the latest dialog. The assertion fails if that dialog has no such text.
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地图库"));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "photo.png");
        // The picked photo is 640x480 and not square. The crop that follows must take this exact
        // file as its input, which the next lines check.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull("no crop started", crop);
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        // The crop request names its output through MediaStore.EXTRA_OUTPUT. A 300x300 PNG is
        // written at that path before the result is delivered.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", new File(cropped.getPath()));
        // Clearing just before the crop result means the request log afterwards holds only what
        // the screen sent in response to the new picture.
        StubServer.clearRequests();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        ShadowLooper.idleMainLooper();
    }

    /** Sets up the next screen the activity opened (for a result or not), checking its type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A start for a result is checked first, then a plain start. If both are empty,
        // Opened.build receives null.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = started != null ? started.intent : shadowOf(from).getNextStartedActivity();
        return Opened.build(intent, type);
    }
}
