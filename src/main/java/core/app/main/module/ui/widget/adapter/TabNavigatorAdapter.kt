/*
 * Gives a MagicIndicator navigator one text tab per title and a line indicator. Tabs only report
 * their index, so switching pages is left to onTabClick.
 */
package core.app.main.module.ui.widget.adapter

import android.content.Context
import app.util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 文字标签页，点击第几个标签回调 onTabClick(index)
 */
class TabNavigatorAdapter(
    private val titles: List<String>,
    private val textSize: Float = 16f,
    private val onTabClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * An empty titles list gives no tabs.
     */
    override fun getCount() = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The 3dp line height is converted to pixels for the screen's density.
        indicator.setLineHeight(DensityUtils.dp2px(3f).toFloat())
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = SimplePagerTitleView(context)
        view.text = titles[index]
        view.textSize = textSize
        // Each view captures its own index, so a tap reports that tab's position.
        view.setOnClickListener { onTabClick(index) }
        return view
    }
}
