/*
 * Hosts two ranking pages, a domestic one and an international one, in a ViewPager driven by a
 * text switch button. Both child fragments are built once in the initializer, each receiving its
 * tab title under the "type" argument. They are only handed to a pager adapter when lazyLoadData
 * runs. From then on the button and the pager stay in step both ways: the button holds the pager
 * reference, and a page-change listener re-highlights the matching tab.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentOfficialDataLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.synonor.base.view.FragmentBindingDelegate

class OfficialDataFragment2 : BaseFragment() {

    private val bindingDelegate =
        FragmentBindingDelegate(FragmentOfficialDataLayoutBinding::class.java)
    private val binding by bindingDelegate

    private var pagerAdapter: PersonalPagerAdapter? = null
    private val tabTitles = arrayListOf("国内", "国际")
    /**
     * Filled in the initializer, so the insertion order (domestic first) fixes the page indexes 0
     * and 1 that highlightTab receives.
     */
    private val fragments = ArrayList<Fragment>()

    init {
        val bundle1 = Bundle()
        bundle1.putString("type", tabTitles[0])
        // The !! throws if newInstance returns null, so construction of this fragment fails rather
        // than leaving a page missing.
        val fragment = newInstance(OfficialDataRankingFragment::class.java, bundle1)!!
        fragments.add(fragment)

        val bundle2 = Bundle()
        bundle2.putString("type", tabTitles[1])
        val fragment2 = newInstance(InternationalRankingFragment::class.java, bundle2)!!
        fragments.add(fragment2)

    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_official_data_layout
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        binding.textSwitchButton.leftText = "国内"
        binding.textSwitchButton.middleText = ""
        binding.textSwitchButton.rightText = "国际"
        binding.textSwitchButton.updateTexts()
        binding.textSwitchButton.highlightTab(0)

        // The adapter must be attached before the switch button is given the pager.
        pagerAdapter = PersonalPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
        binding.textSwitchButton.viewPager = binding.viewPager
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.textSwitchButton.highlightTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
