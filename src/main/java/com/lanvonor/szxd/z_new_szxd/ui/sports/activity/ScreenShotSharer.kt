/*
 * Map screenshot listener for outdoor and bicycle runs: in the status overload it saves the map
 * image as map.jpg, hides the loading view on the UI thread and opens the share screen with bean.
 * It does nothing when sourceBitmap is null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import com.amap.api.maps.AMap
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.utils.LoadingUtils

class ScreenShotSharer(
    private val sourceBitmap: Bitmap?,
    private val activity: SportDetailActivity,
    private val bean: SportShareBean
) : AMap.OnMapScreenShotListener {


    override fun onMapScreenShot(mapBitmap: Bitmap?) {}

    override fun onMapScreenShot(mapBitmap: Bitmap?, status: Int) {
        if (sourceBitmap == null) return
        BitmapUtils.saveBitmapToFile(this.activity, mapBitmap, "map.jpg")
        activity.runOnUiThread { hideLoading() }
        SportsShareActivity.Companion.start(this.activity, bean)
    }


    private fun hideLoading() {
        LoadingUtils.hideLoading()
    }
}
