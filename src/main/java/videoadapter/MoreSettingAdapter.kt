/*
 * Lists string options and colours the one equal to the selected value with video_color_DC3333,
 * and the rest white.
 */
package videoadapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.video.R
import androidx.core.content.ContextCompat

class MoreSettingAdapter(datas: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_more_setting_dialog, datas
) {

    private var selected: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(value: String) {
        this.selected = value
        // Rebinds every row, because both the previously selected row and the new one need
        // recolouring.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
        // Matching is by string equality, so duplicate options are highlighted together.
        if (selected == item) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context,R.color.video_color_DC3333))
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context,R.color.white))
        }


    }

}
