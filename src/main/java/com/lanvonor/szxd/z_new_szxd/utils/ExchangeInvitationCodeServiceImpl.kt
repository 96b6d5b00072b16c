/*
 * Routed service that shows a code-input dialog over the top activity and sends the entered code
 * to the server. For type 2, the code is first checked as a coupon, a confirmation dialog is
 * shown, and only then is the registration request submitted; every other type submits right away.
 * Both requests show loading on whichever activity is on top, and the input dialog is passed along
 * so a success can dismiss it. successCallBack gets "" for type 1 and the coupon id otherwise.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.z_new_szxd.bean.ExchangeCodeToCouponResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.widget.InvitationCodeDialog as InvitationCodeInputDialog
import com.synonor.base.view.LoadingView
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.impl.IExchangeInvitationCodeService
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import app.init.RequestParams
import rx.RxSchedulers
import app.util.ActivityStack as ActivityStackManager
import app.util.KeyboardUtils
import util.ToastUtils

/**
 * 兑换码
 */
@Route(path = "/szxd/showExchangeInvitationCode")
class ExchangeInvitationCodeServiceImpl : IExchangeInvitationCodeService {
    /**
     * Nothing is set up here; each call to exchangeCode works only from its arguments.
     */
    override fun init(context: Context?) {

    }

    /**
     * @param notEndRace 赛事ID
     * @param type 1 卡号兑换，2 兑换码兑换
     * @param successCallBack 兑换成功后回调
     */
    @SuppressLint("CheckResult")
    override fun exchangeCode(
        notEndRace: String,
        type: Int,
        successCallBack: (String) -> Unit,
    ) {
        // When the top activity is not a FragmentActivity, no dialog appears and successCallBack
        // is never invoked.
        val activity = ActivityStackManager.getInstance().topActivity as? FragmentActivity
        if (activity != null) {
            InvitationCodeInputDialog(1)
                .apply {
                    this.setListener(object : InvitationCodeInputDialog.InvitationCodeListener {
                        override fun onCancel() {}
                        override fun onConfirm(content: String) {
                            // Hides the keyboard using the dialog's own root view before any
                            // request starts.
                            KeyboardUtils.hideKeyboard(rootView)
                            // Only type 2 goes through the coupon check; 1 and any other value go
                            // straight to submission.
                            if (type == 2) {
                                this@ExchangeInvitationCodeServiceImpl.exchangeCodeToCoupon(
                                    this@apply,
                                    notEndRace,
                                    type,
                                    content,
                                    successCallBack
                                )
                            } else {
                                this@ExchangeInvitationCodeServiceImpl.submitExchangeRequest(
                                    this@apply,
                                    notEndRace,
                                    type,
                                    content,
                                    successCallBack
                                )
                            }
                        }
                    })
                }.show(activity.supportFragmentManager, null)
        }
    }

    private fun exchangeCodeToCoupon(
        dialog: InvitationCodeInputDialog?,
        notEndRace: String?,
        type: Int,
        content: String,
        successCallBack: (String) -> Unit,
    ) {
        // A null race id is sent as an empty string, and channel is always "1".
        val observable = OrderApiProvider
            .apiService
            .checkExchangeCodeCoupon(
                mapOf(
                    "channel" to "1",
                    "exchangeCode" to content,
                    "raceId" to (notEndRace ?: "")
                )
            )
        observable.compose(RxSchedulers.bindLoading(ActivityStackManager.getInstance().topActivity as? LoadingView))
            .subscribe(object : ApiObserver<Boolean>() {
                // The input dialog stays open on failure so the user can edit and retry.
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                // Any successful response, whatever Boolean it carries, closes the input and asks
                // the user to confirm.
                override fun onSuccess(t: Boolean?) {
                    dialog?.dismiss()
                    // Hard cast: this throws if the top activity is not a FragmentActivity at that
                    // moment.
                    ImageHeaderDialogFragment.Builder((ActivityStackManager.getInstance().topActivity as FragmentActivity).supportFragmentManager)
                        .title("是否兑换该邀请码/优惠码去报名？")
                        .cancelText("取消").confirmText("确定").onConfirm(object :
                            ClickAction() {
                            override fun onClick() {
                                // The dialog passed here has already been dismissed, so the later
                                // dismiss in submitExchangeRequest acts on a closed dialog.
                                submitExchangeRequest(
                                    dialog,
                                    notEndRace,
                                    type,
                                    content,
                                    successCallBack
                                )
                            }
                        }).show()
                }

            })
    }

    private fun submitExchangeRequest(
        dialog: InvitationCodeInputDialog?,
        notEndRace: String?,
        type: Int,
        content: String,
        successCallBack: (String) -> Unit,
    ) {
        // Type 1 sends cardNum and type 2 sends exchangeCode; any other type sends only channel
        // and raceId.
        val body = RequestParams.builder()
            .add("channel", "1")
            .add("raceId", notEndRace)
            .apply {
                when (type) {
                    1 -> {
                        this.add("cardNum", content)
                    }

                    2 -> {
                        this.add("exchangeCode", content)
                    }
                }
            }.jsonBody()
        val observable = AppModule.newService.checkSponsorRegistration(body)
        observable.compose(RxSchedulers.bindLoading(ActivityStackManager.getInstance().topActivity as? LoadingView))
            .subscribe(object : ApiObserver<ExchangeCodeToCouponResultBean?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage.toString())
                }

                // For type 1 the callback gets "" and this method does not dismiss the dialog.
                override fun onSuccess(t: ExchangeCodeToCouponResultBean?) {
                    if (type == 1) {
                        successCallBack.invoke("")
                    } else {
                        // A numeric couponId such as 42 becomes "42". A missing one becomes "",
                        // which shows an error toast and keeps the dialog open.
                        val couponId = t?.couponId?.toString() ?: ""
                        if (TextUtils.isEmpty(couponId)) {
                            ToastUtils.showToast("输入的兑换码有误")
                        } else {
                            dialog?.dismiss()
                            successCallBack.invoke(couponId)
                        }
                    }
                }

            })
    }
}
