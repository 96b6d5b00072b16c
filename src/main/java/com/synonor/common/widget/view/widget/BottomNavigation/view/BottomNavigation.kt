/*
 * Lays out a ViewPager2 that fills the height above a horizontal row of tabs, both added at
 * construction. The setters only store values; build() attaches a FragmentStateAdapter over
 * fragmentList, draws the tabs and selects defaultIndex. Every selection, by tab click or by call,
 * goes through selectTab, which updates currentPageIdx and the pager, then updateTabs repaints
 * every tab's icon, scale and selected state.
 */
package com.synonor.common.widget.view.widget.BottomNavigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.synonor.common.databinding.PlatformNavigationTabLayoutBinding
import com.synonor.common.widget.view.widget.BottomNavigation.bean.NavigationIconInfo

/**
 * 底部导航：上方为各页 Fragment（ViewPager2，不可滑动切换），下方为一排图标和标题。
 * 配置后 build；点选某项时先交给 onTabSelectedListener，它返回 true 时不切换。
 */
class BottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mViewPager = ViewPager2(context)
    private val tabBar = LinearLayout(context)
    private val mTabViewList = ArrayList<View>()
    private val tabBindings = ArrayList<PlatformNavigationTabLayoutBinding>()
    private var iconInfoList: List<NavigationIconInfo> = emptyList()
    private var fragmentList: List<Fragment> = emptyList()
    private var lifecycle: Lifecycle? = null
    private var fragmentManager: FragmentManager? = null
    private var offscreenPageLimit = 1
    private var animDuration = 0L
    private var defaultIndex = 0
    private var smoothScroll = false
    private var onTabSelectedListener: ((View, Int) -> Boolean)? = null
    private var currentPageIdx = 0

    init {
        orientation = VERTICAL
        // A generated id gives the pager the view id Android needs to save and restore its state.
        mViewPager.id = View.generateViewId()
        // Swiping is off, so pages change only through selectTab.
        mViewPager.isUserInputEnabled = false
        addView(mViewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        tabBar.orientation = HORIZONTAL
        addView(tabBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setIconInfoList(list: List<NavigationIconInfo>) = apply { iconInfoList = list }

    fun setFragmentList(list: List<Fragment>) = apply { fragmentList = list }

    fun setLifecycle(lifecycle: Lifecycle) = apply { this.lifecycle = lifecycle }

    fun setFragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

    fun setOffscreenPageLimit(limit: Int) = apply { offscreenPageLimit = limit }

    fun setAnimDuration(duration: Long) = apply { animDuration = duration }

    fun setDefaultIndex(index: Int) = apply { defaultIndex = index }

    fun setSmoothScroll(smoothScroll: Boolean) = apply { this.smoothScroll = smoothScroll }

    fun setOnTabSelectedListener(listener: (View, Int) -> Boolean) = apply { onTabSelectedListener = listener }

    fun build(): BottomNavigation {
        mViewPager.offscreenPageLimit = offscreenPageLimit
        // fragmentManager and lifecycle must both be set before build(), or the !! throws.
        mViewPager.adapter = object : FragmentStateAdapter(fragmentManager!!, lifecycle!!) {
            override fun getItemCount() = fragmentList.size

            // Hands out the caller's own fragment objects rather than new ones.
            override fun createFragment(position: Int) = fragmentList[position]
        }
        refresh()
        // An out-of-range defaultIndex is ignored by selectTab, leaving page 0 shown.
        selectTab(defaultIndex)
        return this
    }

    /** 按当前的图标列表重建底部各项 */
    fun refresh() {
        // Must run again after setIconInfoList once built, since tabs are created only here.
        tabBar.removeAllViews()
        mTabViewList.clear()
        tabBindings.clear()
        iconInfoList.forEachIndexed { index, info ->
            val tab = PlatformNavigationTabLayoutBinding.inflate(LayoutInflater.from(context), tabBar, false)
            // A null title falls back to iconName.
            tab.tabTextTv.text = info.title ?: info.iconName
            tab.tabTextTv.visibility = if (info.textViewVisible) View.VISIBLE else View.GONE
            // Each click listener keeps its own tab's index.
            tab.root.setOnClickListener { selectTab(index) }
            tabBar.addView(tab.root)
            mTabViewList.add(tab.root)
            tabBindings.add(tab)
        }
        updateTabs()
    }

    fun selectTab(index: Int) {
        // The range is checked against fragmentList, not the tab list; a page without a tab can
        // still be selected but skips the listener.
        if (index !in fragmentList.indices) return
        val tabView = mTabViewList.getOrNull(index)
        // A listener returning true vetoes the change: page, currentPageIdx and tab looks all stay
        // as they were.
        if (tabView != null && onTabSelectedListener?.invoke(tabView, index) == true) return
        currentPageIdx = index
        mViewPager.setCurrentItem(index, smoothScroll)
        updateTabs()
    }

    private fun updateTabs() {
        tabBindings.forEachIndexed { index, tab ->
            val info = iconInfoList[index]
            val selected = index == currentPageIdx
            // A non-empty image URL wins over the resource icon; the selected tab uses the
            // post-trigger URL or selectIcon, the others the before-trigger URL or normalIcon.
            val url = if (selected) info.postTriggerIcon else info.beforeIconTrigger
            val icon = if (selected) info.selectIcon else info.normalIcon
            if (!url.isNullOrEmpty()) {
                Glide.with(tab.tabIconIv).load(url).into(tab.tabIconIv)
            } else if (icon != null) {
                tab.tabIconIv.setImageResource(icon)
            }
            // The selected icon grows to 1.1× and the others return to 1×; the default
            // animDuration of 0 makes this instant.
            tab.tabIconIv.animate().scaleX(if (selected) 1.1f else 1f).scaleY(if (selected) 1.1f else 1f)
                .setDuration(animDuration).start()
            // The selected state lets a state-list text colour mark the current tab.
            tab.tabTextTv.isSelected = selected
        }
    }

    fun getCurrentPageIdx() = currentPageIdx

    fun getmViewPager(): View = mViewPager

    fun getmTabViewList(): List<View> = mTabViewList
}
