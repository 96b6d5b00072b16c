/*
 * Click handler that, when invoked, routes from the fragment's attached activity to the coupon
 * list path.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.router.navigator.Router

internal class CouponListClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        Router.navigateTo(fragment.attachActivity, "/coupon/couponList")
    }


}
