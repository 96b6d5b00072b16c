/*
 * Feeds Banner items to the youth banner library, loading each image URL with a three-to-one
 * placeholder.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import com.lanvonor.szxd.z_new_szxd.bean.home.Banner
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2(datas: MutableList<Banner>?) :
    BannerImageAdapter<Banner?>(datas) {
    override fun onBindView(holder: BannerImageHolder?, banner: Banner?, position: Int, size: Int) {
        // Skips binding when the holder or its item view is null.
        if (holder == null || holder.itemView == null) return
        // The image is read from mDatas by position, not from the banner argument, so a null entry
        // passes a null URL on.
        holder.imageView
            .loadImageWithPlaceholder(mDatas[position]?.imgUrl, RatioBitmapGenerator.instance.threeToOne)
    }
}
