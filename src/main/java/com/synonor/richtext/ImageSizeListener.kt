/*
 * Caps each rich-text image at targetWidth while keeping its aspect ratio; for example, with
 * targetWidth 1080 a 2160×1000 image is set to 1080×500, and narrower images keep their size.
 */
package com.synonor.richtext

import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.callback.ImageFixCallback

class ImageSizeListener(private val targetWidth: Int) : ImageFixCallback {
    override fun onFailure(holder: ImageHolder?, error: Exception?) = Unit
    override fun onInit(holder: ImageHolder?) = Unit
    override fun onLoading(holder: ImageHolder?) = Unit
    override fun onImageReady(holder: ImageHolder?, width: Int, height: Int) = Unit
    override fun onSizeReady(holder: ImageHolder?, width: Int, height: Int, callback: ImageHolder.SizeHolder?) {
        if (width > targetWidth) {
            callback?.setSize(targetWidth, (targetWidth.toFloat() / width * height).toInt())
        }
        // This is applied to every image, whether or not it was resized.
        holder?.setScaleType(ImageHolder.ScaleType.fit_auto)
    }
}
