/*
 * Exercises the home tab's scan icon under Robolectric, with the camera permission granted or
 * denied on the shadow application before the tab opens. tapScan is the common start; the tests
 * then read the started intent through AppStart.started, or look for the shown
 * PermissionCheckDialog among the activity's fragments. For the album path a real QR image is
 * built with ZXing, written to the cache directory, and returned to CaptureActivity as the
 * picker's choice. Native graphics mode is set for the class so that setPixel and PNG compression
 * act on real pixels.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.synonor.common.utils.PermissionCheckDialog;
import com.synonor.socializing.activity.UserSpaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;

import app.network.ApiConfig;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.MainScreen;

/**
 * Scanning from the home tab: the scan icon opens the scan screen once the camera may be used (asking first
 * with an explanation when it may not); a QR code picked from the album there opens the user space it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScanJobsTest {
    /**
     * Set in setUp by MainScreen.prepare, which also fills the documents.
     */
    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theScanIconOpensTheScannerAndAnAlbumCodeOpensTheUserSpace() throws Exception {
        // With the camera granted, the tap is expected to open the scanner directly.
        HomeFragment home = tapScan(true);
        Intent scan = AppStart.started(app, home.requireActivity());
        assertNotNull("scan icon opened nothing", scan);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The payload is JSON naming a type and an account id, URL-encoded so it can stand as a
        // query value.
        String content = URLEncoder.encode("{\"type\":\"1\",\"accountId\":\"acc-9\"}", "UTF-8");
        // The QR text is the race site's base URL, a middleware path and the content query; the
        // test expects this shape to open a user space.
        pickFromAlbum(capture, qrPicture(ApiConfig.INSTANCE.getRaceUrl()
                + "extension/#/view/middleware/index?content=" + content));

        // Read from the application's queue, from which pickFromAlbum has already taken the
        // album's own start.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the code opened nothing", opened);
        assertEquals(UserSpaceActivity.class.getName(), opened.getComponent().getClassName());
        // The account id from the encoded payload, acc-9, must arrive as the accountId extra.
        assertEquals("acc-9", opened.getStringExtra("accountId"));
        // Having opened the user space, the scanner closes itself.
        assertEquals(true, capture.isFinishing());
    }

    @Test
    public void withoutTheCameraPermissionTheIconExplainsFirstAndOpensNothing() throws Exception {
        HomeFragment home = tapScan(false);
        PermissionCheckDialog dialog = find(home, PermissionCheckDialog.class);
        assertNotNull("no explanation shown", dialog);
        // While the explanation shows, nothing has been started.
        assertNull(AppStart.started(app, home.requireActivity()));

        // Closing the explanation is a refusal: nothing opens, even after idling.
        dialog.requireView().findViewById(com.synonor.common.R.id.tvClose).performClick();
        idle();
        assertNull("closing the explanation opened something", AppStart.started(app, home.requireActivity()));
    }

    @Test
    public void grantingTheCameraAfterTheExplanationOpensTheScanner() throws Exception {
        HomeFragment home = tapScan(false);
        PermissionCheckDialog dialog = find(home, PermissionCheckDialog.class);
        assertNotNull("no explanation shown", dialog);
        // Granted before the go-on button is tapped, so the check after the dialog finds the
        // camera allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        dialog.requireView().findViewById(com.synonor.common.R.id.rtvGotoBtn).performClick();
        idle();

        Intent scan = AppStart.started(app, home.requireActivity());
        assertNotNull("going on opened nothing", scan);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
    }

    /** Opens the home tab, the camera granted or not, and taps its scan icon. */
    private HomeFragment tapScan(boolean camera) throws Exception {
        if (camera) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        HomeFragment home = AppStart.openHomeTab(app);
        // Drops intents started while the tab opened, so the tests see only what the tap starts.
        shadowOf(app).clearNextStartedActivities();
        home.requireView().findViewById(R.id.ivScan).performClick();
        idle();
        return home;
    }

    private static <T extends Fragment> T find(HomeFragment home, Class<T> type) {
        for (Fragment f : home.requireActivity().getSupportFragmentManager().getFragments()) {
            // Only a fragment that has a view counts, so one not yet showing is skipped; null when
            // none matches.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the album button and hands back the picture as the album's choice. */
    private void pickFromAlbum(CaptureActivity capture, File picture) {
        forgetAlbumTaps();
        capture.findViewById(R.id.ivAlbum).performClick();
        ShadowLooper.idleMainLooper();
        // The album is started for a result, and its intent is needed to send the chosen picture
        // back.
        Intent album = shadowOf(capture).getNextStartedActivityForResult().intent;
        // That start is also queued among the application's started activities; taking it here
        // leaves the next read there to the screen the code opens.
        shadowOf(app).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        // The media path is the picture's file URI as text.
        media.setPath(android.net.Uri.fromFile(picture).toString());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // PictureSelector.putIntentResult packs the one-item list as the album's result, delivered
        // with RESULT_OK.
        shadowOf(capture).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        ShadowLooper.idleMainLooper();
    }

    /** The album ignores a tap within 600 ms of the last one, which may be from another test. */
    @After
    public void forgetAlbumTaps() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // The field is static, hence null; -60000 ms sets the last tap a minute before time
            // zero, so the current time minus it is always over 600 ms.
            last.setLong(null, -60_000L);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test, rather than leaving taps to be ignored.
            throw new AssertionError(e);
        }
    }

    private File qrPicture(String text) throws Exception {
        // Asks for 400 by 400; the bitmap below takes the matrix's own size.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become black, all others white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // A fresh temporary file in the app's cache directory on each call.
        File file = File.createTempFile("album", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Advances the paused main looper by 50 ms, running what was posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
