/*
 * Takes an AMap screenshot, merges it with the share layout's views through
 * ScreenShotHelper.getMapAndViewScreenShot, and writes the merged bitmap to the gallery with
 * BitmapUtils.saveBmp2Gallery. The bound holder must be a ShareLocusViewHolder. The first cast
 * also smart-casts the holder val, which is why tmv_share_locus is read without its own cast.
 */
package com.lanvonor.szxd.aboveMine

import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.lanvonor.szxd.utils.BitmapUtils
import com.lanvonor.szxd.utils.ScreenShotHelper
import com.lanvonor.szxd.utils.Utils

/**
 * 保存地图截图监听
 */
internal class ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure2(private val adapter: ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter,private val holder: RecyclerView.ViewHolder) :
    AMap.OnMapScreenShotListener {
    /**
     * Left empty, so gallery saving happens only through the status overload below.
     */
    override fun onMapScreenShot(bitmap: Bitmap?) {}

    /**
     * Status is never read, so the same save runs for every status.
     */
    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
        val saved = BitmapUtils.saveBmp2Gallery(
            ScreenShotHelper.getMapAndViewScreenShot(bitmap,
                (holder as ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter.ShareLocusViewHolder).cl_share_locus_root as ViewGroup,
                holder.tmv_share_locus, (holder as ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter.ShareLocusViewHolder).cl_share_locus_root
            ), "xhs"
        )
        // This toast is shown only when the image was written, whatever the status value.
        if (saved) Utils.toastMessage(adapter.context, "保存到相册成功！")
    }
}
