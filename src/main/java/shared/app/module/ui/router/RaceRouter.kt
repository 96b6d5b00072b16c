/*
 * A single entry point for opening a race's detail screen, delegating to SportTaskHelper.
 */
package shared.app.module.ui.router

import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper

object RaceRouter {
    /** 赛事详情；id 为空时不打开 */
    fun openRaceDetail(raceId: Int?) = SportTaskHelper.openRaceDetail(raceId)
}
