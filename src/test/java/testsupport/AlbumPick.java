/*
 * Scripts a screen's album-and-crop flow under Robolectric. pick taps the view, chooses the album
 * entry in the dialog it shows and returns the album start, which uses request code 2. crop
 * answers that request with a generated PNG, checks that UCrop was started, then answers UCrop
 * with a second PNG. pick must run before crop on the same activity, because crop delivers the
 * result for code 2 without checking that it was requested. forgetFileProviderRoots clears
 * FileProvider's static root cache so paths resolve against the current test's directories.
 */
package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a picture from the album and answering uCrop (its crop runs in native code) as it does. */
public final class AlbumPick {
    private AlbumPick() {
    }

    /** FileProvider keeps the roots it parsed statically, while each test has its own data directory. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reflection reaches the private static sCache field. The map is cleared in place, so
        // FileProvider keeps the same instance.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the view, picks "from the album" in the dialog it shows and returns the album's start (request 2). */
    public static ShadowActivity.IntentForResult pick(Activity activity, View view) {
        view.performClick();
        MainScreen.idle();
        assertTrue("no album option", Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择图片"));
        MainScreen.idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the album did not open", pick);
        // crop answers request code 2, so any other code here means the screen opened the album
        // some other way.
        assertEquals(2, pick.requestCode);
        return pick;
    }

    /** Answers the album with a picture, checks uCrop is started and answers it with the cropped file of that name. */
    public static void crop(Activity activity, String cropped) throws IOException {
        // The picked file is a real 64x64 PNG, so code that decodes the picture gets valid image
        // data.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(activity, "picked.png"))));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Answering the album must start UCrop next. Both the request code and UCropActivity's
        // class name are checked.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        // The crop answer points at a file named cropped in the cache directory, so callers choose
        // the name they later look for.
        shadowOf(activity).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(png(activity, cropped))));
    }

    private static File png(Activity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect. The blank bitmap only
            // needs to decode.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
