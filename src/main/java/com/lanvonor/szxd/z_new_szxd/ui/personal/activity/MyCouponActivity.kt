/*
 * Lets the user type a coupon code and exchange it through RaceApi, with a coupon list fragment
 * embedded in the page. Tapping confirm checks that a code was typed and calls submitCoupon. A
 * successful exchange refreshes that fragment, shows a success dialog and clears the input. A
 * failure becomes either a tip dialog or a toast, depending on the error code.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMyCardVoucherBinding
import com.lanvonor.szxd.z_new_szxd.bean.ExchangeCouponInfo
import com.lanvonor.szxd.z_new_szxd.bean.ExchangeCouponParam
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import modules.app.main.core.data.RaceApi
import modules.app.main.core.ui.personal.coupon.CouponExchangeSuccessDialog
import modules.app.main.core.ui.personal.coupon.CouponListFragment
import modules.app.main.core.ui.personal.coupon.CouponTipDialog
import base.BaseActivity
import api.ApiObserver as ListResponseObserver
import api.ApiException as RequestDisposable
import rx.RxSchedulers as SchedulerUtils
import modules.platform.common.utils.helper.ActivityNavigator
import util.ToastUtils

class MyCouponActivity : BaseActivity() {

    companion object {
        /**
         * Exposed as a static field so Java callers can write
         * MyCouponActivity.start.start(context).
         */
        @JvmField
        val start = Launcher()
    }

    private val presenter by lazy {
        CouponListFragment.newInstance()
    }

    /**
     * The first access inflates the layout and sets it as the content view, so initView's use of
     * binding is what attaches the layout.
     */
    private val binding by lazy {
        ActivityMyCardVoucherBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar
            .Builder(this)
            .setBackVisible(false)
            .setTitle(getString(R.string.my_card_voucher))
            .create()
    }

    override fun initView() {
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.bg_F3F3F3)))

        binding.tvConfirm.setOnClickListener {
            if (binding.etCouponCode.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.please_enter_the_coupon_code)
            } else {
                submitCoupon()
            }
        }

        // Places the fragment held in presenter into card_voucher_container; submitCoupon later
        // refreshes this same instance.
        supportFragmentManager.i().t(R.id.card_voucher_container, presenter).j()
    }

    private fun submitCoupon() {
        RaceApi.getService().exchangeCoupon(ExchangeCouponParam(binding.etCouponCode.text.toString()))
            .compose(SchedulerUtils.applySchedulers(this))
            .subscribe(object : ListResponseObserver<ExchangeCouponInfo>() {
                override fun onSuccess(info: ExchangeCouponInfo?) {
                    // The list reloads on every success, even when info is null or incomplete; the
                    // dialog and the clearing of the code need both couponId and content.
                    presenter.refresh()
                    info?.let {
                        if (null != info.couponId && null != info.content) {
                            CouponExchangeSuccessDialog.show(supportFragmentManager, info.couponId, info.content, true)
                            binding.etCouponCode.setText("")
                        }
                    }
                }

                override fun onFailure(error: RequestDisposable?) {
                    // Integer division keeps the millions part: code 7001234 gives 7 and opens the
                    // tip dialog, but only when a message exists. A null error counts as 0 and
                    // falls through to the toast.
                    if ((error?.code ?: 0) / 1000000 == 7) {
                        error?.message?.let { CouponTipDialog.show(supportFragmentManager, it) }
                    } else {
                        ToastUtils.showToast(error?.message)
                    }
                }
            })
    }

    class Launcher {
        fun start(context: Context?) {
            ActivityNavigator.startActivity(context, MyCouponActivity::class.java)
        }
    }

}
