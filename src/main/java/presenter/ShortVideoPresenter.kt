/*
 * Each request goes through AppModule.service and RxSchedulers.applySchedulers, and a reply
 * reaches the view only while isViewAttached holds. loadVideoList and submitLike pass the view to
 * the schedulers, and recordPlay does not.
 */
package presenter

import api.ApiException
import api.ApiObserver
import app.find.view.ShortVideoView
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.LookContentLikeSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListSubmitBean
import rx.RxSchedulers

/**
 * Loads pages of short videos by offset, sends likes and records plays.
 */
class ShortVideoPresenter(view: ShortVideoView) : BasePresenter<ShortVideoView, Any>(view) {

    fun loadVideoList(param: ShortVideoListSubmitBean) {
        AppModule.service.getShortVideoList(param)
            .compose(RxSchedulers.applySchedulers(view))
            .subscribe(object : ApiObserver<ShortVideoListBean>() {
                override fun onSuccess(data: ShortVideoListBean?) {
                    // A successful reply with a null body is dropped, so the view gets neither a
                    // list nor an error.
                    if (isViewAttached && data != null) {
                        view.showVideoList(data)
                    }
                }

                override fun onError(e: ApiException) {
                    if (isViewAttached) {
                        // A failed page load reaches the view through showItemUpdate with the
                        // ApiException, not through showVideoList.
                        view.showItemUpdate(e)
                    }
                }
            })
    }

    fun submitLike(param: LookContentLikeSubmitBean) {
        AppModule.service.likeContent(param)
            .compose(RxSchedulers.applySchedulers(view))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    if (isViewAttached) {
                        // The view gets the contentId from the request, not from the reply, so it
                        // can find the row that was liked.
                        view.showLoadEnd(param.contentId)
                    }
                }
            })
    }

    fun recordPlay(contentId: String) {
        // The body is a map with one entry, "contentId", built here rather than from a submit
        // bean.
        AppModule.service.recordShortVideoPlay(mapOf("contentId" to contentId))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                // The reply is ignored: recording a play changes nothing on screen.
                override fun onSuccess(data: Any?) {
                }
            })
    }
}
