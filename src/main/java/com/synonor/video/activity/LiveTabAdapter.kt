package com.synonor.video.activity

import android.content.Context
import com.synonor.video.R
import com.synonor.video.widget.tablayout.indicators.LinePagerIndicator
import com.synonor.video.widget.tablayout.titles.ScaleTransitionPagerTitleView
import app.util.DensityUtils
import x.c_2
import vk.a_2
import vk.e_2

class LiveTabAdapter(private val activity: MatchLiveDetailActivity) : a_2() {
    override fun a(): Int = activity.getTabTitles().size

    override fun b(context: Context): vk.c_2 {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(c_2.c(activity, R.color.colorAccent))
        indicator.setLineWidth(DensityUtils.dp2px(15f))
        indicator.setLineHeight(DensityUtils.dp2px(3f))
        indicator.setMode(2)
        indicator.setRoundRadius(DensityUtils.dp2px(1.5f))
        return indicator
    }

    override fun c(context: Context, index: Int): e_2 {
        val view = ScaleTransitionPagerTitleView(context)
        view.setText(activity.getTabTitles().get(index))
        view.setTextSize(16f)
        view.setNormalColor(c_2.c(activity, R.color.video_color_71748A))
        view.setSelectedColor(c_2.c(activity, R.color.video_color_181921))
        view.setOnClickListener { activity.binding.viewPager.currentItem = index }
        return view
    }
}
