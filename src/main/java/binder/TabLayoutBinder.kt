/*
 * Links tab taps and page changes in both directions.
 */
package binder

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Keeps a [CommonTabLayout] and a [ViewPager] on the same page.
 */
object TabLayoutBinder {

    fun bind(tabLayout: CommonTabLayout, viewPager: ViewPager) {
        // Each listener only pushes the index to the other widget. Call bind once per pair,
        // because every call adds one more page listener.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })
        // Aligns the tab with the page already shown, since neither listener fires at bind time.
        tabLayout.currentTab = viewPager.currentItem
    }
}
