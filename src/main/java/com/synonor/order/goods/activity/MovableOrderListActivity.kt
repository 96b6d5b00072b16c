/*
 * Opens the race order type screen, reachable by the ARouter path, under a 我的活动 navigation bar,
 * with the fragment filling the content area.
 */
package com.synonor.order.goods.activity

import android.os.Bundle
import app.util.FragmentHelper
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.race.fragment.RaceOrderTypeFragment

@Route(path = "/order/activity_order_list")
class MovableOrderListActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(
                supportFragmentManager,
                RaceOrderTypeFragment.newInstance(),
                android.R.id.content,
                false
            )
        }
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("我的活动").create()
    }
}
