/*
 * Shows race orders in four tabs, each a RaceOrderFragment filtered by a status argument, under a
 * strip of scaling titles and a line indicator. initView runs the base initView, builds the pager
 * adapter from parallel title and fragment lists, links the navigator and the pager, and keeps all
 * pages alive. The screen always opens on the first tab, because no start position is read.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRaceOrderListBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.lanvonor.szxd.z_new_szxd.widget.tablayout.titles.ScaleTransitionPagerTitleView
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import modules.app.main.ui.page.mine.adapter.TitleFragmentPagerAdapter
import modules.app.main.ui.page.mine.fragment.RaceOrderFragment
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
 * 赛事订单
 */
class MyOrderActivity  : BaseActivity() {

    // 通过反射调用 inflate 创建绑定，并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityRaceOrderListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRaceOrderListBinding
        // The layout is attached on the first read of binding, which is the adapter assignment in
        // initView after super.initView returns.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Size and order must match the fragments list; the size also sets the title width and the
     * off-screen page limit.
     */
    private var titles = arrayListOf("全部", "待支付", "已支付", "已取消")

    private val fragments by lazy {
        arrayListOf<Fragment>(
            BaseFragment.newInstance(RaceOrderFragment::class.java, null)!!,
            BaseFragment.newInstance(RaceOrderFragment::class.java, Bundle().apply { putInt("status", 1) })!!,
            BaseFragment.newInstance(RaceOrderFragment::class.java, Bundle().apply { putInt("status", 3) })!!,
            BaseFragment.newInstance(RaceOrderFragment::class.java, Bundle().apply { putInt("status", 2) })!!,
        )
    }

    override fun initView() {
        // Runs before binding is first read, so whatever the base initView does happens before
        // this layout is set as the content view.
        super.initView()
        binding.viewPager.adapter = TitleFragmentPagerAdapter(supportFragmentManager, titles, fragments)
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        tabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    // With four titles on a 1080 px screen, each title is 270 px wide.
                    simplePagerTitleView.width = ScreenUtils.getScreenWidth() / titles.size
                    simplePagerTitleView.textSize = 17f
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(AppContext.context, R.color.text_65697E)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(AppContext.context, R.color.text_252631)
                    // Tapping a title selects its page; swipes reach the indicator through
                    // ViewPagerHelper.bind below.
                    simplePagerTitleView.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    //指示器背景颜色
                    indicator.setColors(
                        ContextCompat.getColor(AppContext.context, R.color.bg_FF514E)
                    )
                    // Draws a fixed 30 dp line centred under the title rather than spanning the
                    // title's width.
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
        // Without this link the indicator would not follow swipes or page changes made in code.
        ViewPagerHelper.bind(binding.tabLayout, viewPager)
        // A limit of four covers all three other pages, so no order list is destroyed and
        // recreated when the user moves between tabs.
        binding.viewPager.offscreenPageLimit = titles.size
    }

    /**
     * 初始化标题栏
     */
    override fun initHead() {
        // Fixed title, unlike the match screen, which picks its title from an intent flag.
        DefaultNavigationBar.Builder(this).setTitle("赛事订单").create()
    }
}
