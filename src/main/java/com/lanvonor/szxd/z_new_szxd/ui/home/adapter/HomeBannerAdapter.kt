/*
 * Feeds the home banner carousel. Each page inflates an image with an optional label, loads the
 * image from the bean's URL and shows the label only when adLabelTypeName has text.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBannerBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadRawUrlWithBitmapFallback
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(
    context: Context, mData: MutableList<HomeBannerBean>,
) : BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder>(mData) {

    /**
     * Used only to inflate page layouts in onCreateHolder.
     */
    var mContext: Context = context

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBannerBean?,
        position: Int,
        size: Int,
    ) {

        if (holder != null && holder!!.itemView != null) {
            // The URL may be null; a one-to-one generated bitmap is passed to the loader along
            // with it.
            holder.getImageView().loadRawUrlWithBitmapFallback(data?.imgUrl, RatioBitmapGenerator.instance.oneToOne)
            // GONE rather than INVISIBLE, so an unlabelled page leaves no empty space where the
            // title would be.
            if (data?.adLabelTypeName.isNullOrEmpty()) {
                holder.getTitleView().visibility = View.GONE
            } else {
                holder.getTitleView().visibility = View.VISIBLE
                holder.getTitleView().text = data?.adLabelTypeName
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself; the
        // parent is passed only for its layout params.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_home_banner_img, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.tvView);
        private val imageView: ImageView = itemView.findViewById(R.id.ivView);

        fun getImageView(): ImageView {
            return imageView;
        }

        fun getTitleView(): TextView {
            return titleView;
        }
    }
}
