/*
 * Renders a share card off screen and returns it as a bitmap. The init block inflates the layout
 * binding and adds its root as the only child. createShareBitmap puts the caller's image into the
 * centre ImageView, then getCurCanvas sizes the root to its content and snapshots it. The result
 * reaches the callback synchronously.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvonor.szxd.databinding.ItemPublicAchievementShareModelBinding

class PublicAchievementShareModelView(context: Context) : ConstraintLayout(context) {
    private var shareBinding: ItemPublicAchievementShareModelBinding? = null

    init {
        // Inflated with no parent and not attached, so addView below is what places the root
        // inside this layout.
        shareBinding = ItemPublicAchievementShareModelBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        addView(shareBinding?.root)
    }//end of  constructor

    private fun getCurCanvas(): Bitmap? {
        shareBinding?.root?.isDrawingCacheEnabled = true//启用DrawingCache并创建位图
        // UNSPECIFIED specs let the root take its content size even when this view was never
        // attached or laid out on screen.
        shareBinding?.root?.measure(//开启测量
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        shareBinding?.root?.layout(
            0, 0, shareBinding?.root?.measuredWidth ?: 0, //layout到具体位置
            shareBinding?.root?.measuredHeight ?: 0
        )
        val drawingCache: Bitmap? = shareBinding?.root?.drawingCache//获取位图
        // Copies the cache bitmap before the cache is disabled below; the copy is null whenever
        // the cache was null.
        val bitmap = drawingCache?.let { Bitmap.createBitmap(it) }
        shareBinding?.root?.isDrawingCacheEnabled = false//释放此次DrawingCache

        return bitmap
    }

    fun createShareBitmap(bitmap: Bitmap, callback: (bitmap: Bitmap?) -> Unit) {
        shareBinding?.imageCenter?.setImageBitmap(bitmap)
        // The callback runs on the calling thread before this returns and may receive null.
        callback.invoke(getCurCanvas())
    }//end of createShareBitmap

}
