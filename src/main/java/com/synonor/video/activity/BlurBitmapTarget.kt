package com.synonor.video.activity

import android.graphics.Bitmap
import com.synonor.video.widget.blur.Blurry
import l4.h_2
import m4.b_2

class BlurBitmapTarget(private val activity: MatchLiveDetailActivity) : h_2<Bitmap>() {
    override fun h(resource: Bitmap, transition: b_2<in Bitmap>?) {
        Blurry.b(activity)
            .a(resource)
            .b(activity.binding.ivBg)
    }
}
