/*
 * Handles the submit step of contestant selection. It stops if the activity shows a retry dialog
 * for a missing group number. It also blocks when substitute registration is off and someone is
 * already listed; otherwise it opens the participant list with a cap.
 */
package com.synonor.race.activity

import app.util.BindStateHelper
import util.ToastUtils
import com.synonor.race.bean.PlayerInformationListResultBean

internal class SelectContestantsSubmitAction(
    private val activity: SelectContestantsActivity,
    private val selectionRestrictionsType: Int,
    private val peopleMaximumNumber: Int?
) : (() -> Unit) {
    override fun invoke() {
        if (activity.showRetryDialogIfNoGroupNo()) {
            return
        }
        // A null raceItemInfo or switch counts as 1.
        val isSubstitute = BindStateHelper.isOne(activity.raceItemInfo?.substituteRegistrationSwitch ?: 1)
        if (!isSubstitute && (activity.adapter?.data?.size ?: 0) >= 1) {
            ToastUtils.show("该项目不允许多人报名")
            return
        }
        // The safe cast gives null if the data is not an ArrayList.
        val participants = activity.adapter?.data as? ArrayList<PlayerInformationListResultBean>
        activity.openParticipantsList(
            selectionRestrictionsType,
            participants,
            if (!BindStateHelper.isOne(activity.raceItemInfo?.substituteRegistrationSwitch ?: 1)) 1 else peopleMaximumNumber
        )
    }
}
