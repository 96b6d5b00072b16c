package com.synonor.richtext

import com.synonor.richtext.exhibit.b_2
import rj.e_2

class ImageSizeListener(private val targetWidth: Int) : e_2 {
    override fun a(holder: b_2?, error: Exception?) = Unit
    override fun b(holder: b_2?) = Unit
    override fun c(holder: b_2?) = Unit
    override fun d(holder: b_2?, width: Int, height: Int) = Unit
    override fun e(holder: b_2?, width: Int, height: Int, callback: b_2.b_3?) {
        if (width > targetWidth) {
            callback?.d(targetWidth, (targetWidth.toFloat() / width * height).toInt())
        }
        holder?.o(b_2.a_2.fit_auto)
    }
}
