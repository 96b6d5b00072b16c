/*
 * Fetches a public match's detail by id from the shared network service and routes the result. A
 * failure shows its error message as a toast, and a non-null result goes to the view's
 * showPublicMatchDetail. The request is composed with RxSchedulers.bindLifecycle on the same view
 * that is passed to the base presenter.
 */
package app.match.presenter

import contract.PublicMatchDetailView
import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchDetailBean
import api.ApiException
import api.ApiObserver
import presenter.BasePresenter
import contract.Presenter
import rx.RxSchedulers
import com.synonor.base.view.LoadingView

class PublicMatchDetailPresenter(
    private val publicMatchDetailContractView: PublicMatchDetailView
) : BasePresenter<LoadingView, Presenter>(publicMatchDetailContractView), Presenter {

    fun loadPublicMatchDetail(id: String?) {
        AppModule.newService
            .getPublicMatchDetail(id)
            .compose(RxSchedulers.bindLifecycle(publicMatchDetailContractView))
            .subscribe(object : ApiObserver<PublicMatchDetailBean>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bean: PublicMatchDetailBean?) {
                    // A null body is dropped, so the view gets no callback at all.
                    bean?.let { publicMatchDetailContractView.showPublicMatchDetail(bean) }
                }
            })
    }

}
