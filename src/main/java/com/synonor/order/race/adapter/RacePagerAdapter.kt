/*
 * Serves a caller-supplied list of fragments as ViewPager2 pages, one page per list entry.
 */
package com.synonor.order.race.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class RacePagerAdapter(
    fragmentManager: FragmentManager,
    private var fragments: List<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // This returns the stored instance rather than a new one, and position must lie in 0 until
        // fragments.size.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
