/*
 * Sends content and banner requests for the marathon home screen and pushes the results to its
 * view. Each call sends its body through AppModule.newService, ties the subscription to the view's
 * lifecycle, shows API errors as a toast, and forwards only non-null results; the two calls are
 * independent and may run in any order.
 */
package marathon.home

import contract.MarathonHomeView
import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView
import api.ApiException
import api.ApiObserver
import contract.Presenter
import presenter.BasePresenter
import rx.RxSchedulers

/**
 * The same view is passed to the base presenter and kept as a public property for the lifecycle
 * bindings and callbacks below.
 */
class MarathonHomePresenter(val marathonHomeContractView: MarathonHomeView) :
    BasePresenter<LoadingView?, Presenter?>(marathonHomeContractView),
    Presenter {

    fun submitContent(contentSubmitBean: ContentSubmitBean) {
        AppModule.newService.postContent(contentSubmitBean)
            .compose(RxSchedulers.bindLifecycle(marathonHomeContractView))
            .subscribe(object : ApiObserver<ConditionBean<ContentBean>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(contentListBean: ConditionBean<ContentBean>?) {
                    contentListBean?.let { marathonHomeContractView.showContent(it) }
                }
            })
    }

    fun submitBanner(bannerSubmitBean: BannerSubmitBean) {
        AppModule.newService.postBanner(bannerSubmitBean)
            .compose(RxSchedulers.bindLifecycle(marathonHomeContractView))
            .subscribe(object : ApiObserver<List<BannerBean>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bannerBeanList: List<BannerBean>?) {
                    // The list is copied into a mutable list before it is handed to the view.
                    bannerBeanList?.let { marathonHomeContractView.showBanner(it.toMutableList()) }
                }
            })
    }
}
