/*
 * Shows a selectable list of single races, one card per race with its image, name, entry category
 * and the days left until the race ends. Each holder gets its view binding when it is created,
 * convert reads that binding back, and the row whose layout position equals selectedPosition is
 * drawn as selected.
 */
package com.synonor.community.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.community.R
import com.synonor.community.bean.SingleMatchBean
import com.synonor.community.databinding.CommunityItemSingleMatchListBinding
import app.network.ApiConfig
import androidx.core.text.HtmlCompat
import androidx.core.content.ContextCompat

class SingleMatchAdapter(data: MutableList<SingleMatchBean>) :
    BaseQuickAdapter<SingleMatchBean, BaseViewHolder>(R.layout.community_item_single_match_list, data) {
    /**
     * Index of the highlighted row, 0 by default, so the first row starts out selected.
     */
    @JvmField
    var selectedPosition=0
    /**
     * Only stores the index; rows pick it up the next time convert runs, so the caller has to
     * trigger a rebind of the old and new rows.
     */
    fun setSelectedPosition(position:Int){
        this.selectedPosition=position
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemSingleMatchListBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SingleMatchBean) {
        holder.requireBinding<CommunityItemSingleMatchListBinding>().apply {
            //当前的创建的item位置与选中的位置相同时高亮显示
             ivSelectionMark.visibility=if (holder.layoutPosition==selectedPosition){
                 // The mark is hidden with INVISIBLE, not GONE, so it keeps its space; both
                 // branches set the same stroke width and differ only in fill colour.
                 constraintLayoutContainer.delegate.strokeWidth=1f
                 constraintLayoutContainer.delegate.solidColor=ContextCompat.getColor(context, R.color.colorAccent)
                 View.VISIBLE
             }else{
                 constraintLayoutContainer.delegate.strokeWidth=1f
                 constraintLayoutContainer.delegate.solidColor=ContextCompat.getColor(context, R.color.white)
                 View.INVISIBLE
             }
            // The image URL is resolved through ApiConfig.resolveImageUrl, with a one-to-one ratio
            // bitmap passed as the fallback.
            ivOngoingRace.loadImageWithBitmapFallback(
                ApiConfig.resolveImageUrl(item.raceDetailImg),
                RatioBitmapGenerator.instance.oneToOne
            )
            tvOngoingRaceName.text=item.raceName
            tvEntryCategoryBefore.text="参赛组别"
            // A null distance or unit each becomes empty text, so if both are null the category
            // label is empty.
            tvEntryCategoryEnd.text= "${item.itemDistance ?: ""}${item.unit ?: ""}"
            // An endDays value below 1, including 0 or a negative number, shows 小于1天 instead of
            // the count; 3 shows 还有3天. Flag 0 is legacy HTML mode, and the font tags colour the
            // number apart from the surrounding text.
            if (item.endDays<1){
                tvEndRaceTitle.text=HtmlCompat.fromHtml("<font color='#65697E'>距比赛结束小于</font><font color='#00C8C3'>1</font><font color='#65697E'>天</font>", 0)
            }else{
                tvEndRaceTitle.text=HtmlCompat.fromHtml("<font color='#65697E'>距比赛结束还有</font><font color='#00C8C3'>${item.endDays}</font><font color='#65697E'>天</font>", 0)
            }


        }
    }

}
