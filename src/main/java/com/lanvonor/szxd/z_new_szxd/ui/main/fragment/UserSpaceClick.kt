/*
 * Click handler that routes from the fragment's attached activity to the user space path.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.router.navigator.Router

internal class UserSpaceClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        Router.navigateTo(fragment.attachActivity, "/socializing/userSpace")
    }


}
