/*
 * Supplies the MagicIndicator tab bar for the detail screen. It takes the tab titles from the
 * activity and switches the activity's view pager when a tab is clicked.
 */
package com.synonor.video.activity

import android.content.Context
import com.synonor.video.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.synonor.video.widget.tablayout.titles.ScaleTransitionPagerTitleView
import app.util.DensityUtils
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LiveTabAdapter(private val activity: MatchLiveDetailActivity) : CommonNavigatorAdapter() {
    /**
     * Tab count, titles and pager pages all line up by index with getTabTitles().
     */
    override fun getCount(): Int = activity.getTabTitles().size

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
        // Accent-coloured underline, 15dp wide and 3dp tall, with a 1.5dp corner radius. The sizes
        // are converted to pixels with DensityUtils.
        val indicator = LinePagerIndicator(context)
        indicator.setColors(ContextCompat.getColor(activity, R.color.colorAccent))
        indicator.setLineWidth(DensityUtils.dp2px(15f))
        indicator.setLineHeight(DensityUtils.dp2px(3f))
        indicator.setMode(2)
        indicator.setRoundRadius(DensityUtils.dp2px(1.5f))
        return indicator
    }

    /**
     * Each title uses 16-size text, with one colour for the normal state and another for the
     * selected state.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = ScaleTransitionPagerTitleView(context)
        view.setText(activity.getTabTitles().get(index))
        view.setTextSize(16f)
        view.setNormalColor(ContextCompat.getColor(activity, R.color.video_color_71748A))
        view.setSelectedColor(ContextCompat.getColor(activity, R.color.video_color_181921))
        // The index is captured per view, so tapping the third title sets the pager to item 2.
        view.setOnClickListener { activity.binding.viewPager.currentItem = index }
        return view
    }
}
