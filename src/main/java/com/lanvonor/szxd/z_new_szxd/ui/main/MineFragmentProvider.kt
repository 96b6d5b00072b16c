/*
 * Creates a new MineFragment through BaseFragment.newInstance, passing null as the second
 * argument, on every invoke.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.MineFragment
import base.BaseFragment

internal object MineFragmentProvider : () -> MineFragment {
    override fun invoke(): MineFragment {
        return BaseFragment.Companion.newInstance(MineFragment::class.java, null)
    }
}
