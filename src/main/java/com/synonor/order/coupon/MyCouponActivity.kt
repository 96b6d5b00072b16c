/*
 * Shows the user's coupon list and lets them redeem a typed code. The list comes from one lazily
 * created CouponListFragment, which is placed in the container during initView. The binding
 * inflates the layout and sets it as the content view the first time it is read, and that first
 * read happens inside initView. Redemption runs in two calls. verifyExchangeCode checks the code
 * and then asks for confirmation. exchangeCoupon then redeems the code, refreshes the fragment and
 * clears the input.
 */
package com.synonor.order.coupon

import android.graphics.drawable.ColorDrawable
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.databinding.CouponActivityMyCardVoucherBinding
import util.ToastUtils
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import rx.RxSchedulers
import androidx.core.content.ContextCompat

@Route(path = "/coupon/couponList")
class MyCouponActivity : BaseActivity() {

    /**
     * One instance is created with argument 1. The same object is put in the container and later
     * refreshed after a successful exchange.
     */
    private val presenter: CouponListFragment by lazy { CouponListFragment.newInstance(1) }

    // Inflated on first access; also sets it as the content view
    private val binding: CouponActivityMyCardVoucherBinding by lazy {
        CouponActivityMyCardVoucherBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Builds the navigation bar with the back button hidden and the card voucher title.
     */
    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setBackVisible(false)
            .setTitle(getString(R.string.coupon_my_card_voucher))
            .create()
    }

    override fun initView() {
        // Runs before the binding is first touched, so it only changes the window, not the layout.
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.coupon_background)))
        binding.tvConfirm.setOnClickListener {
            // isNullOrEmpty does not trim, so a code made only of spaces still reaches the server
            // check.
            if (binding.etCouponCode.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.coupon_please_enter_the_coupon_code)
                return@setOnClickListener
            }
            verifyExchangeCode(binding.etCouponCode.text.toString())
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.card_voucher_container, presenter)
            .commit()
    }


    /**
     * 校验兑换码
     */
    private fun verifyExchangeCode(code: String) {
        // The request body fixes channel to "0" and sends the typed code as exchangeCode.
        val map = mutableMapOf<String, String>()
        map["channel"] = "0"
        map["exchangeCode"] = code
        OrderApiProvider.apiService.checkExchangeCodeCoupon(map)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<Boolean>() {
                override fun onFailure(exception: ApiException?) {
                    // Shows the server's message; that message may be null.
                    ToastUtils.show(exception?.errorMessage)
                }

                // The Boolean value is not read, so any successful response opens the confirmation
                // dialog.
                override fun onSuccess(result: Boolean?) {
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setContent("是否兑换该邀请码/优惠码去报名？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setClickAction(
                            object : ClickAction() {
                                override fun onClick() {
                                    // exchangeCoupon reads the edit text again instead of taking
                                    // the code that was just checked.
                                    exchangeCoupon()
                                }
                            })
                        .show()
                }
            })
    }

    /**
     * 兑换优惠券
     */
    private fun exchangeCoupon() {
        OrderApiProvider.apiService
            .exchangeCouponByCode(binding.etCouponCode.text.toString())
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<CouponInfo>() {
                override fun onFailure(exception: ApiException?) {
                    // Integer division selects codes from 7000000 to 7999999; for example, 7000012
                    // / 1000000 gives 7 and opens a MessageDialog. All other failures, including a
                    // null exception, show a toast.
                    if (exception != null && (exception.errorCode / 1000000) == 7) {
                        // When the message is null, no dialog and no toast appear.
                        exception.errorMessage?.apply {
                            MessageDialog.show(
                                supportFragmentManager,
                                this,
                            )
                        }
                    } else {
                        ToastUtils.show(exception?.errorMessage)
                    }
                }

                override fun onSuccess(result: CouponInfo?) {
                    // Runs before the result is checked, so the list reloads even when the result
                    // or its id is null.
                    presenter.refresh()
                    result?.apply {
                        // The dialog or toast and the clearing of the input happen only when both
                        // the result and its id are non-null.
                        id?.let {
                            // When couponUseChannel is 3, only a toast appears. Any other value,
                            // including null, opens CouponDialog with the id, the coupon and true.
                            if (couponUseChannel != 3) {
                                CouponDialog.show(
                                    supportFragmentManager,
                                    it,
                                    result,
                                    true
                                )
                            } else {
                                ToastUtils.show("兑换成功")
                            }
                            // Clears the field so a redeemed code is not submitted again.
                            binding.etCouponCode.setText("")
                        }
                    }
                }
            })
    }
}
