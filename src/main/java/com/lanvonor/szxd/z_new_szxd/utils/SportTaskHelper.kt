package com.lanvonor.szxd.z_new_szxd.utils

import app.task.Task2
import app.web.WebLinkHelper
import com.lanvonor.szxd.BuildConfig

object SportTaskHelper {
    /** True in a release build: crash reports go to the release id and SDK logs stay off. */
    fun isSupported(): Boolean = !BuildConfig.DEBUG

    /** Opens the H5 detail page of a race; a null id opens nothing. */
    fun openRaceDetail(raceId: Int?) {
        raceId?.let { WebLinkHelper.openRaceDetail(it.toString()) }
    }

    /**
     * Marker icon a race sets for its track: 1 start and 2 end while running, 3 start and 4 end on
     * the run detail. No race carries marker icons, so the default markers are drawn.
     */
    fun getSportIconUrl(raceId: String?, type: Int): String? = null

    /**
     * A goal run task: a time goal in seconds when time is given, else a distance goal in metres,
     * between beginDate and endDate, with its sections filled as a task run needs them.
     */
    fun createTask(
        time: Double? = null,
        distance: Double? = null,
        beginDate: Double = 0.0,
        endDate: Double = 0.0
    ): Task2 {
        val task = Task2()
        task.taskType = if (time != null) "Time" else "Distance"
        time?.let { task.target.time = it }
        distance?.let { task.target.distance = it }
        task.beginDate = beginDate
        task.endDate = endDate
        task.fillSections()
        return task
    }
}
