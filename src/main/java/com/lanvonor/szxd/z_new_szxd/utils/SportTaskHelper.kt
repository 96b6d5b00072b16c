package com.lanvonor.szxd.z_new_szxd.utils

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
}
