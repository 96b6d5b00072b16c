/*
 * Lists a questionnaire's components as read-only rows showing each component's name and answer
 * text.
 */
package com.synonor.race.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.InnerComponent

/**
 * Shows the answers of one sign-up's questionnaire as text rows; a changed answer is sent for the
 * selected question score and registration.
 */
class MatchQuestionnaireAdapter(
    private val selectedIndex: Int?,
    private val selectedValue: Int?
) : BaseQuickAdapter<InnerComponent, BaseViewHolder>(R.layout.match_item_questionnaire_show_text) {

    /**
     * Lets outside code reach the adapter's context.
     */
    val hostContext: Context
        get() = context

    /**
     * These return the index and value given at construction; the adapter itself never reads them.
     */
    fun getSelectedIndex(): Int? = selectedIndex

    fun getSelectedValue(): Int? = selectedValue

    override fun convert(holder: BaseViewHolder, item: InnerComponent) {
        holder.setText(R.id.tvTitle, item.componentName)
        holder.setText(R.id.tvText, item.answer)
    }
}
