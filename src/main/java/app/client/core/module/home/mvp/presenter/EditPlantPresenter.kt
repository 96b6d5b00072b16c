/*
 * Sends one schedule entry to the server and reports the result through EditPlantView.
 */
package app.client.core.module.home.mvp.presenter

import api.ApiException
import api.ApiObserver
import app.client.core.module.home.mvp.contract.EditPlantView
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import presenter.BasePresenter
import rx.RxSchedulers
import util.ToastUtils

/**
 * 日程记录：保存某天（yyyy-MM-dd）的日程内容
 */
class EditPlantPresenter(view: EditPlantView) : BasePresenter<EditPlantView, Any>(view) {

    /**
     * The date is sent as given, with no format check. Success calls onSaveSuccess if a view is
     * attached; failure only shows the server's message as a toast.
     */
    fun save(date: String, content: String) {
        AppModule.service.addSchedule(date, content).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.onSaveSuccess()
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
