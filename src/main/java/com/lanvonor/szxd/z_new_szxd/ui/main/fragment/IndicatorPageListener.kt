/*
 * Keeps the fragment's bottom ad indicator in step with the banner by forwarding each selected
 * page position; scroll events are ignored.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.youth.banner.listener.OnPageChangeListener

class IndicatorPageListener(private val fragment: MineFragment) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        fragment.mBinding.indicatorBottomAd.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
