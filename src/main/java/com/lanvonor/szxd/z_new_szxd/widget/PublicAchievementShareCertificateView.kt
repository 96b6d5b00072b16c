/*
 * Renders the certificate layout off-screen and returns a bitmap snapshot of it. The constructor
 * inflates the binding and attaches its root. setCertificateImage places the given bitmap, then
 * synchronously measures, lays out and captures the root through the drawing cache, and passes the
 * result, which may be null, to the callback.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.databinding.ItemPublicAchievementShareCertificateBinding

class PublicAchievementShareCertificateView : ConstraintLayout {
    private var binding: ItemPublicAchievementShareCertificateBinding? = null

    constructor(context: Context) : super(context) {
        binding = ItemPublicAchievementShareCertificateBinding.inflate(
            LayoutInflater.from(context)
        )
        addView(binding?.root)
    }

    /**
     * Measures with UNSPECIFIED on both axes, so the snapshot takes the content's natural size
     * whatever this view's own bounds are. The bitmap is taken from the cache before the cache is
     * switched off.
     */
    private fun getCurCanvas(): Bitmap? {
        binding?.root?.isDrawingCacheEnabled = true
        binding?.root?.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        binding?.root?.layout(
            0, 0, binding?.root?.measuredWidth ?: 0, binding?.root?.measuredHeight ?: 0
        )
        val canvas = binding?.root?.drawingCache?.let { Bitmap.createBitmap(it) }
        binding?.root?.isDrawingCacheEnabled = false
        return canvas
    }

    fun setCertificateImage(bitmap: Bitmap, callback: (Bitmap?) -> Unit) {
        binding?.imageCenter?.setImageBitmap(bitmap)
        val canvas = getCurCanvas()
        callback(canvas)
    }
}
