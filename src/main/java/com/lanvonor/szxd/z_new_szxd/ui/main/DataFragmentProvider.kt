/*
 * Creates a new SportTabFragment through BaseFragment.newInstance, passing null as the second
 * argument, on every invoke.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.SportTabFragment
import base.BaseFragment

internal object DataFragmentProvider : () -> SportTabFragment {
    override fun invoke(): SportTabFragment {
        return BaseFragment.Companion.newInstance(SportTabFragment::class.java, null)
    }
}
