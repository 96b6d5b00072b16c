/*
 * Shows the history order screen. RaceOrderStatusFragment is created with a null argument and
 * placed into the window's android.R.id.content container, and the navigation bar is titled
 * "历史订单".
 */
package com.synonor.order.race.activity

import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.race.fragment.RaceOrderStatusFragment
import app.util.FragmentHelper

/**
 * 历史订单页面
 */
@Route(path = "/order/history")
class RaceOrderHistoryActivity : BaseActivity() {
    override fun getContentViewId(bundle: Bundle?): Int {
        FragmentHelper.replace(
            supportFragmentManager,
            RaceOrderStatusFragment.newInstance(null), android.R.id.content, false
        )
        // Returns 0 instead of a layout id, because the content comes from the fragment placed
        // above.
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("历史订单")
            .build()
    }
}
