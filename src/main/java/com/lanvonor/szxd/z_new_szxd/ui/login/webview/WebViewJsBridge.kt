/*
 * Receives calls from page JavaScript through @JavascriptInterface methods, each taking one string
 * that is mostly JSON. Parsed values are either handed to WebViewActivity for payment, sharing,
 * title and dialog updates or closing, or turned into CertificateParam values to start
 * certificate, number-cloth, running and video screens. WebView delivers these calls on a
 * background thread, so openBounced and szxdCerZsShop post their work with runOnUiThread. The only
 * mutable state is the preview dialog, which szxdCerZsShop creates on first use and reuses
 * afterwards.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import android.text.TextUtils
import android.webkit.JavascriptInterface
import api.ApiException
import api.ApiObserver
import com.lanvonor.szxd.z_new_szxd.bean.ShanghaiMarathonBean
import com.lanvonor.szxd.z_new_szxd.bean.h5.EntityCertificateShare
import com.lanvonor.szxd.z_new_szxd.bean.h5.ShareInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean
import com.lanvonor.szxd.z_new_szxd.bean.shm.SMFinishRaceWebReceiverParamBean
import com.lanvonor.szxd.z_new_szxd.dialog.PublicLevelCertificateShopPreiviewDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.SMNumberClothBean
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.HBVideoPlay
import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.lanvonor.szxd.z_new_szxd.ui.shm.SMCompletionCertificateActivity
import com.lanvonor.szxd.z_new_szxd.ui.shm.SMLightFirewoodActivity
import com.lanvonor.szxd.z_new_szxd.ui.shm.SMNumberClothShareActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.lanvonor.szxd.z_new_szxd.widget.PublicLevelCertificateView
import com.google.gson.Gson
import com.synonor.router.model.match.CertificateParam
import app.network.ApiConfig
import org.json.JSONObject
import rx.RxSchedulers
import app.util.JsonUtils
import util.ToastUtils

/**
 * 与网页 JS 桥约定一致的原生回调（方法名不可改）。
 */
class WebViewJsBridge(
    val activity: WebViewActivity,
) {
    /**
     * Shared across szxdCerZsShop calls so repeated previews update one dialog instead of opening
     * another.
     */
    var dialog: PublicLevelCertificateShopPreiviewDialog? = null

    /**
     * The argument is ignored; any call simply finishes the activity.
     */
    @JavascriptInterface
    fun backHome(@Suppress("UNUSED_PARAMETER") string: String) {
        activity.finish()
    }

    @JavascriptInterface
    fun backRunning() {
        activity?.finish()
    }

    /**
     * Goes through onBackPressed rather than finish, so the activity's own back handling decides
     * what happens.
     */
    @JavascriptInterface
    fun backBtn(@Suppress("UNUSED_PARAMETER") string: String) {
        activity.onBackPressed()
    }

    /**
     * The raw string is forwarded unparsed to the activity.
     */
    @JavascriptInterface
    fun szxdPay4Race(string: String) {
        activity.handlePay(string)
    }

    /**
     * Same pass-through as szxdPay4Race, but to handleEntityCertificatePay.
     */
    @JavascriptInterface
    fun szxdPay4ZsShop(string: String) {
        activity.handleEntityCertificatePay(string)
    }

    /**
     * detShareBtn, offlinePayShare and szxdShare4Offline all parse the same ShareInfo JSON and
     * differ only in which activity method receives it.
     */
    @JavascriptInterface
    fun detShareBtn(string: String) {
        val info = JsonUtils.fromJson(string, ShareInfo::class.java)
        activity.shareWithParams(info = info)
    }

    @JavascriptInterface
    fun offlinePayShare(string: String) {
        val info = JsonUtils.fromJson(string, ShareInfo::class.java)
        activity.shareDirect(info = info)
    }

    @JavascriptInterface
    fun szxdShare4Offline(string: String) {
        val info = JsonUtils.fromJson(string, ShareInfo::class.java)
        activity.setShareOnClick(shareInfo = info)
    }

    /**
     * Only stores the parsed value on the activity; no share is started by this call.
     */
    @JavascriptInterface
    fun szxdShare4ZsShop(string: String) {
        val info = Gson().fromJson(string, EntityCertificateShare::class.java)
        activity.entityCertificateShare = info
    }

    @JavascriptInterface
    fun goRunning(strData: String) {
        // Every field is forwarded as parsed; isGameRun is always true for runs started from
        // the page.
        val sMarathonBean = JsonUtils.fromJson(strData, ShanghaiMarathonBean::class.java)
        RunningActivity.startRun(
            activity = activity,
            run_type = sMarathonBean.runningType,
            race_id = sMarathonBean.runningItemID,
            run_name = sMarathonBean.runningName,
            run_distance = sMarathonBean.runningDistance,
            isGameRun = true,
            playAudioValue = sMarathonBean.runningAudioModel,
            raceSource = sMarathonBean.raceSource,
            playAudioPace = sMarathonBean.runningAudioPacer,
        )
    }

    /**
     * competitionId, code and scoreId map to CertificateParam itemId, entryNumber and scoreId, the
     * same mapping numberCloth and electronic use; a null competitionType is sent as an empty
     * string.
     */
    @JavascriptInterface
    fun certificate(string: String) {
        val receiverParamBean = JsonUtils.fromJson(string, SMFinishRaceWebReceiverParamBean::class.java)
        SMCompletionCertificateActivity.startActivity(
            context = activity,
            param = CertificateParam(
                itemId = receiverParamBean.competitionId,
                entryNumber = receiverParamBean.code,
                scoreId = receiverParamBean.scoreId
            ),
            competitionType = receiverParamBean.competitionType.orEmpty()
        )
    }

    /**
     * Passes competitionId as text and, like certificate, turns a null competitionType into an
     * empty string.
     */
    @JavascriptInterface
    fun getXhz(string: String) {
        val receiverParamBean = JsonUtils.fromJson(string, SMFinishRaceWebReceiverParamBean::class.java)
        SMLightFirewoodActivity.start(
            context = activity,
            competitionId = receiverParamBean.competitionId.toString(),
            competitionType = receiverParamBean.competitionType.orEmpty()
        )
    }

    /**
     * Hands over both the whole parsed bean and a CertificateParam built from its fields.
     */
    @JavascriptInterface
    fun numberCloth(string: String) {
        val receiverParamBean = JsonUtils.fromJson(string, SMNumberClothBean::class.java)
        SMNumberClothShareActivity.start(
            context = activity,
            bean = receiverParamBean,
            param = CertificateParam(
                itemId = receiverParamBean.competitionId,
                entryNumber = receiverParamBean.code,
                scoreId = receiverParamBean.scoreId
            )
        )
    }

    /**
     * Type is fixed at 4 here; titleName is converted with toString before it is passed on.
     */
    @JavascriptInterface
    fun electronic(string: String) {
        val receiverParamBean = JsonUtils.fromJson(string, SMFinishRaceWebReceiverParamBean::class.java)
        FinishCertificateActivity.start(
            context = activity, type = 4, param = CertificateParam(
                itemId = receiverParamBean.competitionId,
                entryNumber = receiverParamBean.code,
                scoreId = receiverParamBean.scoreId
            ), titleName = receiverParamBean.titleName.toString()
        )
    }

    /**
     * Only text parsing to 1 or 0 acts: 1 calls updateRightTitle(false), 0 calls
     * updateRightTitle(true); "01" parses to 1, while " 1" or "yes" change nothing.
     */
    @JavascriptInterface
    fun hideInvoice(string: String) {
        if (!TextUtils.isEmpty(string)) {
            if (string.toIntOrNull() == 1) {
                activity.updateRightTitle(false)
            } else if (string.toIntOrNull() == 0) {
                activity.updateRightTitle(true)
            }
        }
    }

    /**
     * Nothing opens when promotionalVideoUrl is null; otherwise the URL is passed through
     * ApiConfig.resolveImageUrl before FullVideoActivity starts.
     */
    @JavascriptInterface
    fun szxdHBVideoPlay(json: String) {
        JsonUtils.fromJson(json, HBVideoPlay::class.java).promotionalVideoUrl?.let {
            FullVideoActivity.start(
                activity,
                ApiConfig.resolveImageUrl(it),
                false
            )
        }
    }

    @JavascriptInterface
    fun openBounced(string: String) {
        // An empty string leaves the previous dialogMessage in place.
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(string)) {
                activity.dialogMessage = string
            }
        }
    }

    /**
     * Fetches the certificate for scoreId, renders it to a bitmap through
     * PublicLevelCertificateView and shows it in the shared dialog, with the work started from the
     * UI thread.
     */
    @JavascriptInterface
    fun szxdCerZsShop(string: String) {
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(string)) {
                val jsonObject = JSONObject(string)
                // optString returns text, so a missing or non-numeric scoreId reaches the request
                // as null through toIntOrNull, while "42" becomes 42.
                val scoreId = if (jsonObject.optString("scoreId") == null) {
                    0
                } else {
                    jsonObject.optString("scoreId")?.toIntOrNull()
                }
                AppModule.newService
                    .getPublicLevelCertificate(scoreId)
                    .compose(RxSchedulers.applySchedulers(activity))
                    .subscribe(object : ApiObserver<PublicLevelCertificateResultBean>() {
                        // Failure only shows the server's error message; the dialog is left
                        // untouched.
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(t: PublicLevelCertificateResultBean?) {
                            // A null result or a null bitmap ends the flow without any message.
                            if (t != null) {
                                PublicLevelCertificateView(activity).loadCertificate(
                                    t
                                ) { bitmap ->
                                    if (bitmap != null) {
                                        if (dialog == null) {
                                            dialog =
                                                PublicLevelCertificateShopPreiviewDialog(
                                                    activity
                                                )
                                        }
                                        // The dialog is shown only when hidden, and the bitmap is
                                        // set on every call, so a second request replaces the
                                        // image in the already open dialog.
                                        if (dialog != null && !dialog!!.isShowing) {
                                            dialog?.show()
                                        }
                                        dialog?.setCertificateBitmap(bitmap)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }
}
