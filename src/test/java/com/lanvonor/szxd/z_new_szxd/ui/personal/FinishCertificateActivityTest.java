/*
 * Runs FinishCertificateActivity against the stub server. The activity requests the certificate,
 * draws the result into a bitmap, shows it, and saves or shares that file. The certificate view is
 * never attached, so a TextView shadow records every setText, and the tests can check what was
 * drawn. setUp initializes lifecycle tracking, AppContext and AppConfig, and grants
 * external-storage write permission. putImage writes the background image where a GET of its path
 * is answered. The last test checks that a certificate still being made leads to four requests and
 * then a toast and a closed page.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler;
import com.synonor.router.model.match.CertificateParam;
import com.synonor.utils.LifecycleStatusUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.init.AppConfig;
import app.util.AppContext;
import stubserver.StubServer;

import static org.robolectric.util.reflector.Reflector.reflector;
import testsupport.Documents;
import testsupport.Waits;
import testsupport.Throttle;

/** Finisher certificate: the server's certificate is drawn on the page and saving puts it in the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FinishCertificateActivityTest.ShadowDrawnText.class)
public class FinishCertificateActivityTest {
    /** The certificate is drawn from a view that is never attached: its texts are read as they are set. */
    @Implements(TextView.class)
    public static class ShadowDrawnText extends ShadowTextView {
        /**
         * Static, so every shadowed TextView adds to the same list. Entries collect across the
         * tests of this class, which the contains checks allow.
         */
        static final List<String> TEXTS = new ArrayList<>();
        @RealObject TextView real;

        @Implementation
        protected void setText(CharSequence text, TextView.BufferType type) {
            TEXTS.add(String.valueOf(text));
            // The @Direct reflector runs TextView's own setText and skips this shadow, so the text
            // is still set. Calling real.setText here would re-enter this method.
            reflector(TextViewReflector.class, real).setText(text, type);
        }
    }

    @ForType(TextView.class)
    interface TextViewReflector {
        @Direct
        void setText(CharSequence text, TextView.BufferType type);
    }

    private static final String PATH = "/changzheng-score-center-api/api/app/certificate/get";

    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        LifecycleStatusUtils.getInstance().registerLifecycleObserver();
        AppContext.init(app);
        // AppConfig must be initialized with an error handler before the activity makes its
        // request.
        AppConfig.init(app, "prod", "1002", new ApiErrorHandler());
        // Granted up front, so permission checks on the save path pass without a prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Throttle.reset();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private static void putImage(String path, int width, int height) throws Exception {
        // The file is named by method plus path under StubServer.dir(), so a GET of path is
        // answered with this PNG.
        File file = new File(StubServer.dir(), "GET" + path);
        file.getParentFile().mkdirs();
        // The bitmap is blank. Only its size matters, and the size checks below compare
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void certificateShowsTheServersResultAndSavesToTheGallery() throws Exception {
        putImage("/cert/bg_a1.png", 300, 420);
        // imgCertificate names the PNG written above. userName, scoreChip and raceName are the
        // texts expected in the drawing.
        documents.put("POST", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{"
                + "\"raceName\":\"Spring Marathon\",\"userName\":\"Li Lei\",\"scoreChip\":\"03:25:41\","
                + "\"userGender\":1,\"distanceDesc\":\"42.195km\",\"avgPace\":\"4'52\\\"\","
                + "\"imgCertificate\":\"/cert/bg_a1.png\",\"raceScoreType\":1}}");
        // The second CertificateParam value is sent as entryNumber in the request body, which the
        // assertion below looks for.
        Intent intent = new Intent(app, FinishCertificateActivity.class)
                .putExtra("type", 3)
                .putExtra("certificateParam", new CertificateParam("item7", "A1024", null, null));
        FinishCertificateActivity activity = Robolectric.buildActivity(FinishCertificateActivity.class, intent)
                .setup().get();
        ImageView shown = activity.findViewById(R.id.iv_finish_certificate);
        Waits.until(() -> shown.getDrawable() != null, 10000);
        // Advances main-looper time by 1100 ms, so work the activity posted with a delay has run
        // before the saved flag is read.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(StubServer.requests().stream().anyMatch(r -> r.path.equals(PATH) && r.body.contains("\"entryNumber\":\"A1024\"")));
        Bitmap certificate = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertTrue(ShadowDrawnText.TEXTS.toString(), ShadowDrawnText.TEXTS.contains("Li Lei"));
        assertTrue(ShadowDrawnText.TEXTS.contains("03:25:41"));
        assertTrue(ShadowDrawnText.TEXTS.contains("Spring Marathon"));
        // The drawn certificate is already written to a file before any save tap.
        assertTrue(activity.isImageSaved());

        // A device has its camera folder; the stand-in external storage starts empty.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        activity.findViewById(R.id.tv_save).performClick();
        // gallery finds the first DCIM file ending in "_match_grade.jpg". The save runs off the
        // main thread, so it is polled.
        Waits.until(() -> gallery() != null, 10000);
        File saved = gallery();
        assertNotNull("nothing saved to the gallery", saved);
        Bitmap back = BitmapFactory.decodeFile(saved.getPath());
        // Equal width and height tie the gallery file to the bitmap shown on the page.
        assertEquals(certificate.getWidth(), back.getWidth());
        assertEquals(certificate.getHeight(), back.getHeight());
    }

    @Test
    public void sharingToWeChatHandsOverTheCertificateFileAndWithoutTheClientFails() throws Exception {
        putImage("/cert/bg_a2.png", 300, 420);
        documents.put("POST", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{"
                + "\"raceName\":\"Autumn Marathon\",\"userName\":\"Han Mei\",\"scoreChip\":\"03:40:02\","
                + "\"imgCertificate\":\"/cert/bg_a2.png\",\"raceScoreType\":1}}");
        Intent intent = new Intent(app, FinishCertificateActivity.class)
                .putExtra("type", 3)
                .putExtra("certificateParam", new CertificateParam("item8", "B2048", null, null));
        FinishCertificateActivity activity = Robolectric.buildActivity(FinishCertificateActivity.class, intent)
                .setup().get();
        ImageView shown = activity.findViewById(R.id.iv_finish_certificate);
        Waits.until(() -> shown.getDrawable() != null, 10000);
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Sharing hands over the saved file, so the share tap waits until that file exists.
        Waits.until(activity::isImageSaved, 10000);
        assertTrue(activity.isImageSaved());
        Bitmap certificate = ((BitmapDrawable) shown.getDrawable()).getBitmap();

        activity.findViewById(R.id.tv_wechat).performClick();
        // No client is installed here, so the share ends in the failure toast.
        Waits.until(() -> "分享失败！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
        // The file at getImagePath must decode to a bitmap the size of the shown one, which shows
        // that the certificate file is what gets handed over.
        Bitmap shared = BitmapFactory.decodeFile(activity.getImagePath());
        assertNotNull("no file to share at " + activity.getImagePath(), shared);
        assertEquals(certificate.getWidth(), shared.getWidth());
        assertEquals(certificate.getHeight(), shared.getHeight());
    }

    @Test
    public void certificateStillBeingMadeIsAskedForThreeMoreTimesThenThePageCloses() throws Exception {
        // A certificateVo with an empty imgUrl is the answer that keeps the page reloading.
        documents.put("POST", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{"
                + "\"raceScoreType\":1,\"certificateVo\":{\"rid\":\"r9\",\"imgUrl\":\"\"}}}");
        Intent intent = new Intent(app, FinishCertificateActivity.class)
                .putExtra("type", 3)
                .putExtra("certificateParam", new CertificateParam("item7", "A1024", null, null));
        FinishCertificateActivity activity = Robolectric.buildActivity(FinishCertificateActivity.class, intent)
                .setup().get();
        // Each reload waits a second on the main looper and then for the server's answer.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        assertTrue(activity.isFinishing());
        assertEquals("证书正在生成中，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Four requests: the first request and three reloads, all for the same entry number.
        assertEquals(4, StubServer.requests().stream()
                .filter(r -> r.path.equals(PATH) && r.body.contains("\"entryNumber\":\"A1024\"")).count());
    }

    private static File gallery() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM")
                .listFiles((dir, name) -> name.endsWith("_match_grade.jpg"));
        // Returns null when DCIM is missing, since listFiles then returns null, or when no
        // matching file exists yet.
        return files == null || files.length == 0 ? null : files[0];
    }
}
