/*
 * Shows a list of LelinkServiceInfo entries, binding only each row's name into tv_name and nothing
 * else.
 */
package video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.synonor.video.R

class LelinkDeviceAdapter :
    BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.item_le_bo) {
    override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
        holder.setText(R.id.tv_name, item.name.toString())

    }
}
