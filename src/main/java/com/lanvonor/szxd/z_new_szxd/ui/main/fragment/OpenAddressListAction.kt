/*
 * Routes to the address list page with a title extra in the bundle, then closes the MainActivity
 * drawer; requireActivity throws if the fragment is detached when invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import androidx.core.os.bundleOf
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 收货地址
 */
internal class OpenAddressListAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle(
            "/order/address_list",
            bundleOf("title" to "收货地址管理")
        )
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
