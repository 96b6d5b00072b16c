/*
 * A paged template list: the base presenter supplies page and size, and this class turns them into
 * the getTemplateList query.
 */
package viewmodel

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.vlog.bean.TemplateBean
import app.list.BaseListPresenter
import refresh.ListPage
import repository.VlogRepository
import io.reactivex.Observable

/**
 * 模板列表，[sportId] 为空时不按运动记录筛选
 */
class TemplateViewModel(view: ListPage<*>, private val sportId: String?) : BaseListPresenter<TemplateBean>(view) {
    /**
     * sportId is always put into the map, even when it is null.
     */
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<TemplateBean>>> =
        VlogRepository.instance.getApiService().getTemplateList(
            mapOf("pageNo" to page, "pageSize" to pageSize, "sportId" to sportId)
        )
}
