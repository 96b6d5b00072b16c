/*
 * Opens the hosting MainActivity's drawer; the cast throws if the fragment sits in any other
 * activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity

internal class MainTabRefreshClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {

        (fragment.requireActivity() as MainActivity).openDrawer()
    }


}
