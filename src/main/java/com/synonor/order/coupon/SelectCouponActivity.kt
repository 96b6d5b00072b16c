/*
 * Lets the user pick a coupon from an embedded list, redeem a new one by code, or leave without a
 * coupon. The hosted CouponListFragment is built from the amount parameters in the intent. A
 * successful exchange refreshes that same fragment instance and clears the input, while failures
 * go to a dialog or a toast by the leading digits of the error code.
 */
package com.synonor.order.coupon

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.AmountParams
import com.synonor.order.databinding.CouponActivitySelectCouponBinding
import util.ToastUtils
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import rx.RxSchedulers

@Route(path = "/coupon/selectCoupon")
class SelectCouponActivity: BaseActivity() {

    // 【设置标题】
    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setBackVisible(false)
            .setTitle(getString(R.string.coupon_select_coupon))
            .build()
    }

    /**
     * Inflating on first access also sets the content view, so the first read of binding, whether
     * in initView or setUnUseCouponVisible, decides when the layout appears.
     */
    private val binding by lazy {
        CouponActivitySelectCouponBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    // 【参数】
    private val amountParams by lazy {
        // Null when the intent lacks EXTRA_PARAM, and the fragment then gets null too.
        intent?.getParcelableExtra<AmountParams>("EXTRA_PARAM")
    }
    // 【券列表】
    private val voucherFragment by lazy {
        // Kept as one instance so the refresh after an exchange reaches the fragment placed in the
        // container.
        CouponListFragment.newInstance(2, amountParams)
    }
    // 【是否显示不使用优惠券】
    fun setUnUseCouponVisible(isVisible: Boolean) {
        binding.tvUnUseCoupon.isVisible = isVisible
    }

    override fun initView() {
        super.initView()
        binding.run {
            // 【确认兑换】
            tvConfirm.setOnClickListener {
                // Only empty input is blocked; text made of spaces still goes to the server.
                if (etCouponCode.text.isNullOrEmpty()) {
                    ToastUtils.show(R.string.coupon_please_enter_the_coupon_code)
                    return@setOnClickListener
                }
                exchangeCoupon()
            }
            // 【不使用优惠】
            tvUnUseCoupon.setOnClickListener {
                // Returns RESULT_OK with no data Intent, finishing without a chosen coupon.
                setResult(RESULT_OK)
                finish()
            }
            supportFragmentManager.beginTransaction()
                .replace(cardVoucherContainer.id, voucherFragment)
                .commit()
        }
    }

    private fun exchangeCoupon() {
        OrderApiProvider.apiService
            .exchangeCouponByCode(binding.etCouponCode.text.toString())
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<CouponInfo>() {
                override fun onSuccess(info: CouponInfo?) {
                    // The list refreshes even when the response or its id is null; the messages
                    // and the clearing below need an id.
                    voucherFragment.refresh()
                    info?.id?.also {
                        if (info.couponUseChannel == 3) {
                            ToastUtils.show("兑换成功")
                        } else {
                            MessageDialog.show(supportFragmentManager, "该优惠码兑换成功")
                        }
                        binding.etCouponCode.setText("")
                    }
                }

                override fun onFailure(e: ApiException?) {
                    // Integer division keeps the leading category: 7001234 / 1000000 = 7 shows a
                    // dialog, 5001234 gives 5 and a toast, and a null exception counts as 0.
                    val errorCode = (e?.errorCode ?: 0) / 1000000
                    if (errorCode == 7) {
                        // A code-7 error without a message shows nothing.
                        e?.errorMessage?.also {
                            MessageDialog.show(
                                supportFragmentManager,
                                it
                            )
                        }
                    } else {
                        ToastUtils.show(e?.errorMessage)
                    }
                }

            })
    }
}
