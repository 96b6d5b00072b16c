/*
 * Article pages come from BaseListPresenter calling createRequest, with the subjectId fixed at
 * construction. requestList is separate: it fetches the video strip and passes a non-null result
 * to videoView. reportClick sends a click report and ignores the answer.
 */
package presenter

import api.ApiException
import api.ApiObserver
import app.find.view.FindVideoView
import app.list.BaseListPresenter
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindCommonSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListVideoBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import refresh.ListPage
import rx.RxSchedulers

/**
 * Pages the articles of one 看看 channel; requestList fetches the channel's video strip.
 */
class FindNewsPresenter(view: ListPage<*>, private val videoView: FindVideoView, private val subjectId: String) :
    BaseListPresenter<FindListNewsBean>(view) {

    override fun createRequest(pageIndex: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<FindListNewsBean>>> {
        // pageIndex and pageSize are supplied by BaseListPresenter's paging.
        return AppModule.service.getFindNewsList(FindCommonSubmitBean(pageNo = pageIndex, pageSize = pageSize, subjectId = subjectId))
    }

    fun requestList(param: FindCommonSubmitBean) {
        AppModule.service.getFindVideoList(param)
            .compose(RxSchedulers.applySchedulers(videoView))
            .subscribe(object : ApiObserver<ConditionBean<FindListVideoBean>>() {
                override fun onSuccess(data: ConditionBean<FindListVideoBean>?) {
                    // A null body calls nothing, so the view keeps what it was showing.
                    data?.let { videoView.showVideos(it) }
                }
            })
    }

    fun reportClick(id: String) {
        // A non-numeric id is sent as null instead of failing; for example, "12a" gives a null id.
        AppModule.service.reportFindClick(FindCommonSubmitBean(id = id.toIntOrNull()))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                // Left empty because only sending the report matters.
                override fun onSuccess(data: Any?) {
                }
            })
    }
}
