/*
 * Hosts three sport pages (assistant, running, cycling) in a ViewPager2 linked to a tab bar.
 * initView builds the tab entries and keeps the two in step both ways: selecting a tab scrolls the
 * pager, and a page change sets the current tab. The pager adapter is attached only in
 * lazyLoadData, which then opens the running page at index 1. tabTitles, tabEntities and fragments
 * must keep the same order so that their indexes match.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentTabSportBinding
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.ExerciseAssistantFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsBicycleFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

public class SportTabFragment : BaseFragment() {

    internal val mDataBinding by FragmentBindingDelegate(FragmentTabSportBinding::class.java)

    /**
     * The order matches fragments: 0 is the assistant, 1 is running and 2 is cycling.
     */
    private val tabTitles = arrayOf("运动助手","跑步", "骑行")
    private val tabEntities = ArrayList<CustomTabEntity>()

    private val runFragment by lazy { newInstance(SportsCompetitionFragment::class.java, null) }
    private val rideFragment by lazy { newInstance(SportsBicycleFragment::class.java, null) }

    private val assistantFragment by lazy { newInstance(ExerciseAssistantFragment::class.java, null) }

    /**
     * Reading the lazy properties here creates all three fragments while this fragment is being
     * constructed.
     */
    internal val fragments = arrayListOf(assistantFragment,runFragment, rideFragment)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_tab_sport
    }

    override fun initView(view: View) {

        for (index in tabTitles.indices) {
            // Only the first tab gets an icon, used for both its selected and unselected states;
            // the other tabs show only a title.
            if (index==0){
                tabEntities.add(TabEntity(tabTitles[index],R.mipmap.icon_campaign_aides,R.mipmap.icon_campaign_aides))
            }else{
                tabEntities.add(TabEntity(tabTitles[index]))
            }

        }

        mDataBinding.apply {
            tabSport.setTabData(tabEntities)
            tabSport.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // This is a smooth scroll; the page callback below then sets currentTab to the
                    // same position.
                    mDataBinding.vpSport.setCurrentItem(position, true)
                }

                override fun onTabReselect(position: Int) {

                }

            })

            vpSport.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab bar in step when the user swipes between pages.
                    mDataBinding.tabSport.currentTab = position
                }
            })
        }


    }

    override fun onFragmentVisible(isVisibleToUser: Boolean, isFirstVisible: Boolean, isBackground: Boolean) {
        super.onFragmentVisible(isVisibleToUser, isFirstVisible, isBackground)
        // Each time this tab becomes visible, the status bar is set to dark icons on a transparent
        // background.
        if (isVisibleToUser) {
            attachActivity?.apply {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.transparent)
                    .fitsSystemWindows(true)
                    .init()
            }
        }
    }

    override fun lazyLoadData() {

        mDataBinding.apply {

            // The adapter is attached here rather than in initView, so no page is created before
            // lazyLoadData runs.
            vpSport.setAdapter(object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Falls back to an empty Fragment if the list holds null at this position.
                    return fragments[position] ?: Fragment()
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            })
            // Both the tab bar and the pager start on running (index 1), not on the first tab.
            tabSport.currentTab = 1
            vpSport.setCurrentItem(1, true)

        }

    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
