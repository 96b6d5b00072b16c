/*
 * Click handler that starts the message screen, doing nothing while the fragment has no attached
 * activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.personal.MyMessageActivity

internal class MyMessageClick(private val fragment: MineFragment) : () -> Unit {


    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        fragment.attachActivity?.let { MyMessageActivity.start(it) }
    }


}
