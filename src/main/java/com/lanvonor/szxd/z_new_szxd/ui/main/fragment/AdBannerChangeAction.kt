/*
 * Opens the home banner that matches the position the text marquee is currently showing, passing
 * it to the home fragment's handleBannerJump.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.databinding.FragmentTabNewHomeBinding

internal class AdBannerChangeAction(
    private val binding: FragmentTabNewHomeBinding,
    private val homeFragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        val startPosition: Int = binding.mvTextAd.getPosition()
        // Returns on a null, empty or too-short list; for example, position 3 with 3 banners
        // returns.
        if (homeFragment.banners.isNullOrEmpty() || (homeFragment.banners?.size ?: 0) <= startPosition) return
        homeFragment.handleBannerJump(homeFragment.banners!![startPosition])
    }
}
