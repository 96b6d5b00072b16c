/*
 * Generates QR pictures with ZXing, saves them as PNG files in the cache directory and hands them
 * to CaptureActivity as if picked from the album. Native graphics mode makes the bitmaps real, so
 * the screen has actual pixels to decode. pickFromAlbum builds the screen, taps the album button,
 * answers the album's request with the chosen file through PictureSelector's result intent and
 * idles the looper. A code holding the race address with an encoded content naming an account must
 * open UserSpaceActivity and finish the scanner. A foreign link must open nothing and leave
 * resultFlg false, and a blank picture must only show a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvonor.szxd.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.synonor.socializing.activity.UserSpaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;

import app.network.ApiConfig;
import app.util.ActivityStack;
import app.util.AppContext;
import testsupport.StandInScreens;

/**
 * Scanning a QR code picked from the album: the scan screen decodes the picture with ZXing and opens the user
 * space the code names; a foreign link or a picture without a code opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureAlbumScanTest {
    /** The album ignores a tap within 600 ms of the last one, which may be from an earlier test. */
    private static int taps;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ActivityStack.getInstance().init(app);
        StandInScreens.routeTables(app);
    }

    @Test
    public void albumQrCodeOpensTheUserSpaceItNames() throws Exception {
        // The content is URL-encoded JSON with type "1" and accountId acc-9, appended as the
        // content query of the middleware page under ApiConfig's race URL.
        String content = URLEncoder.encode("{\"type\":\"1\",\"accountId\":\"acc-9\"}", "UTF-8");
        File picture = qrPicture(ApiConfig.INSTANCE.getRaceUrl() + "extension/#/view/middleware/index?content=" + content);

        CaptureActivity capture = pickFromAlbum(picture);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(UserSpaceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("acc-9", opened.getStringExtra("accountId"));
        // A recognised code finishes the scanner once the user space is started.
        assertEquals(true, capture.isFinishing());
    }

    @Test
    public void aForeignLinkOpensNothingAndScanningGoesOn() throws Exception {
        File picture = qrPicture("https://elsewhere.example/page");

        CaptureActivity capture = pickFromAlbum(picture);

        assertNull(shadowOf(app).getNextStartedActivity());
        // resultFlg stays false, so the scanner keeps scanning.
        assertFalse(capture.resultFlg);
        assertFalse(capture.isFinishing());
    }

    @Test
    public void aPictureWithoutACodeSaysItCannotBeRead() throws Exception {
        // A plain white 200 by 200 picture holds no QR finder patterns, so decoding fails and the
        // toast is shown.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        File picture = save(blank);

        pickFromAlbum(picture);

        assertEquals("不能识别的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the scan screen, taps the album button and hands back the picture as the album's choice. */
    private CaptureActivity pickFromAlbum(File picture) {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Each call moves the clock ahead by a growing number of hours (1, then 2, then 3 and so
        // on), so every tap lies far beyond 600 ms of any earlier one, even across tests that
        // share the static count.
        ShadowSystemClock.advanceBy(Duration.ofHours(++taps));
        capture.findViewById(R.id.ivAlbum).performClick();
        ShadowLooper.idleMainLooper();
        // The album is opened for a result; its intent is kept so the answer can be matched back
        // to that request.
        Intent album = shadowOf(capture).getNextStartedActivityForResult().intent;
        // Drains the application's started list of the album start, so later
        // getNextStartedActivity checks see only what the scan opens.
        shadowOf(app).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(android.net.Uri.fromFile(picture).toString());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // putIntentResult packs the chosen media into the data intent the album would return with
        // RESULT_OK.
        shadowOf(capture).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        ShadowLooper.idleMainLooper();
        return capture;
    }

    private File qrPicture(String text) throws Exception {
        // Encodes the text into a 400 by 400 matrix, and each cell is then copied as one black or
        // white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return save(bitmap);
    }

    private File save(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("album", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the saved picture.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
