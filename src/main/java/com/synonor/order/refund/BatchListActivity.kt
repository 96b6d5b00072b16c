/*
 * Shows a batch list for an order and starts a refund application from it. start stores an
 * OrderDetailInfo under "data", and orderInfo lazily reads it back. initView puts
 * BatchListFragment in the container and wires the OK button to route to "/order/applyRefund" with
 * fields from that info and a refund type of 1. BindingInflater creates the layout binding lazily
 * and also sets it as the content view.
 */
package com.synonor.order.refund

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.util.ActivityLauncher
import app.util.PriceFormatter
import base.BaseActivity
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.databinding.ActivityBatchListBinding
import com.synonor.order.refund.fragment.BatchListFragment
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat

class BatchListActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, info: OrderDetailInfo?) {
            val bundle = Bundle()
            bundle.putParcelable("data", info)
            ActivityLauncher.startActivity(bundle, context, BatchListActivity::class.java)
        }
    }

    /**
     * The first access inflates ActivityBatchListBinding and calls setContentView, so the views
     * exist only once binding has been read; initView reads it first through fragmentContainer.
     */
    private val binding by lazy(BindingInflater(activity = this))

    override fun initHead() {
        DefaultNavigationBar.Builder(this).create()
    }

    override fun initView() {
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.order_color_F3F3F3)))
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, BatchListFragment.newInstance())
            .commit()
        // Every field is read null-safely, so with no order info the extras carry nulls and a
        // price formatted from 0.0.
        binding.btnOK.setROnClickListener {
            val orderId = orderInfo?.orderId
            val subOrderPrice = PriceFormatter.format(orderInfo?.actualPrice ?: 0.0)
            val raceName = orderInfo?.raceItem?.raceName
            val raceImg = orderInfo?.raceItem?.raceDetailImg
            val itemName = orderInfo?.raceItem?.itemName
            val specName = orderInfo?.raceItem?.specName
            Router.startFromContext(
                this@BatchListActivity,
                "/order/applyRefund",
                bundleOf(
                    "order_id" to orderId,
                    "sub_order_price" to subOrderPrice,
                    "race_name" to raceName,
                    "race_img" to raceImg,
                    "item_name" to itemName,
                    "spec_name" to specName,
                    // 退款类型
                    "refund_type" to 1
                )
            )
        }
    }

    /**
     * Reads the parcelable that start stored under the same "data" key; it is null if the activity
     * was launched without it.
     */
    val orderInfo: OrderDetailInfo? by lazy {
        intent?.getParcelableExtra("data")
    }

    class BindingInflater(private val activity: Activity) :
        Function0<ActivityBatchListBinding> {
        override fun invoke(): ActivityBatchListBinding {
            return ActivityBatchListBinding.inflate(activity.layoutInflater)
                .apply { activity.setContentView(root) }
        }
    }
}
