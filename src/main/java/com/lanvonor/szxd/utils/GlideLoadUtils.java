package com.lanvonor.szxd.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Singleton that loads images cropped to a circle, skipping the load when its host is gone.
 */
public class GlideLoadUtils {

    private String TAG = "ImageLoader";

    /**
     * The holder class is initialised on first call, giving lazy, thread-safe creation.
     */
    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    /**
     * 通过Context上下文加载
     */
    public void glideLoad(Context context, String url, ImageView view, int errorImgId) {
        if (context != null) {
            // Each call builds new options, so settings never leak between loads.
            RequestOptions options = RequestOptions.circleCropTransform();
            options.error(errorImgId);
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            LogUtils.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 通过Activity上下文加载
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void glideLoad(Activity context, String url, ImageView view, int errorImgId) {
        if (!context.isDestroyed()) {
            RequestOptions options = RequestOptions.circleCropTransform();
            options.error(errorImgId);
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            LogUtils.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * 通过Fragment加载
     */
    public void glideLoad(Fragment fragment, String url, ImageView view, int errorImgId) {
        // A fragment that is not attached has no activity; loading then would fail inside
        // Glide.with.
        if (fragment != null && fragment.getActivity() != null) {
            RequestOptions options = RequestOptions.circleCropTransform();
            options.error(errorImgId);
            Glide.with(fragment).load(url).apply(options).into(view);
        } else {
            LogUtils.i(TAG, "Picture loading failed,fragment is null");
        }
    }

    /**
     * 通过Fragment加载
     */
    public void glideLoad(android.app.Fragment fragment, String url, ImageView view, int errorImgId) {
        if (fragment != null && fragment.getActivity() != null) {
            RequestOptions options = RequestOptions.circleCropTransform();
            options.error(errorImgId);
            Glide.with(fragment).load(url).apply(options).into(view);
        } else {
            LogUtils.i(TAG, "Picture loading failed,android.app.Fragment is null");
        }
    }
}
