/*
 * Supplies a fixed list of fragments as ViewPager pages, one page per entry, in list order.
 */
package com.synonor.race.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class PackageFragmentAdapter constructor(fm: FragmentManager, private val fragments: ArrayList<Fragment>):
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
