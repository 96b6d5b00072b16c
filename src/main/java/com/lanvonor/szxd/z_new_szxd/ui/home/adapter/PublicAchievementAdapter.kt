/*
 * Binds public race results to list rows, showing the date, race name, distance label, chip time
 * and honour title, and exposes the certificate and medal views as child-click targets. A
 * caller-set medalVisible flag decides in each convert whether the medal view is shown.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.PublicAchievementListBean
import androidx.core.text.HtmlCompat

class PublicAchievementAdapter :
    BaseQuickAdapter<PublicAchievementListBean, BaseViewHolder>(R.layout.item_public_achievement) {

    @JvmField
    var medalVisible: Boolean = false

    init {
        // Registering these ids makes the adapter's child click listener fire when the certificate
        // or medal view in a row is tapped.
        addChildClickViewIds(R.id.tv_certificate, R.id.tv_medal)
    }

    /**
     * 设置奖牌显隐
     */
    fun setMedalVisible(visible: Boolean) {
        // The flag is read only in convert, so rows already bound keep their medal visibility
        // until they are rebound.
        medalVisible = visible
    }

    override fun convert(holder: BaseViewHolder, item: PublicAchievementListBean) {
        val medalView: TextView = holder.getView(R.id.tv_medal)

        holder.setText(R.id.tv_date, "比赛时间 ${item.scoreTime}")
        holder.setText(R.id.tv_title, item.raceName)
        val textView: TextView = holder.getView(R.id.tv_distance)
        textView.text = item.itemName
        // The two named distance labels get smaller bold text, while any other label gets 25sp and
        // borrows tv_time's typeface; both branches set size and typeface, so recycled rows do not
        // keep stale styling.
        if (item.itemName == "全程" || item.itemName == "半程") {
            textView.textSize = 17f
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.textSize = 25f
            textView.typeface = holder.getView<TextView>(R.id.tv_time).typeface
        }
        //奖牌
        if (medalVisible) {
            medalView.visibility = View.VISIBLE
        } else {
            medalView.visibility = View.GONE
        }
        holder.setText(R.id.tv_time, item.scoreChip)
        // The legacy mode is passed through to the HTML parser; a null title renders as the literal text
        // "null" inside the coloured span.
        holder.setText(
            R.id.tv_label, HtmlCompat.fromHtml("荣获 <font color='#00C8C3'>${item.title}</font> 称号", HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

    }
}
