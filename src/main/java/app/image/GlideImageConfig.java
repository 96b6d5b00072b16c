/*
 * Supplies the Glide-backed image settings: placeholder and error drawables from resources, a new
 * GlideImageLoader on every createLoader call, and cache clearing. init clears the disk cache on a
 * new thread, because Glide does not allow clearing the disk cache on the main thread. release
 * clears the memory cache on the calling thread.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.synonor.image.R;

import androidx.core.content.ContextCompat;

import app.image2.ImageConfig;

public final class GlideImageConfig implements ImageConfig<GlideImageLoader> {
    @Override
    public Drawable getPlaceholder(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.image_loading);
    }

    @Override
    public void init(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    @Override
    public void release(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public Drawable getErrorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.image_load_err);
    }

    @Override
    public GlideImageLoader createLoader() {
        return new GlideImageLoader();
    }
}
