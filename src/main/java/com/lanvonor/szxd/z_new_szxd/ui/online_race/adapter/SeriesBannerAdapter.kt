/*
 * Feeds a banner with SeriesRace covers. onCreateHolder inflates the series item layout, and
 * onBindView loads the cover with a five-to-two fallback and rounds its corners. Each holder's
 * image forwards clicks to onItemClickListener. The listener is read at click time, so it can be
 * assigned after holders exist; while it is null, clicks do nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.SeriesRace
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.youth.banner.adapter.BannerAdapter
import app.util.DensityUtils

/**
 * 系列赛事轮播图 Adapter
 */
class SeriesBannerAdapter(list: List<SeriesRace> = ArrayList<SeriesRace>())
    : BannerAdapter<SeriesRace, SeriesBannerAdapter.SeriesViewHolder>(list) {

    var onItemClickListener: OnItemClickListener2? = null

    override fun onBindView(holder: SeriesViewHolder?, race: SeriesRace?, position: Int, size: Int) {
        // 设置数据
        holder?.image?.loadImageWithBitmapFallback(mDatas[position]?.coverUrl, RatioBitmapGenerator.instance.fiveToTwo)
        // The 5 dp radius is converted to pixels before BannerStyler applies it.
        holder?.image?.let { BannerStyler.applyRoundCorners(it, DensityUtils.dp2px(5f)) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        // 设置布局
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_online_race_series, parent, false)
        return SeriesViewHolder(view)
    }

    inner class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_series)
        init {
            // The click listener is registered once per holder. getRealPosition maps the layout
            // position to an index in the data list, so the listener gets the data index and not
            // the banner's own position.
            image.setOnClickListener { onItemClickListener?.onItemClick(it, getRealPosition(layoutPosition)) }
        }
    }

}
