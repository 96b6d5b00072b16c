/*
 * Feeds course beans to a Banner view as image-only pages. Each bind loads the course's surface
 * plot URL into the holder's image, with a generated 2:1 bitmap as the fallback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CourseBannerAdapter(list: MutableList<CourseListResultBean>?) :
    BannerImageAdapter<CourseListResultBean>(list) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: CourseListResultBean?,
        position: Int,
        size: Int
    ) {
        if (holder != null && holder.itemView != null) {
            // The bean is read from the adapter's own list at position, not from the data
            // argument, so a null entry passes a null URL.
            holder.imageView
                .loadImageWithBitmapFallback(mDatas.get(position)?.surfacePlotUrl,
                    RatioBitmapGenerator.instance.twoToOne
                )
        }
    }

}
