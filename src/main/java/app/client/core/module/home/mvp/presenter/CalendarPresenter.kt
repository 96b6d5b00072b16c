/*
 * Fetches calendar data for an ICalendarView and deletes entries from it, one request per call,
 * with each result sent back to the view. If the view is null by the time a reply arrives, the
 * result is dropped. Delete calls pass the caller's list position to the callback unchanged.
 */
package app.client.core.module.home.mvp.presenter

import api.ApiException
import api.ApiObserver
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.ScheduleBean
import presenter.BasePresenter
import rx.RxSchedulers
import shared.app.module.ui.home.calendar.contract.ICalendarView
import util.ToastUtils

/**
 * 行事历：有事项的日期、某天的事项，删除日程（completeItem）与目标（cancelItem）
 */
class CalendarPresenter(view: ICalendarView) : BasePresenter<ICalendarView, Any>(view) {

    /**
     * onFailure is not overridden here, so failures are silent; a null list reaches the view as an
     * empty one.
     */
    fun loadScheduleDates() {
        AppModule.service.getScheduleDates().compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<List<String>>() {
                override fun onSuccess(data: List<String>?) {
                    view?.showScheduleDates(data.orEmpty().toMutableList())
                }
            })
    }

    /**
     * A null body still reaches the view as an empty ScheduleBean.
     */
    fun loadSchedule(dateString: String) {
        AppModule.service.getSchedule(dateString).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<ScheduleBean>() {
                override fun onSuccess(data: ScheduleBean?) {
                    view?.showSchedule(data ?: ScheduleBean())
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    /**
     * The position is not checked here and only tells the view which row to remove. It must still
     * match the view's list when the reply arrives.
     */
    fun completeItem(id: Int, position: Int) {
        AppModule.service.deleteSchedule(id).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.onScheduleDeleted(position)
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    /**
     * Works like completeItem, but deletes a task and reports onTaskDeleted.
     */
    fun cancelItem(id: Int, position: Int) {
        AppModule.service.deleteTask(id).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.onTaskDeleted(position)
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
