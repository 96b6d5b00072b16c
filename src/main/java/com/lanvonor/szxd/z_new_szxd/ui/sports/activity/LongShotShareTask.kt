/*
 * Does the capture on the calling thread and posts only the loading and toast changes to the UI
 * thread. After saving the recycler view as long.jpg it fills a SportShareBean from activity.run,
 * then picks the map listener by run mode. For the map branches, hiding the loading view and
 * opening the share screen are left to that listener.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.utils.LoadingUtils
import util.ToastUtils

/**
 * Share flow:
 * - checks page readiness first;
 * - saves a screenshot of the list, and for every mode except indoor a map screenshot as well;
 * - then jumps to [SportsShareActivity].
 */
class LongShotShareTask(
    private val activity: SportDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Returns before any loading is shown, so this path needs no hide.
        if (!activity.isPageReady) {
            activity.runOnUiThread { showRedrawingToast() }
            return
        }

        activity.runOnUiThread { showLoading() }

        val sourceBitmap = BitmapUtils.captureRecyclerView(activity.binding.recyclerView)
        BitmapUtils.saveBitmapToFile(activity, sourceBitmap, "long.jpg")

        // Missing run or statistics values become 0.0, while source and sportsType stay null; for
        // example, a run with no statistics shares distance 0.0 and time 0.0.
        val shareData = SportShareBean(
            source = activity.run?.source,
            sportsType = activity.run?.runMode,
            distance = activity.run?.statistics?.distance ?: 0.0,
            time = activity.run?.statistics?.time ?: 0.0,
            averagePace = activity.run?.statistics?.averagePace ?: 0.0,
            calories = activity.run?.statistics?.calories ?: 0.0,
            averageCadence = activity.run?.statistics?.averageCadence ?: 0.0,
            steps = activity.run?.statistics?.steps ?: 0.0,
            startTime = activity.run?.startTime ?: 0.0,
        )

        // Outdoor and bicycle use ScreenShotSharer, and any other non-indoor mode uses
        // DefaultScreenShotSharer; a null runMode falls into the else branch.
        when (activity.run?.runMode) {
            "Indoor" -> {
                // Indoor is shared without a map screenshot.
                activity.runOnUiThread { hideLoading() }
                SportsShareActivity.start(activity, shareData)
            }

            "OutDoor", "Bicycle" -> {
                // capture the map
                val mapView = activity.binding.mapView
                mapView?.map?.getMapScreenShot(ScreenShotSharer(sourceBitmap, activity, shareData))
            }

            else -> {
                val mapView = activity.binding.mapView
                mapView?.map?.getMapScreenShot(DefaultScreenShotSharer(sourceBitmap,activity,shareData))
            }
        }
    }

    private fun showLoading() {
        LoadingUtils.showLoading()
    }

    private fun hideLoading() {
        LoadingUtils.hideLoading()
    }

    private fun showRedrawingToast() {
        ToastUtils.showToast("页面正在绘制中,请稍后重试...")
    }
}
