/*
 * Extension functions that load images into an ImageView with Glide, either straight into the view
 * or through a custom ViewTarget that also passes the decoded Bitmap to a caller's callback. Most
 * variants pass the URL through ApiConfig.resolveImageUrl first, while
 * loadRawUrlWithBitmapFallback and the two plain loaders use the value they are given. The
 * variants differ in disk caching, in whether placeholder and error images come from resource ids
 * or caller Bitmaps, and in the context the request is started from. The three top-level helpers
 * at the end all forward to loadImageWithBitmapFallback with only a placeholder.
 */
package com.synonor.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.image.GlideApp
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import app.network.ApiConfig
import app.util.AppContext

/**
 * 加载图片，直接加载到ImageView上
 */
fun ImageView.loadImage(url: String?) {
    // A null url starts no request, so the view keeps whatever it showed before.
    if (url != null) {
        Glide.with(this).load(url).into(this)
    }
}

/**
 * 加载图片，可选Bitmap回调
 */
fun ImageView.loadBitmapWithCallback(
    url: String?,
    reqWidth: Int = 0,
    reqHeight: Int = 0,
    errorResId: Int = 0,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    // With a callback, a ViewTarget is used so the view still gets the placeholder, error and
    // cleared drawables while the caller receives the bitmap. Without a callback, Glide sets the
    // image itself.
    if (callback != null) {
        // This branch starts the request from AppContext.getContext() instead of from the view, as
        // the else branch does. Decoded resources are kept in the disk cache (RESOURCE strategy).
        GlideApp.withContext(AppContext.getContext()).asBitmap()
            .load(ApiConfig.resolveImageUrl(url)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(if (reqWidth != 0) reqWidth else reqHeight)
            .error(errorResId)
            .into(object : ViewTarget<ImageView, Bitmap>(this) {
                // Called when Glide clears the target. The view shows the given drawable, and the
                // callback gets its bitmap when it is a BitmapDrawable, or null otherwise, with a
                // null transition.
                override fun onLoadCleared(drawable: Drawable?) {
                    this@loadBitmapWithCallback.setImageDrawable(drawable)
                    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
                    callback.invoke(bitmap, null)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    this@loadBitmapWithCallback.setImageDrawable(placeholder)
                }

                // On failure only the error drawable is shown. The callback is not invoked, so
                // callers get no result for a failed load.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@loadBitmapWithCallback.setImageDrawable(errorDrawable)
                }

                // The callback receives the bitmap, but the view is not set here; showing it is
                // left to the callback.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, transition)
                }
            })
    } else {
        GlideApp.withView(this).asBitmap().load(ApiConfig.resolveImageUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(if (reqWidth != 0) reqWidth else reqHeight)
            .error(errorResId).into(this)
    }

}

/**
 * 加载图片，本地Bitmap作为占位图和错误图
 */
fun ImageView.loadImageWithBitmapFallback(
    url: String?,
    placeholder: Bitmap? = null,
    placeholderRes: Bitmap? = null,
    errorRes: Bitmap? = null,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    if (callback != null) {
        // Unlike loadBitmapWithCallback, the callback branch here starts the request from the
        // view.
        GlideApp.withView(this).asBitmap().load(ApiConfig.resolveImageUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(
                when {
                    // The placeholder Bitmap is preferred over placeholderRes. Each is wrapped in
                    // a BitmapDrawable using the app resources, and if both are null no
                    // placeholder is set.
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    placeholderRes != null -> BitmapDrawable(AppContext.getResources(), placeholderRes)
                    else -> null
                }
            )
            .error(
                when {
                    // The error image also prefers the placeholder Bitmap, so errorRes is used
                    // only when placeholder is null. For example, passing both placeholder and
                    // errorRes shows placeholder on failure.
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    errorRes != null -> BitmapDrawable(AppContext.getResources(), errorRes)
                    else -> null
                }
            )
            .into(object : ViewTarget<ImageView, Bitmap>(this) {
                override fun onLoadCleared(drawable: Drawable?) {
                    this@loadImageWithBitmapFallback.setImageDrawable(drawable)
                    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
                    callback.invoke(bitmap, null)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    this@loadImageWithBitmapFallback.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@loadImageWithBitmapFallback.setImageDrawable(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, transition)
                }
            })
    } else {
        // Without a callback the same placeholder and error choices apply, and Glide sets the
        // bitmap into the view directly.
        GlideApp.withView(this).asBitmap().load(ApiConfig.resolveImageUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(
                when {
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    placeholderRes != null -> BitmapDrawable(AppContext.getResources(), placeholderRes)
                    else -> null
                }
            )
            .error(
                when {
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    errorRes != null -> BitmapDrawable(AppContext.getResources(), errorRes)
                    else -> null
                }
            )
            .into(this)
    }

}

/**
 * 加载图片，可选Bitmap回调
 */
fun ImageView.loadBitmapSkipMemoryWithCallback(
    url: String?,
    reqWidth: Int = 0,
    reqHeight: Int = 0,
    errorResId: Int = 0,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    if (callback != null) {
        // Disk caching is turned off (NONE), so nothing for this request is written to or read
        // from the disk cache. useAnimationPool(true) runs the load on Glide's animation executor.
        GlideApp.withView(this).asBitmap().load(ApiConfig.resolveImageUrl(url)).useAnimationPool(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(if (reqWidth != 0) reqWidth else reqHeight)
            .error(errorResId)
            .into(object : ViewTarget<ImageView, Bitmap>(this) {
                override fun onLoadCleared(drawable: Drawable?) {
                    this@loadBitmapSkipMemoryWithCallback.setImageDrawable(drawable)
                    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
                    callback.invoke(bitmap, null)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    this@loadBitmapSkipMemoryWithCallback.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@loadBitmapSkipMemoryWithCallback.setImageDrawable(errorDrawable)
                }

                // As in the other callback targets, the view is not set on success, and failures
                // do not reach the callback.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, transition)
                }
            })
    } else {
        GlideApp.withView(this).asBitmap().load(ApiConfig.resolveImageUrl(url)).useAnimationPool(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(if (reqWidth != 0) reqWidth else reqHeight)
            .error(errorResId).into(this)
    }
}

/**
 * 直接加载传入的url，本地Bitmap作为占位图和错误图
 */
fun ImageView.loadRawUrlWithBitmapFallback(
    url: String?,
    placeholder: Bitmap? = null,
    placeholderRes: Bitmap? = null,
    errorRes: Bitmap? = null,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    if (callback != null) {
        // The url is loaded exactly as passed, without ApiConfig.resolveImageUrl, so callers must
        // supply a URL Glide can load directly.
        GlideApp.withView(this).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(
                when {
                    // Placeholder and error selection follow loadImageWithBitmapFallback:
                    // placeholder first, then placeholderRes or errorRes.
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    placeholderRes != null -> BitmapDrawable(AppContext.getResources(), placeholderRes)
                    else -> null
                }
            )
            .error(
                when {
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    errorRes != null -> BitmapDrawable(AppContext.getResources(), errorRes)
                    else -> null
                }
            )
            .into(object : ViewTarget<ImageView, Bitmap>(this) {
                override fun onLoadCleared(drawable: Drawable?) {
                    this@loadRawUrlWithBitmapFallback.setImageDrawable(drawable)
                    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
                    callback.invoke(bitmap, null)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    this@loadRawUrlWithBitmapFallback.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@loadRawUrlWithBitmapFallback.setImageDrawable(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, transition)
                }
            })
    } else {
        GlideApp.withView(this).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(
                when {
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    placeholderRes != null -> BitmapDrawable(AppContext.getResources(), placeholderRes)
                    else -> null
                }
            )
            .error(
                when {
                    placeholder != null -> BitmapDrawable(AppContext.getResources(), placeholder)
                    errorRes != null -> BitmapDrawable(AppContext.getResources(), errorRes)
                    else -> null
                }
            )
            .into(this)
    }

}

/**
 * 加载资源图片，直接加载到ImageView上
 */
fun ImageView.loadResource(resource: Int) {
    // The resource id is handed to Glide unchanged, and no placeholder or error image is set.
    Glide.with(this).load(resource).into(this)
}

/**
 * All three helpers call loadImageWithBitmapFallback with only url and placeholder. The
 * placeholder Bitmap therefore also serves as the error image, no callback is used, and a null
 * placeholder means neither image is set.
 */
fun loadImageWithDefaults(view: ImageView, url: String?, placeholder: Bitmap? = null) =
    view.loadImageWithBitmapFallback(url, placeholder)

fun loadImageWithPlaceholders(view: ImageView, url: String?, placeholder: Bitmap?) =
    view.loadImageWithBitmapFallback(url, placeholder)

/**
 * No aspect ratio is computed here; the call is the same as in the two helpers above.
 */
fun loadImageWithRatio(view: ImageView, url: String?, placeholder: Bitmap?) =
    view.loadImageWithBitmapFallback(url, placeholder)
