/*
 * A single-layout list adapter that puts each string into the tv text view of
 * item_finish_certificate, one row per string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R

class FinishCertificateAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_finish_certificate) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv, item)
    }
}
