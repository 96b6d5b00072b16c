/*
 * Opens the banner at the position fixed at construction, passing it to the home fragment's
 * handleBannerJump.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

internal class BannerLoadAction(
    private val homeFragment: HomeFragment,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when banners is null, empty, or has no index position.
        if (homeFragment.banners.isNullOrEmpty() || (homeFragment.banners?.size ?: 0) <= position) return
        homeFragment.handleBannerJump(homeFragment.banners!![position])
    }
}
