/*
 * Shows the user's matches in five swipeable tabs, one fragment per status, under a strip of
 * scaling titles and a line indicator. Intent extras choose the tab to open first and whether the
 * offline or online fragment set is shown; the same flag also picks the bar title in initHead.
 * initView builds the pager adapter, links the tab navigator and the pager in both directions,
 * then moves to the requested tab. Titles and fragment lists run in parallel, so tab i shows
 * titles[i] over the fragment created with status i.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMyMatchBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.lanvonor.szxd.z_new_szxd.widget.tablayout.titles.ScaleTransitionPagerTitleView
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import modules.app.main.ui.page.mine.adapter.TitleFragmentPagerAdapter
import modules.app.main.ui.page.mine.fragment.OfflineMatchFragment
import modules.app.main.ui.page.mine.fragment.OnlineMatchFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import base.BaseActivity
import base.BaseFragment
import app.util.AppContext
import modules.platform.common.utils.helper.DisplayUtils
import modules.platform.common.utils.helper.ScreenUtils

/**
 * 我的赛事
 */
class MyMatchActivity : BaseActivity() {

    // 通过反射调用 inflate 创建绑定，并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityMyMatchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMyMatchBinding
        // Because the content view is set inside the lazy block, the layout is attached only on
        // the first read of binding, which happens when initView assigns the adapter.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Tab to open first; falls back to 0 when the intent or the extra is missing, and ViewPager
     * clamps values outside 0..4 when it is applied.
     */
    private val position by lazy {
        intent?.getIntExtra("position", 0) ?: 0
    }

    /**
     * Nullable Boolean that is null without an intent; the checks below compare it with true, so
     * null behaves like false and selects the online set.
     */
    private val officialRaceCheck by lazy {
        intent?.getBooleanExtra("IS_OPEN_OFFICIAL_RACE_LIST",false)
    }

    /**
     * Its size sets the tab count, each title's width and the off-screen page limit, so it must
     * keep the same length and order as both fragment lists.
     */
    private var titles = arrayListOf("全部", "未开始", "进行中", "已结束", "已取消")

    /**
     * Status arguments 0 to 4 line up with the title indexes; the !! throws on first access if
     * newInstance returns null.
     */
    private val onlineFragments by lazy {
        arrayListOf<Fragment>(
            BaseFragment.newInstance(OnlineMatchFragment::class.java, Bundle().apply { putInt("status", 0) })!!,
            BaseFragment.newInstance(OnlineMatchFragment::class.java, Bundle().apply { putInt("status", 1) })!!,
            BaseFragment.newInstance(OnlineMatchFragment::class.java, Bundle().apply { putInt("status", 2) })!!,
            BaseFragment.newInstance(OnlineMatchFragment::class.java, Bundle().apply { putInt("status", 3) })!!,
            BaseFragment.newInstance(OnlineMatchFragment::class.java, Bundle().apply { putInt("status", 4) })!!,
        )
    }

    /**
     * Same five statuses built from OfflineMatchFragment; used only when the intent flag is true.
     */
    private val officialFragments by lazy {
        arrayListOf<Fragment>(
            BaseFragment.newInstance(OfflineMatchFragment::class.java, Bundle().apply { putInt("status", 0) })!!,
            BaseFragment.newInstance(OfflineMatchFragment::class.java, Bundle().apply { putInt("status", 1) })!!,
            BaseFragment.newInstance(OfflineMatchFragment::class.java, Bundle().apply { putInt("status", 2) })!!,
            BaseFragment.newInstance(OfflineMatchFragment::class.java, Bundle().apply { putInt("status", 3) })!!,
            BaseFragment.newInstance(OfflineMatchFragment::class.java, Bundle().apply { putInt("status", 4) })!!,
        )
    }

    override fun initView() {
        val mAdapter = if (officialRaceCheck ==true)
            TitleFragmentPagerAdapter(supportFragmentManager, titles, officialFragments)
        else
            TitleFragmentPagerAdapter(supportFragmentManager, titles, onlineFragments)
        binding.viewPager.adapter = mAdapter
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        tabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    // Splits the screen width evenly with integer division, e.g. 1080 px over 5
                    // titles gives 216 px each, with any remainder dropped.
                    simplePagerTitleView.width = ScreenUtils.getScreenWidth() / titles.size
                    simplePagerTitleView.textSize = 17f
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(AppContext.context, R.color.text_65697E)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(AppContext.context, R.color.text_252631)
                    // Tapping a title moves the pager; the opposite direction comes from
                    // ViewPagerHelper.bind below.
                    simplePagerTitleView.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                //指示器
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    //指示器背景颜色
                    indicator.setColors(
                        ContextCompat.getColor(AppContext.context, R.color.bg_FF514E)
                    )
                    // MODE_EXACTLY draws the line at the fixed lineWidth set next, centred under
                    // the title, instead of matching the title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    //指示器宽度
                    indicator.lineWidth = DisplayUtils.dp2px(30f)
                    indicator.lineHeight = DisplayUtils.dp2px(3f)
                    //指示器半径
                    indicator.roundRadius = DisplayUtils.dp2px(1.5f)
                    return indicator
                }
            }
        }
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes,
        // not only taps.
        ViewPagerHelper.bind(binding.tabLayout, viewPager)
        // Called after bind so the indicator also receives this selection, e.g. position 2 opens
        // and highlights the third tab.
        binding.viewPager.setCurrentItem(position, true)
        // With five pages, a limit of five keeps every other page alive, so fragments are not torn
        // down when the user jumps between distant tabs.
        binding.viewPager.offscreenPageLimit = titles.size
    }

    /**
     * 初始化标题栏
     */
    override fun initHead() {
        // Uses the same flag test as initView, so the bar title matches the fragment set that is
        // shown.
        DefaultNavigationBar.Builder(this).setTitle(
            if (officialRaceCheck ==true)
                "线下赛事"
            else
                "线上赛事").create()

    }
}
