/*
 * Covers changing the group logo from the settings screen against stub server answers. Picking and
 * cropping the picture shows it at once; then the upload runs, then an update carrying the
 * returned URL, then a reload of the details, and the test waits on that last request as the sign
 * that the chain finished. If the upload is refused, the server's message is toasted, the loading
 * dialog closes and no update is sent.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Served;
import testsupport.Waits;

/** A leader changes the group's logo from its settings: picture picked and cropped, uploaded, saved, shown. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupLogoJobTest {
    private static final String DETAIL = MyGroups.PATH + "detail";
    private static final String UPLOAD = "/main-api/api/changzheng-user-center-api/api/base/uploadImages";
    private static final String UPDATE = MyGroups.PATH + "update";
    private static final String LOGO = "https://img.race-platform.example/group/77-new.png";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        MyGroups.prepare(documents, "acc-7", 12,
                "\"name\":\"西湖晨跑团\",\"logo\":\"group/77.png\",\"city\":\"杭州\",\"location\":\"断桥\"");
        // The upload answer is a JSON array holding LOGO, which the update request must then
        // carry.
        documents.put("POST", UPLOAD, Served.ok("[\"" + LOGO + "\"]"));
        documents.put("POST", UPDATE, Served.ok("\"ok\""));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void aCroppedPictureBecomesTheGroupLogo() throws Exception {
        OrgSettingActivity setting = MyGroups.settings();
        MyGroups.pickPicture(setting, R.id.niv_org_head);

        ImageView head = setting.findViewById(R.id.niv_org_head);
        // The cropped bitmap, 300 pixels wide, is shown before any answer arrives.
        assertTrue(String.valueOf(head.getDrawable()), head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 300);
        Waits.until("details reloaded after the update", () -> Served.count(DETAIL) > 0, 8000);
        StubServer.Received upload = Served.first(UPLOAD);
        // Unlike the creation form, which uploads a .png, this crop is uploaded as crop_big.jpg.
        assertTrue(upload.body, upload.body.contains("name=\"files\"; filename=\"crop_big.jpg\""));
        String update = Uri.decode(Served.first(UPDATE).query);
        assertTrue(update, update.startsWith("accountId=acc-7&"));
        // Only the logo changes: it is followed by groupId at the end, and no name is sent.
        assertTrue(update, update.endsWith("logo=" + LOGO + "&groupId=77"));
        assertTrue(update, !update.contains("name="));

        setting.onBackClick();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }

    @Test
    public void aRefusedUploadClosesTheLoadingDialogAndSaysWhy() throws Exception {
        // A refusal answer whose msg the screen is expected to show as its toast.
        documents.put("POST", UPLOAD, "{\"code\":1,\"success\":false,\"msg\":\"图片过大\",\"data\":null}");
        OrgSettingActivity setting = MyGroups.settings();
        MyGroups.pickPicture(setting, R.id.niv_org_head);

        Waits.until("refusal shown", () -> "图片过大".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
        assertFalse(LoadingDialogUtils.isShowing());
        // The refused upload stops the chain, so no update request is ever sent.
        assertEquals(0, Served.count(UPDATE));
    }
}
