/*
 * Takes a map screenshot from AMap, passes it with the bound holder's share layout to
 * ScreenShotHelper.saveScreenShot, and hands the returned path to ShareSDKUtils.share. The holder
 * must be a ShareLocusViewHolder, because every use casts it and any other holder type makes the
 * cast throw.
 */
package com.lanvonor.szxd.aboveMine

import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.ScreenShotHelper
import com.lanvonor.szxd.utils.ShareSDKUtils

/**
 * 分享地图截图监听
 */
internal class ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure(private val adapter: ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter,private val holder: RecyclerView.ViewHolder) :
    AMap.OnMapScreenShotListener {
    /**
     * The one-argument callback is left empty, so only the status overload saves and shares.
     */
    override fun onMapScreenShot(bitmap: Bitmap?) {}
    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
        // Status is only logged here; saving and sharing go ahead whatever its value is.
        LogUtils.d(adapter.activity.TAG, "onMapScreenShot:" + bitmap + ",status:" + status)
        val realPath: String = ScreenShotHelper.saveScreenShot(bitmap,
            (holder as ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter.ShareLocusViewHolder).cl_share_locus_root as ViewGroup,
            (holder as ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter.ShareLocusViewHolder).tmv_share_locus, (holder as ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter.ShareLocusViewHolder).cl_share_locus_root
        )
        ShareSDKUtils.share(adapter.context, "ShareImage", "", "我获得的数字心动荣誉~",
            "", realPath, 111
        )
    }
}
