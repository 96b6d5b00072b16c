/*
 * StatusCallback receives the user's overall sport status for one sport type and turns it into a
 * summary SportDataTree, with type 1, at the front of the activity's trees list. Distance in
 * meters becomes kilometers, total seconds become an hh:mm:ss string, and the average pace becomes
 * speed for type 3 or a min/sec pace for other types. On success and on failure alike, it then
 * calls loadRecords, so the records load after the summary whatever the outcome.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import api.ApiException
import api.ApiObserver
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyStatusBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDataTree
import app.run.RunUtils
import util.ToastUtils
import java.math.BigDecimal

class StatusCallback(private val sportType: Int, private val activity: RunHistoryRecordActivity) : ApiObserver<MyStatusBean?>() {
    override fun onFailure(apiException: ApiException?) {
        // A failed status request still loads the records; the user only sees the error in a
        // toast.
        activity.loadRecords(sportType, false)
        ToastUtils.showToast(apiException?.errorMessage)
    }

    override fun onSuccess(myStatusBean: MyStatusBean?) {
        myStatusBean?.let { status ->
            // total distance in km, rounded half up to two decimals
            val bigDecimal = BigDecimal(
                ((status.totalDistance ?: 0.0)
                        / 1000.0)
            ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()


            // For example, a totalTime of 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 5,
            // which formats as "01:02:05".
            val timeStr = if ((status.totalTime ?: 0) != 0) {
                val h = (status.totalTime ?: 0) / 3600
                val m = ((status.totalTime ?: 0) % 3600) / 60
                val s = ((status.totalTime ?: 0) % 3600) % 60
                "${pad(h)}:${pad(m)}:${pad(s)}"
            } else {
                "00:00:00"
            }

            // Example: a totalDistance of 4567 becomes 4.57. With a null status, the trees list is
            // left as it is.
            val data = SportDataTree(
                null,
                0.0,
                null,
                1,
                bigDecimal.toString(),
                status.runCount,
                timeStr,
                if (sportType == 3) RunUtils.formatOneDecimal(
                    RunUtils.calcSpeedKmh(
                        1000.0,
                        (status.averagePace ?: 0).toDouble()
                    )
                ) else RunUtils.formatPaceMinSec((status.averagePace ?: 0).toDouble()),
                null,
                sportType
            )

            // An old summary at index 0 is removed first, so repeated successes keep a single
            // summary at the head.
            if (activity.trees.size > 0 && activity.trees[0].type == 1) {
                activity.trees.removeAt(0)
            }

            activity.trees.add(0, data)
        }
        activity.loadRecords(sportType, false)
    }

    /**
     * Pads a value to two digits only when it is below 10, so 100 hours shows as "100".
     */
    private fun pad(i: Int): String =
        if (i < 10) "0$i" else i.toString()
}
