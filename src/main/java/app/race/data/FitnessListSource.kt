/*
 * Pages a fitness node list for one category and sort order, with optional name, date, status and
 * region filters held between requests. createRequest converts each page into the ConditionBean
 * shape the list presenter consumes, then splices in personal entry rows. applyFilter stores new
 * filter values and triggers a reload.
 */
package app.race.data

import app.race.api.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.FitnessListBean
import com.synonor.race.bean.FitnessListRequestBean
import refresh.ListPage
import app.list.BaseListPresenter
import io.reactivex.Observable

class FitnessListSource(
    private val categoryId:Int,
    private val sortType:Int,
    view: ListPage<*>,
) : BaseListPresenter<FitnessListBean>(view) {

    /**
     * The filter fields start null and are sent on every page request until applyFilter changes
     * them.
     */
    private var searchName: String? = null
    private var searchDate: String? = null
    private var status: Int? = null
    private var city: String? = null
    private var province:String? =null

    override fun createRequest(
        page: Int,
        size: Int
    ): Observable<BaseResponse<ConditionBean<FitnessListBean>>> {
        // A status of -1 is sent as null, so -1 never reaches the request; the fixed true argument
        // is passed on every page.
        return ApiClient.service.pageFitnessList(
            FitnessListRequestBean(
                page,
                size, categoryId, sortType, true,province,city, status.takeIf { it != -1 }, searchName, searchDate
            )
        ).map { response ->
            val data = response.data
            // Missing page fields fall back to 0 and missing results to an empty mutable list,
            // which the splice below can insert into.
            val baseResponse = BaseResponse(
                response.msg,
                ConditionBean(
                    data?.pageCount ?: 0,
                    data?.pageSize ?: 0,
                    data?.pageNo ?: 0,
                    data?.totalCount ?: 0,
                    data?.results?.toMutableList() ?: arrayListOf()
                ),
                response.code,
                response.success
            )
            // The first node of type 4 is replaced by one entry per personal entry detail
            baseResponse.data?.results?.let { list ->
                list.forEachIndexed { index, item ->
                    if (item.nodeType == 4) {
                        item.personalEntryDetailResDTOList?.let { s ->
                            if (s.size > 0)
                                // Each detail is inserted at the node's index in reverse order, so
                                // they end up in their original order. For example, details [a, b]
                                // at index 2 insert b then a, leaving a and b at 2 and 3 with the
                                // node pushed to 4.
                                s.reversed().forEach {
                                    list.add(
                                        index,
                                        FitnessListBean(
                                            item.contentHtml,
                                            item.contentImgUrl,
                                            item.headImgUrlTwo,
                                            item.nodeLevel,
                                            item.nodeType,
                                            null,
                                            null,
                                            null,
                                            item.parentNode,
                                            it,
                                            null
                                        )
                                    )
                                }
                        }

                        // The node is removed whether or not it had details, and return@let stops
                        // the scan so any later type-4 nodes stay as they are.
                        list.remove(item)
                        return@let
                    }
                }
            }
            baseResponse
        }
    }


    /**
     * Omitted arguments keep their current values. startTime is stored in city and endTime in
     * province as written, then loadPage(true) requests the list again with the new filter.
     */
    fun applyFilter(
        name: String? = searchName,
        date: String? = searchDate,
        state: Int? = status,
        startTime: String? = city,
        endTime: String? = province
    ) {
        status = state
        city = startTime
        searchName = name
        searchDate = date
        province = endTime
        loadPage(true)
    }

}
