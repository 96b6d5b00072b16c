/*
 * Pages race calendar data for the shared list presenter, keeping the month and filters in fields
 * that updateQuery replaces.
 */
package app.race

import app.list.BaseListPresenter
import app.race.api.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.fitness.bean.RaceCalendarDataBean
import io.reactivex.Observable
import refresh.ListPage

class RaceCalendarPager(
    view: ListPage<*>,
    private var date: String,
    private var statusId: Int?,
    private var subjectId: Int?
) : BaseListPresenter<RaceCalendarDataBean>(view) {

    /**
     * Reads the fields at request time, so pages loaded after updateQuery use the new month and
     * filters. Null filters go into the map as null.
     */
    override fun createRequest(
        page: Int,
        size: Int
    ): Observable<BaseResponse<ConditionBean<RaceCalendarDataBean>>> {
        return ApiClient.service.queryRaceCalendar(
            mapOf(
                "pageNo" to page,
                "pageSize" to size,
                "date" to date,
                "statusId" to statusId,
                "subjectId" to subjectId
            )
        )
    }

    /**
     * Every call refreshes from the first page with the given month and filters.
     */
    fun updateQuery(date: String, statusId: Int?, subjectId: Int?) {
        // The fields are set before loadPage so the request it builds sees them.
        this.date = date
        this.statusId = statusId
        this.subjectId = subjectId
        loadPage(true)
    }
}
