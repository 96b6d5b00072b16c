/*
 * Click handler that routes from the fragment's attached activity to the grade page path.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.router.navigator.Router

internal class MyGradeClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        Router.navigateTo(fragment.attachActivity, "/szxd/myGrade")
    }


}
