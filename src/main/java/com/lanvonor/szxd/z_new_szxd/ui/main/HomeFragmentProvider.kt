/*
 * Creates a new HomeFragment through BaseFragment.newInstance, passing null as the second
 * argument, on every invoke.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment
import base.BaseFragment

internal object HomeFragmentProvider : () -> HomeFragment {
    override fun invoke(): HomeFragment {
        return BaseFragment.Companion.newInstance(HomeFragment::class.java, null)
    }
}
