/*
 * Turns one ImageLoader request description into a Glide load into that request's target.
 * getRequestManager picks a manager from the loader's context object. The image source is chosen
 * in the order URL, resource id, drawable. Placeholder, corner and size options are applied before
 * into starts the load.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.image2.ImageLoader;
import app.image2.ImageLoader2;

public final class GlideImageLoader implements ImageLoader2 {

    @Override
    @SuppressLint("CheckResult")
    public void load(ImageLoader loader) {
        RequestManager manager = getRequestManager(loader.getContext());
        // The builder returned by asGif() is discarded, so the load below does not use it.
        if (loader.isGif()) manager.asGif();
        RequestBuilder<Drawable> requestBuilder;
        // A non-empty URL wins, and one made only of spaces also passes this check and is loaded
        // trimmed. A resource id of 0 means none, which falls back to the drawable.
        if (loader.getUrl() != null && !"".equals(loader.getUrl())) {
            requestBuilder = manager.load(loader.getUrl().trim());
        } else if (loader.getResourceId() != 0) {
            requestBuilder = manager.load(loader.getResourceId());
        } else {
            requestBuilder = manager.load(loader.getDrawable());
        }
        // 占位图设置
        if (loader.getPlaceholder() != null) {
            RequestOptions options = new RequestOptions().centerCrop();
            // The loader's drawable serves as the error image. These options are applied only when
            // a placeholder is set, so without one no error image or corner shaping is added.
            RequestOptions placeholderOptions = RequestOptions
                    .errorOf(loader.getDrawable()).placeholder(loader.getPlaceholder());
            // 圆角设置
            if (loader.getCornerRadius() != 0) {
                // 是否为圆形图片
                if (loader.getCornerRadius() == Integer.MAX_VALUE) {
                    // Integer.MAX_VALUE marks a circle. Any other non-zero radius, for example 8,
                    // becomes RoundedCorners(8).
                    placeholderOptions.circleCrop();
                } else {
                    placeholderOptions.transform(new RoundedCorners(loader.getCornerRadius()));
                }
            }
            requestBuilder.apply(placeholderOptions);
        }
        // The size is forced only when both sides are set; a zero in either side leaves Glide
        // sizing to the target.
        if (loader.getWidth() != 0 && loader.getHeight() != 0) {
            requestBuilder.override(loader.getWidth(), loader.getHeight());
        }
        requestBuilder.into(loader.getTarget());
    }


    /**
     * FragmentActivity is tested before Activity, and Activity before plain Context, because each
     * is a subtype of the next. Swapping the order would send them to a less specific overload.
     * Null, or any other type, throws IllegalArgumentException.
     */
    public final RequestManager getRequestManager(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else if (object instanceof Context) {
            if (object instanceof FragmentActivity) {
                return GlideApp.withFragmentActivity((FragmentActivity) object);
            } else if (object instanceof Activity) {
                return GlideApp.withActivity((Activity) object);
            }
            return GlideApp.withContext((Context) object);
        } else if (object instanceof Fragment) {
            return GlideApp.withFragment((Fragment) object);
        } else if (object instanceof androidx.fragment.app.Fragment) {
            return GlideApp.withSupportFragment((androidx.fragment.app.Fragment) object);
        } else {
            throw new IllegalArgumentException("This object is illegal");
        }
    }

}
