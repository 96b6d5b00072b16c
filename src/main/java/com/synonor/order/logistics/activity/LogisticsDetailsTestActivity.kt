/*
 * Shows the logistics entries of one order in a list. initData reads the order id from the
 * launching intent, requests the entries through OrderApiProvider and hands any results to the
 * adapter. initView attaches the adapter to the RecyclerView. A tap on a row's tvMessage opens the
 * "/order/logisticsDetails" route for that row's subOrderId. The binding and the adapter are both
 * lazy, so the first code that touches them creates them.
 */
package com.synonor.order.logistics.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import util.ToastUtils
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.model.ConditionBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.databinding.ActivityLogisticsDetailsBinding
import com.synonor.order.logistics.adapter.LogisticsDetailsAdapter
import com.synonor.order.logistics.bean.LogisticsDetailsBean
import com.synonor.order.logistics.bean.LogisticsDetailsSubmitBean
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import rx.RxSchedulers

class LogisticsDetailsTestActivity : BaseActivity() {

    // Inflated reflectively on first access, which also sets it as the content view
    private val binding: ActivityLogisticsDetailsBinding by lazy {
        val binding = ActivityLogisticsDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLogisticsDetailsBinding
        setContentView(binding.root)
        binding
    }
    /**
     * The listener takes the row from the adapter's data list by the clicked position. Only a
     * tvMessage click navigates; the tvCopy branch runs no code.
     */
    private val adapter: LogisticsDetailsAdapter by lazy {
        LogisticsDetailsAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = this@LogisticsDetailsTestActivity.adapter.data[position]
                when (view.id) {
                    R.id.tvCopy -> {
                    }
                    R.id.tvMessage -> {
                        // subOrderId is passed under the key "subOrderId", so the target screen
                        // must read that exact key.
                        Router.startFromContext(
                            this@LogisticsDetailsTestActivity,
                            "/order/logisticsDetails",
                            bundleOf("subOrderId" to item.subOrderId)
                        )
                    }
                }
            }
        }
    }
    private var orderId: String = ""
    override fun initHead() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        DefaultNavigationBar.Builder(this).setTitle("物流详情").create()

    }

    override fun initData(bundle: Bundle?) {
        orderId = intent.getStringExtra("order_id").toString()
        // The request body carries only the order id.
        OrderApiProvider.apiService.pageLogisticsDetails(
            LogisticsDetailsSubmitBean(orderId)
        )
            .compose(RxSchedulers.io())
            .subscribe(object : ApiObserver<ConditionBean<LogisticsDetailsBean>>() {
                override fun onError(e: ApiException?) {
                    // A failed request shows the exception's text as a toast and leaves the list
                    // as it was.
                    ToastUtils.show(e.toString())
                }

                override fun onSuccess(bean: ConditionBean<LogisticsDetailsBean>?) {
                    // setList replaces the whole list. A null bean or null results skips the call,
                    // so any rows already shown stay.
                    bean?.results?.let { adapter.setList(it) }
                }
            })
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(12, 0xf3f3f3)
        )
        // This first access creates the adapter and registers its child-click listener.
        binding.rvList.adapter = adapter
    }

}
