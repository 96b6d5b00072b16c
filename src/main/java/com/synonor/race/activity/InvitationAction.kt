/*
 * Runs the invitation action on the match detail screen once race detail has loaded. Races of the
 * activity category open the run report route with their race id. Sponsor register types 1 and 2
 * open the invitation-code exchange service instead. When that service calls back, registration
 * improvement opens on the activity, and for type 2 it also receives the school id from the
 * callback. Any other register type does nothing.
 */
package com.synonor.race.activity

import androidx.core.os.bundleOf

import com.synonor.router.impl.IExchangeInvitationCodeService
import com.synonor.router.navigator.Router

class InvitationAction (private val activity: MatchDetailActivity) : () -> Unit {

    override fun invoke() {
        // Both guards return silently, so a tap before the detail response or its base info exists
        // has no effect.
        val resp = activity.raceDetailResult ?: return
        val raceBaseInfo = resp.raceDetailDataInfo?.raceBaseInfo ?: return

        if ("race_type_activity" == raceBaseInfo.raceCategoryCode) {
            // 活动类型的赛事 - 跑步报告
            Router.startFromContext(activity, "/match/runReport", bundleOf(
                "race_id" to raceBaseInfo.raceId))
            return
        }
        // If the route does not yield an IExchangeInvitationCodeService, the as? cast gives null
        // and the let block is skipped.
        if (raceBaseInfo.sponsorRegisterType == 1) {
            (Router.navigateFromContext(activity, "/szxd/showExchangeInvitationCode")
                    as? IExchangeInvitationCodeService)?.let {
                // A null race id is sent as an empty string; the callback's argument is ignored
                // for type 1.
                it.exchangeCode(raceBaseInfo.raceId.orEmpty(), raceBaseInfo.sponsorRegisterType) {
                    activity.openImproveRegistration(true)
                }
            }
            return
        }
        if (raceBaseInfo.sponsorRegisterType == 2) {
            (Router.navigateFromContext(activity, "/szxd/showExchangeInvitationCode")
                    as? IExchangeInvitationCodeService)?.let {
                it.exchangeCode(raceBaseInfo.raceId.orEmpty(),
                    raceBaseInfo.sponsorRegisterType) { schoolId ->
                    activity.openImproveRegistration(true, schoolId)
                }
            }
            return
        }
    }
}
