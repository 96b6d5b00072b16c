/*
 * Web-view command that, when invoked by its name, loads a certificate for the given scoreId and
 * shows it in a preview dialog. The work is posted to the main thread. There it fetches the result
 * through the order API, renders it into a PublicLevelCertificateView, and passes the resulting
 * bitmap to a dialog. A failed request shows a toast with the error message. Nothing happens
 * unless the context is a BaseActivity.
 */
package com.synonor.order

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import base.BaseActivity
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.order.bean.PublicLevelCertificateResultBean
import com.synonor.order.widget.PublicLevelCertificateShopPreiviewDialog
import com.synonor.order.widget.PublicLevelCertificateView
import util.ToastUtils
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import rx.RxSchedulers

@Keep
class CertificateCommand : ICommandService {

    override fun commandName(): String {
        return "szxdCerZsShop"
    }

    /**
     * Kept across calls, so later executions reuse the same dialog instead of stacking new ones.
     */
    var dialog: PublicLevelCertificateShopPreiviewDialog? = null

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            // A missing key yields the string "null", which toIntOrNull turns into a null id. A
            // value such as "12a" also gives null.
            val id = parameters["scoreId"].toString().toIntOrNull()
            if (context is BaseActivity) {
                OrderApiProvider.apiService
                    .getCertificateResult(id)
                    .compose(
                        RxSchedulers.applySchedulers(context)
                    )
                    .subscribe(object : ApiObserver<PublicLevelCertificateResultBean>() {
                        override fun onFailure(error: ApiException?) {
                            ToastUtils.showToast(error?.errorMessage)
                        }

                        override fun onSuccess(bean: PublicLevelCertificateResultBean?) {
                            bean?.let {
                                PublicLevelCertificateView(context).apply {
                                    loadCertificateImage(it) {
                                        // This inner it is the value handed back by
                                        // loadCertificateImage and shadows the bean. When that
                                        // value is null, no dialog appears.
                                        it?.let {
                                            if (dialog == null) {
                                                dialog = PublicLevelCertificateShopPreiviewDialog(
                                                    context
                                                )
                                            }
                                            // Shown only when not already visible, so a repeated
                                            // call just replaces the bitmap in the open dialog.
                                            if (dialog?.isShowing == false) {
                                                dialog?.show()
                                            }
                                            dialog?.setCertificateBitmap(it)
                                        }
                                    }

                                }
                            }
                        }
                    })
            }
        }
    }
}
