/*
 * Shows local photos and videos in a pick list. Each cell gets a thumbnail, a mm:ss duration only
 * for videos, and a selected badge plus mask driven by the item's isChecked flag. Selection lives
 * on the items themselves, so a change to isChecked shows only when the cell is bound again.
 */
package com.synonor.vlog.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadRawUrlWithBitmapFallback as loadImage
import com.synonor.vlog.R
import com.synonor.vlog.databinding.ItemSourcePickVlogBinding

class SourcePickAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_source_pick_vlog, data) {

    var medias: Array<LocalMedia?>? = null

    init {
        // Registers the preview icon id so that BaseQuickAdapter forwards taps on it to the child
        // click listener.
        addChildClickViewIds(R.id.iv_preview)
    }

    /**
     * 格式化时长为 mm：ss
     * @param duration 时长（毫秒）
     * @return mm：ss
     */
    fun formatDuration(duration: Long): String {
        // Whole seconds are truncated, so input under 1000 ms or negative gives 00:00, and 125500
        // ms gives 125 s, which is 02:05. Minutes never wrap into hours, so 3725000 ms gives
        // 62:05.
        val totalSeconds = (duration / 1000).toInt()
        if (totalSeconds <= 0) {
            return "00:00"
        }
        val minutes = totalSeconds / 60
        val minuteStr = if (minutes < 10) "0$minutes" else "$minutes"
        val seconds = totalSeconds % 60
        val secondStr = if (seconds < 10) "0$seconds" else "$seconds"
        return "$minuteStr:$secondStr"
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemSourcePickVlogBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.requireBinding<ItemSourcePickVlogBinding>().run {
            this.ivPicture.loadImage(item.path, RatioBitmapGenerator.instance.oneToOne)
            // Cells are recycled, so the GONE branch hides a duration left over from an earlier
            // video.
            if (PictureMimeType.isHasVideo(item.mimeType)) {
                this.tvDuration.visibility = View.VISIBLE
                this.tvDuration.text = formatDuration(item.duration)
            } else {
                this.tvDuration.visibility = View.GONE
            }
            val checked = item.isChecked
            this.tvSelected.visibility = if (checked) View.VISIBLE else View.GONE
            this.ivMask.visibility = if (checked) View.VISIBLE else View.GONE
        }
    }
}
