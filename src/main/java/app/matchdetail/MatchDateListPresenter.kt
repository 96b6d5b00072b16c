/*
 * Loads live and replay videos for one subject, page by page, and regroups each page into date
 * sections before the list base class receives it. createRequest maps the raw response into a
 * ConditionBean of MatchDateListBean, copying the paging numbers and passing msg, code and success
 * through unchanged.
 */
package app.matchdetail

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.video.bean.MatchDateListBean
import com.synonor.video.bean.MatchListBean
import app.util.DateUtils2
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable
import video.api.VideoApiManager

class MatchDateListPresenter(view: ListPage<*>, val subjectId: String) :
    BaseListPresenter<MatchDateListBean>(view) {

    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<MatchDateListBean>>> {
        // Fifty entries are requested for the given page, with subjectId in the first argument and
        // the match id argument left null.
        return VideoApiManager.service.listLiveVideo(subjectId, null, page, 50)
            .map { response ->
                val liveVideoList = response.data
                val list = liveVideoList?.results?.toMutableList()
                val dateBeans: List<MatchDateListBean> = toDateGroups(list)
                // Paging fields that are missing default to 0.
                val conditionBean =
                    ConditionBean(
                        liveVideoList?.pageCount ?: 0,
                        liveVideoList?.pageSize ?: 0,
                        liveVideoList?.pageNo ?: 0,
                        liveVideoList?.totalCount ?: 0,
                        dateBeans.toMutableList()
                    )
                BaseResponse(response.msg, conditionBean, response.code, response.success)
            }
    }

    // Groups the matches by the formatted date of their live start time
    fun toDateGroups(list: List<MatchListBean>?): List<MatchDateListBean> {
        // A null list yields an empty list. Groups keep the order in which their date first
        // appears, and items keep their input order inside a group; for example, starts on day A,
        // day B and day A give two groups, with A holding items one and three. Grouping runs once
        // per page, so a date split across two pages forms a separate group in each.
        if (list != null) {
            val dateBeans = ArrayList<MatchDateListBean>()
            for (item in list) {
                var isNewList = true
                for (groupItem in dateBeans) {
                    // The key is the start time formatted with the pattern "MM月dd日 EEEE", so times
                    // on the same calendar day share a group whatever the hour.
                    if (groupItem.formatTime == DateUtils2.formatDate(
                            DateUtils2.parseDate(item.liveStartTime),
                            "MM月dd日 EEEE"
                        )
                    ) {
                        isNewList = false
                        groupItem.matchList?.add(item)
                    }
                }
                if (isNewList) {
                    // The first item seen for a date supplies both the group's raw liveStartTime
                    // and its formatted label.
                    val newList = MatchDateListBean(
                        item.liveStartTime,
                        DateUtils2.formatDate(
                            DateUtils2.parseDate(item.liveStartTime),
                            "MM月dd日 EEEE"
                        ),
                        ArrayList<MatchListBean>().apply { add(item) }
                    )
                    dateBeans.add(newList)
                }
            }
            return dateBeans
        }
        return ArrayList()
    }
}
