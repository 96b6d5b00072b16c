/*
 * Binds each string in the adapter's list to the tv text view of an item_sm_finish_certificate
 * row.
 */
package certificate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R

class CertificateAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sm_finish_certificate) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv,item)
    }

}
