/*
 * Hosts the order list screen: a pager of six order fragments whose visible page is chosen by an
 * integer type. The type starts from the launch intent's "type" extra and sets the navigation bar
 * title through OrderDataProvider.orderTypes. Tapping the title opens a GoodsOrderTypePopup, and
 * picking an entry changes the type. Each type change runs selectTab, which maps the type to a
 * pager index and shows the after-sales button only for types 1 and 2. While navigationBar is
 * still null, every visibility update does nothing.
 */
package com.synonor.order.race.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.databinding.ActivityRaceOrderBinding
import com.synonor.order.goods.bean.GoodsOrderTypeBean
import com.synonor.order.goods.popupwindow.GoodsOrderTypePopup
import com.synonor.order.race.adapter.RacePagerAdapter
import com.synonor.order.race.fragment.HotelOrderFragment
import com.synonor.order.race.fragment.MyOrderFragment
import com.synonor.order.race.fragment.RaceOrderFragment
import com.synonor.order.race.fragment.RaceOrderWithHistoryFragment
import com.synonor.order.race.fragment.VideoOrderFragment
import com.synonor.router.navigator.Router
import order.ui.OrderDataProvider

@Route(path = "/order/order_list")
class RaceOrderActivity : BaseActivity() {

    private var popupWindow: GoodsOrderTypePopup? = null

    private var navigationBar: DefaultNavigationBar? = null

    // 界面类型
    private var type = 1

    // viewBinding
    private val binding: ActivityRaceOrderBinding by lazy {
        // 通过反射调用 inflate，并设置为内容视图
        val binding = ActivityRaceOrderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRaceOrderBinding
        // The first read of binding also sets the content view, so the layout is attached by
        // whichever method touches binding first.
        setContentView(binding.root)
        binding
    }

    /**
     * fragment列表
     */
    private val fragments: List<Fragment> by lazy {
        // Pager indices follow this order and are not the same as the type values; selectTab maps
        // between them.
        listOf(
            RaceOrderWithHistoryFragment.newInstance(),
            MyOrderFragment.newInstance(0),
            RaceOrderFragment.newInstance(),
            MyOrderFragment.newInstance(1),
            VideoOrderFragment.newInstance(),
            HotelOrderFragment.newInstance(),
        )
    }

    fun onAfterSalesClick(v: View?) {
        // 退款售后
        Router.navigate("/order/after_sales")
    }

    /**
     * 展示或隐藏切换列表
     */
    fun onSwitchClick(v: View?) {
        // A second tap while the popup is open only closes it. Otherwise a new popup is built each
        // time from the current type.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
            return
        }
        popupWindow = GoodsOrderTypePopup(
            this, type
        ) { bean: GoodsOrderTypeBean ->
            navigationBar?.titleView?.text = "${bean.name}"
            // Store the chosen type before selectTab, because selectTab reads it to pick the page.
            type = bean.type
            selectTab()
        }
        // 隐藏售后按钮
        navigationBar?.rightTextView?.visibility = View.GONE
        // The dismiss listener is attached after the popup is shown. onPopupDismiss then restores
        // the after-sales button if the type is still 1 or 2.
        popupWindow?.showAsDropDown(navigationBar?.navigationView)
        // 关闭弹窗
        popupWindow?.setOnDismissListener { onPopupDismiss() }
    }

    /**
     * 弹框关闭
     */
    private fun onPopupDismiss() {
        if (type == 1 || type == 2) {
            // 订单主界面 展示售后按钮
            navigationBar?.rightTextView?.visibility = View.VISIBLE
            return
        }
        // 隐藏售后按钮
        navigationBar?.rightTextView?.visibility = View.GONE
    }

    override fun initHead() {
        // With no extra, type falls back to 1, which is page 0.
        type = intent.getIntExtra("type", 1)
        var item: GoodsOrderTypeBean? = null
        val orderTypes = OrderDataProvider.orderTypes
        for (bean in orderTypes) {
            if (bean.type == type) {
                item = bean
                break
            }
        }
        // If no entry in orderTypes matches the type, the fixed default title is used.
        val title = item?.name ?: "跑遍中国"
        navigationBar = DefaultNavigationBar.Builder(this)
            .setTitle(title)
            .setBackVisible(false)
            .setRightText("退款/售后")
            .setRightClickListener { v -> onAfterSalesClick(v) }
            .build()
        navigationBar?.rightTextView?.setTextColor(
            ContextCompat.getColor(
                this, R.color.colorPrimaryDark
            )
        )
        // 设置可点击图标
        val tvTitle: TextView? = navigationBar?.titleView
        if (tvTitle != null) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.order_title_switch_icon, 0
            )
            tvTitle.setOnClickListener { v -> onSwitchClick(v) }
        }

    }

    override fun initView() {
        val vp = binding.viewPager
        val adapter = RacePagerAdapter(
            supportFragmentManager,
            fragments, lifecycle
        )
        vp.adapter = adapter
        // Keeping all six fragments off-screen means switching types does not recreate pages.
        vp.offscreenPageLimit = fragments.size
        // Swiping is disabled, so the page changes only through selectTab.
        vp.isUserInputEnabled = false
        selectTab()
    }

    private fun selectTab() {
        // Example: type 6 selects index 2 (RaceOrderFragment) and type 3 selects index 3
        // (MyOrderFragment(1)). Any other value keeps the current page but still hides the button.
        when (type) {
            1 -> binding.viewPager.setCurrentItem(0, false)
            2 -> binding.viewPager.setCurrentItem(1, false)
            3 -> binding.viewPager.setCurrentItem(3, false)
            4 -> binding.viewPager.setCurrentItem(4, false)
            5 -> binding.viewPager.setCurrentItem(5, false)
            6 -> binding.viewPager.setCurrentItem(2, false)
        }
        // 订单主界面 展示售后按钮
        if (type == 1 || type == 2) {
            navigationBar?.rightTextView?.visibility = View.VISIBLE
            return
        }
        // 隐藏售后按钮
        navigationBar?.rightTextView?.visibility = View.GONE
    }
}
