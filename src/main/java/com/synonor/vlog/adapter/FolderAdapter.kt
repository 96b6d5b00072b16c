/*
 * Renders each local media folder as a list row showing a cover image, the folder name and how
 * many entries its data list holds. The row binding is created once per view holder and then
 * reused in convert for every item bound to that holder.
 */
package com.synonor.vlog.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMediaFolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadRawUrlWithBitmapFallback as loadImage
import com.synonor.vlog.R
import com.synonor.vlog.databinding.ItemFolderVlogBinding

class FolderAdapter(data: MutableList<LocalMediaFolder>) :
    BaseQuickAdapter<LocalMediaFolder, BaseViewHolder>(R.layout.item_folder_vlog, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemFolderVlogBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMediaFolder) {
        holder.requireBinding<ItemFolderVlogBinding>().run {

            // The cover is the folder's first image path, loaded with the one-to-one bitmap from
            // RatioBitmapGenerator passed as the second argument.
            this.ivCover.loadImage(item.firstImagePath, RatioBitmapGenerator.instance.oneToOne)
            this.tvName.text = item.folderName
            this.tvCount.text = "${item.data?.size}"
        }
    }
}
