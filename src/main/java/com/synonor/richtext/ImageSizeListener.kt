package com.synonor.richtext

import com.zzhoujay.richtext.ImageHolder as b_2
import com.zzhoujay.richtext.callback.ImageFixCallback

class ImageSizeListener(private val targetWidth: Int) : ImageFixCallback {
    override fun onFailure(holder: b_2?, error: Exception?) = Unit
    override fun onInit(holder: b_2?) = Unit
    override fun onLoading(holder: b_2?) = Unit
    override fun onImageReady(holder: b_2?, width: Int, height: Int) = Unit
    override fun onSizeReady(holder: b_2?, width: Int, height: Int, callback: b_2.SizeHolder?) {
        if (width > targetWidth) {
            callback?.setSize(targetWidth, (targetWidth.toFloat() / width * height).toInt())
        }
        holder?.setScaleType(b_2.ScaleType.fit_auto)
    }
}
