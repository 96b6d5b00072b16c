/*
 * Creates a new InformationFragment through BaseFragment.newInstance, passing null as the second
 * argument, on every invoke.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.InformationFragment
import base.BaseFragment

internal object InformationFragmentProvider : () -> InformationFragment {
    override fun invoke(): InformationFragment {
        return BaseFragment.Companion.newInstance(InformationFragment::class.java, null)
    }
}
