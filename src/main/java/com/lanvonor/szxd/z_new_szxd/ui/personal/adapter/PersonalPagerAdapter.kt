/*
 * Serves a fixed list of fragments to a view pager: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * FragmentPagerAdapter的数据是Fragment数组，所以传进来的必须是Fragment集合。
 */
class PersonalPagerAdapter : FragmentPagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in
     * getCount and getItem.
     */
    private val fragments: ArrayList<Fragment>

    /**
     * 构造方法需要两个参数，一个是FragmentManager，一个是Fragment数组
     */
    constructor(fm: FragmentManager, fragments: ArrayList<Fragment>) : super(fm) {
        this.fragments = fragments
    }


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
