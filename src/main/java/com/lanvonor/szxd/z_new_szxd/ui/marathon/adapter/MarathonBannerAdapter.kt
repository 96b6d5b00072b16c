/*
 * Adapts banner beans to a Banner through a custom holder that shows an image and a name.
 * onCreateHolder inflates the item layout into a BannerHolder. onBindView loads the surface plot
 * URL with a 4:3 fallback bitmap and sets the caption from the bean's name.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.youth.banner.adapter.BannerAdapter

class MarathonBannerAdapter (
    private val context: Context,
    list: MutableList<BannerBean>
) : BannerAdapter<BannerBean, BannerHolder>(list) {

    private var bannerBeans: List<BannerBean>? = null

    init {
        bannerBeans = list
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerHolder(itemView)
    }
    override fun onBindView(
        holder: BannerHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        holder?.apply {
            imageView.loadImageWithBitmapFallback(data?.surfacePlotUrl,
                RatioBitmapGenerator.instance.fourToThree
            )
        }
        // A null data sets the caption to null, which a TextView shows as empty text.
        holder?.textView?.text = data?.name
    }

}
