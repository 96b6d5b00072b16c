/*
 * Screen reached through the route "/order/after_sales". initHead builds a navigation bar titled
 * for refunds and after-sales. The body comes from the AFTER_SALES fragment, which is placed into
 * the window's content container.
 */
package com.synonor.order.after

import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.util.FragmentHelper
import fragment.FragmentFactory

@Route(path = "/order/after_sales")
class AfterSalesActivity : BaseActivity() {
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("退款/售后")
            .create()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // The content comes from a fragment placed into the window's content view
        replaceContentFragment()

        // 0 is returned in place of a layout resource id; the fragment was placed just above as a
        // side effect.
        return 0
    }

    /**
     * Swaps in a new AFTER_SALES fragment, passing false as the helper's last argument, and is
     * public so it can be called again.
     */
    fun replaceContentFragment() {
        FragmentHelper.replaceFragment(
            supportFragmentManager,
            FragmentFactory.AFTER_SALES.create(),
            android.R.id.content,
            false
        )
    }
}
