/*
 * Singleton no-op callback taking no arguments and returning Unit.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
