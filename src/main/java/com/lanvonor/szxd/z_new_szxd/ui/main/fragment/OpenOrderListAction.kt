/*
 * Starts the order list route from the fragment's attachActivity; it never calls closeDrawer, so
 * the drawer state is left untouched.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.router.navigator.Router

/**
 * 我的订单
 */
internal class OpenOrderListAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.startFromContext(
            fragment.attachActivity,
            "/order/activity_order_list"
        )
    }
}
