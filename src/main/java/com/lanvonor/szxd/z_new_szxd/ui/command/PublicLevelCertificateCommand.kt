/*
 * Turns a score id from the szxdCerZsShop web command into a certificate preview. execute posts
 * loadCertificate to the main thread, which fetches the certificate data on an IO thread and
 * receives it on the main thread. It hands the data to a new PublicLevelCertificateView, which
 * returns its result through a callback, and that result is shown in a preview dialog. Request
 * errors appear as a toast with the server message.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean
import com.lanvonor.szxd.z_new_szxd.dialog.PublicLevelCertificateShopPreiviewDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.widget.PublicLevelCertificateView
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import util.ToastUtils
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class PublicLevelCertificateCommand : ICommandService {

    override fun commandName(): String {
        return "szxdCerZsShop"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            loadCertificate(parameters, context)
        }
    }

    companion object {
        /**
         * Reading scoreId through Double accepts both "12" and "12.0", and toInt truncates, so
         * "12.9" becomes 12.
         */
        fun loadCertificate(parameters: Map<String, Any>, context: Context) {
            // toString on a missing key gives "null", and the parse then throws NumberFormatException;
            // a non-numeric value throws the same way.
            val scoreId = parameters["scoreId"].toString().toDouble().toInt()
            AppModule.instance.newService.getPublicLevelCertificate(scoreId)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : ApiObserver<PublicLevelCertificateResultBean>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(data: PublicLevelCertificateResultBean?) {
                        // A null response body shows nothing.
                        data?.let { data ->
                            PublicLevelCertificateView(context).loadCertificate(data) {
                                // A null value from the view's callback skips the dialog entirely.
                                it?.let {
                                    val certificatePreiview =
                                        PublicLevelCertificateShopPreiviewDialog(context)
                                    // A new dialog is built for each result, so the isShowing
                                    // check only applies to that instance; the dialog is shown
                                    // before setCertificateBitmap hands it the image.
                                    if (!certificatePreiview.isShowing) certificatePreiview.show()
                                    certificatePreiview.setCertificateBitmap(it)
                                }
                            }
                        }
                    }
                })
        }
    }

}
