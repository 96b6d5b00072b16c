/*
 * Handles a tap on the recommended race at a fixed position. It logs a tracking event with the
 * account id and race id, then opens the race through the in-app router or as a web link,
 * depending on changzhengSource.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import androidx.core.os.bundleOf
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import tracker.AdTrackerHelper
import app.web.WebLinkHelper

internal class RecommendRaceClickAction(
    private val homeFragment: HomeFragment,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        val userId = LoginManager.getAccountId()
        // A missing account id is sent as an empty string.
        AdTrackerHelper.trackEvent(
            "btn_home_recommand_race",
            userId ?: "",
            raceId = homeFragment.recommendRaceList[position].raceId
        )
        // Only the value 1 uses the router; any other value, including null, takes the web-link
        // path.
        if (homeFragment.recommendRaceList[position].changzhengSource == 1) {
            Router.startFromContext(
                homeFragment.context,
                "/match/matchDetail",
                bundleOf("raceId" to homeFragment.recommendRaceList[position].raceId)
            )
        } else {
            // A race with a null raceId opens nothing on this path.
            homeFragment.recommendRaceList[position].raceId?.let {
                WebLinkHelper.openRaceDetail(it)
            }
        }
    }
}
