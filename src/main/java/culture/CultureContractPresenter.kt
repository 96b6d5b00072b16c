/*
 * Sends a content query through the shared service and passes either the page or a failure to the
 * marathon content view. Threading is applied through RxSchedulers for that view.
 */
package culture

import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView
import marathon.view.MarathonContentView
import contract.Presenter
import api.ApiException
import api.ApiObserver
import presenter.BasePresenter
import rx.RxSchedulers

class CultureContractPresenter(private val cultureContractView: MarathonContentView)
    : BasePresenter<LoadingView, Presenter>(cultureContractView), Presenter {


    fun submitContent(contentSubmitBean: ContentSubmitBean) {
        // The ContentSubmitBean is the query itself, and the request goes out only when subscribe
        // runs.
        AppModule
            .newService
            .queryContentList(contentSubmitBean)
            .compose(RxSchedulers.applyViewSchedulers(cultureContractView))
            .subscribe(object : ApiObserver<ConditionBean<ContentBean>>() {
                // Errors raise a toast and tell the view, so it can clear its loading state.
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                    cultureContractView.showContentFailed()
                }

                override fun onSuccess(t: ConditionBean<ContentBean>?) {
                    // A null success payload is dropped: neither showContent nor showContentFailed
                    // is called, so the view gets no callback.
                    t?.let {
                        cultureContractView.showContent(it)
                    }
                }
            })

    }
}
