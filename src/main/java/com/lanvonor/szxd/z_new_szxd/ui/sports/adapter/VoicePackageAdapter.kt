/*
 * Lists voice packages, each row showing a name, a picture, a play/pause icon and a use button
 * styled by selection state. The tvSelect and rlPic ids are registered for the base adapter's
 * child-click callback. clickEnabled is only read in convert, so rows already on screen keep their
 * old clickability until they are bound again.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.VoicePackageBean
import com.synonor.common.widget.view.widget.RoundTextView
import app.util.AppContext
import androidx.core.content.ContextCompat

/**
 *<pre>
 * @describe:  跑步音包设置适配器
 *</pre>
 *
 */
class VoicePackageAdapter :
    BaseQuickAdapter<VoicePackageBean, BaseViewHolder>(R.layout.item_voice_package_setting) {

    // 控制整个列表的点击状态
     var clickEnabled = true

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 注册可点击的子控件
        addChildClickViewIds(
            R.id.tvSelect,
            R.id.rlPic
        )
        return super.onCreateDefViewHolder(parent, viewType)
    }
    override fun convert(holder: BaseViewHolder, item: VoicePackageBean) {
        // clickEnabled affects only rlPic; the tvSelect button stays clickable either way.
        holder.getView<RelativeLayout>(R.id.rlPic).setClickable(clickEnabled)
        holder.setText(R.id.tvName, item.ttSNoise.info.mName)
        // url holds a drawable resource id, not a web address, because setImageResource takes an
        // Int resource.
        holder.setImageResource(R.id.ivPic, item.url)
        // isPlay true shows the pause icon, so the icon offers the action opposite to the current
        // state.
        holder.setImageResource(
            R.id.ivPlay,
            if (item.isPlay) R.drawable.icon_video_pause else R.drawable.icon_video_play
        )
        var roundTv = holder.getView<RoundTextView>(R.id.tvSelect)
        // Selected: 使用中 in teal with a 1-width white stroke. Unselected: 使用 in white with zero
        // stroke width, so its teal stroke colour is not drawn.
        if (item.isSelect) {
           roundTv.setText("使用中")
           roundTv.setTextColor(ContextCompat.getColor(roundTv.context, R.color.color_00C9C3))
           roundTv.delegate.setStrokeWidth(1f)
            roundTv.delegate.setStrokeColor(AppContext.getResources().getColor(R.color.white))

        }else{
            roundTv.setText("使用")
            roundTv.setTextColor(ContextCompat.getColor(roundTv.context, R.color.white))
            roundTv.delegate.setStrokeWidth(0f)
            roundTv.delegate.setStrokeColor(AppContext.getResources().getColor(R.color.color_00C9C3))
        }
    }
}
