/*
 * Opens the uri twice: once to read only the size, then again to decode with the chosen sample
 * size.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes a picture from a uri, scaled down by powers of two to fit the requested size.
 */
public class ImageDecoder {

    public static Bitmap decode(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Doubles while the halved size still covers both requested sides. For example,
            // 4000x3000 requested at 1000x750 gives 4 and decodes to 1000x750. Pictures smaller
            // than the request keep 1.
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure to open, read or decode returns null.
            return null;
        }
    }
}
