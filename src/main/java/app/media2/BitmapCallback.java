package app.media2;

import android.graphics.Bitmap;

/**
 * Callback interface that receives a single Bitmap through onBitmap.
 */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
