/*
 * Callable that forwards a calendar item's position and id to the activity's presenter, cast to
 * CalendarPresenter, completing the item when type is 1 and cancelling it for any other type.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import app.client.core.module.home.mvp.presenter.CalendarPresenter

class CalendarActivityRefreshAction(
        private val type: Int,
        private val activity: CalendarActivity,
        private val position: Int,
        private val id: Int
) : () -> Unit {

    fun updateCalendar() {
        when(type) {
            1-> (activity.presenter as CalendarPresenter).completeItem(position, id)
            else -> (activity.presenter as CalendarPresenter).cancelItem(position, id)
        }
    }

    override fun invoke() {
        updateCalendar()
    }
}
