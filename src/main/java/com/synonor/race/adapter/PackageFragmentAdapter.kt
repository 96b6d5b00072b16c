package com.synonor.race.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.r_2
import java.util.ArrayList

class PackageFragmentAdapter constructor(fm: FragmentManager, private val fragments: ArrayList<Fragment>):
    r_2(fm) {

    /**
     * The page count always equals the size of the supplied list.
     */
    override fun e(): Int {
        return fragments.size
    }

    /**
     * Pages are returned from the list by index, never created here.
     */
    override fun v(position: Int): Fragment {
        return fragments[position]
    }

}
