/*
 * Submits a public match form through the shared network service. The response, a ConditionBean
 * wrapping the list bean, goes to the view's showPublicMatchSubmitResult, and a failure becomes a
 * toast of its error message. The request is composed with RxSchedulers.bindLifecycle on the same
 * view given to the base presenter.
 */
package app.match.presenter

import contract.PublicMatchView
import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchListBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchSubmitBean
import com.synonor.base.model.ConditionBean
import api.ApiException
import api.ApiObserver
import presenter.BasePresenter
import contract.Presenter
import rx.RxSchedulers
import com.synonor.base.view.LoadingView

class PublicMatchPresenter(
    private val publicMatchContractView: PublicMatchView
) : BasePresenter<LoadingView, Presenter>(publicMatchContractView), Presenter {

    fun submitPublicMatch(publicMatchSubmitBean: PublicMatchSubmitBean) {
        AppModule.newService
            .submitPublicMatch(publicMatchSubmitBean)
            .compose(RxSchedulers.bindLifecycle(publicMatchContractView))
            .subscribe(object : ApiObserver<ConditionBean<PublicMatchListBean>>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bean: ConditionBean<PublicMatchListBean>?) {
                    // When the body is null, no method on the view runs.
                    bean?.let { publicMatchContractView.showPublicMatchSubmitResult(bean) }
                }
            })
    }

}
