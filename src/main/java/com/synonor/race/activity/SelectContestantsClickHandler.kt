/*
 * Routes a click on a participant row to the activity by view id. The registration-information
 * view opens the registration form and the questionnaire view opens the questionnaire, both for
 * the given position.
 */
package com.synonor.race.activity

import android.view.View
import com.synonor.race.R
import com.synonor.race.adapter.ParticipantsAdapter

internal class SelectContestantsClickHandler(
    private val view: View,
    private val activity: SelectContestantsActivity,
    private val adapter: ParticipantsAdapter,
    private val position: Int
) : (() -> Unit) {
    override fun invoke() {
        when (view.id) {
            R.id.linearRegistrationInformation -> { // 【报名信息】
                // Only item types 1 and 2 respond; a null raceItemInfo or any other type makes the
                // click do nothing.
                when (activity.raceItemInfo?.itemTypeId) {
                    1, 2 -> activity.openRegistrationForm(adapter, position)
                    else -> {}
                }
            }

            R.id.linearQuestionnaire -> { // 【问卷】
                when (activity.raceItemInfo?.itemTypeId) {
                    1, 2 -> activity.openQuestionnaire(adapter, position)
                    else -> {}
                }
            }

            else -> {}
        }
    }
}
