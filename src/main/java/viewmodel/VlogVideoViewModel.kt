/*
 * A paged video list: the base presenter supplies page and size, and createRequest sends them as
 * pageNo and pageSize to getVlogVideoList.
 */
package viewmodel

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.vlog.bean.VlogVideoBean
import app.list.BaseListPresenter
import refresh.ListPage
import repository.VlogRepository
import io.reactivex.Observable

/**
 * 我的精彩视频列表
 */
class VlogVideoViewModel(view: ListPage<*>) : BaseListPresenter<VlogVideoBean>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<VlogVideoBean>>> =
        VlogRepository.instance.getApiService().getVlogVideoList(mapOf("pageNo" to page, "pageSize" to pageSize))
}
