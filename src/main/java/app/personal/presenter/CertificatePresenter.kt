/*
 * Fetches certificate data for the personal screens. Every load method sends the same
 * getCertificate request with the given CertificateParam; they differ only in how loading is
 * handled and in which view callback receives a non-null result. loadCertificate composes
 * withLoading, while the other loaders compose withView. loadKeepCertificate hands the result to a
 * caller-supplied function through CertificateCallback. On every path an error shows a toast, and
 * a null bean on success is dropped without any callback.
 */
package app.personal.presenter

import api.ApiException
import api.ApiObserver
import app.certificate.CertificateView
import util.ToastUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.synonor.base.view.LoadingView
import com.synonor.router.model.match.CertificateParam
import contract.Presenter
import presenter.BasePresenter
import rx.RxSchedulers

class CertificatePresenter(val view: CertificateView) :
    BasePresenter<LoadingView, Presenter>(view), Presenter {

    /**
     * This is the only loader that composes withLoading, and it is also the only one whose error
     * path calls hideLoading before showing the toast.
     */
    fun loadCertificate(certificateParam: CertificateParam) {
        AppModule.instance
            .newService
            .getCertificate(certificateParam)
            .compose(RxSchedulers.withLoading(view))
            .subscribe(object : ApiObserver<CertificateBean>() {
                override fun onError(apiException: ApiException?) {
                    view.hideLoading()
                    // When apiException is null, the safe call passes null on to the toast.
                    ToastUtils.showToast(apiException?.errorMessage)
                }

                override fun onSuccess(certificateBean: CertificateBean?) {
                    certificateBean?.let { view.onCertificateUpdated(it) }
                }
            })
    }

    /**
     * Sends the same request as loadCertificate but composes withView and does not call
     * hideLoading itself; a successful bean goes to onCertificateSaved.
     */
    fun loadElectronicMedal(certificateParam: CertificateParam) {
        AppModule.instance
            .newService
            .getCertificate(certificateParam)
            .compose(RxSchedulers.withView(view))
            .subscribe(object : ApiObserver<CertificateBean>() {
                override fun onError(apiException: ApiException?) {
                    ToastUtils.showToast(apiException?.errorMessage)
                }

                override fun onSuccess(certificateBean: CertificateBean?) {
                    certificateBean?.let { view.onCertificateSaved(it) }
                }
            })
    }

    /**
     * Identical to loadElectronicMedal except that the bean is delivered to onCertificateLoaded.
     */
    fun loadNumberCloth(certificateParam: CertificateParam) {
        AppModule.instance
            .newService
            .getCertificate(certificateParam)
            .compose(RxSchedulers.withView(view))
            .subscribe(object : ApiObserver<CertificateBean>() {
                override fun onError(apiException: ApiException?) {
                    ToastUtils.showToast(apiException?.errorMessage)
                }

                override fun onSuccess(certificateBean: CertificateBean?) {
                    certificateBean?.let { view.onCertificateLoaded(it) }
                }
            })
    }

    fun loadEventMedal(certificateParam: CertificateParam) {
        AppModule.instance
            .newService
            .getCertificate(certificateParam)
            .compose(RxSchedulers.withView(view))
            .subscribe(object : ApiObserver<CertificateBean>() {
                override fun onError(apiException: ApiException?) {
                    ToastUtils.showToast(apiException?.errorMessage)
                }

                override fun onSuccess(certificateBean: CertificateBean?) {
                    // The result is delivered to onCertificateRefreshed.
                    certificateBean?.let { view.onCertificateRefreshed(it) }
                }
            })
    }

    /**
     * When param is null, no request is made, no toast appears and method is never invoked.
     */
    fun loadKeepCertificate(
        param: CertificateParam?,
        method: (CertificateBean) -> Unit
    ) {
        param?.let {
            AppModule.instance
                .newService
                .getCertificate(it)
                .compose(RxSchedulers.withView(view))
                .subscribe(CertificateCallback(method))
        }
    }

    /**
     * A reusable observer that shows a toast on error and invokes the callback only for a non-null
     * bean, so callers of loadKeepCertificate never receive null.
     */
    class CertificateCallback(private val callback: (CertificateBean) -> Unit) :
        ApiObserver<CertificateBean>() {
        override fun onError(apiException: ApiException?) {
            ToastUtils.showToast(apiException?.errorMessage)
        }

        override fun onSuccess(certificateBean: CertificateBean?) {
            certificateBean?.let {
                callback.invoke(it)
            }
        }
    }
}
