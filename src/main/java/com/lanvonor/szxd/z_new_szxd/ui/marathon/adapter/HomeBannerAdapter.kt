/*
 * Shows banner beans as image-only banner pages. Each bind loads the bean's surface plot URL into
 * the holder's image, with a generated 4:3 bitmap as the fallback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(list: MutableList<BannerBean>?) :
    BannerImageAdapter<BannerBean>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
        if (holder != null && holder.itemView != null) {
            // A null holder skips binding. The URL comes from the list at position rather than
            // from data, so a null entry gives a null URL.
            holder.imageView
                .loadImageWithBitmapFallback(mDatas.get(position)?.surfacePlotUrl,
                    RatioBitmapGenerator.instance.fourToThree
                )
        }
    }
}
