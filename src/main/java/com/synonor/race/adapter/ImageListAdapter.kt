/*
 * Shows picked images as LocalMedia thumbnails, and a tap opens a full-screen PictureSelector
 * preview of the whole list, starting at the tapped image. The list the adapter holds is handed
 * straight to the preview, so items added or removed through the adapter show up there too.
 */
package com.synonor.race.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadImage
import com.synonor.race.R
import com.synonor.race.databinding.MatchItemShowImgBinding
import helper.PreviewImageEngine
import app.network.ApiConfig
import app.util.ActivityStack

/**
 * 显示上传图片RecycleView适配器
 */
class ImageListAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.match_item_show_img, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val defViewHolder = super.onCreateDefViewHolder(parent, viewType)
        return defViewHolder.bindViewHolder {
            MatchItemShowImgBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val binding = holder.requireBinding<MatchItemShowImgBinding>()
        // originalPath is resolved through ApiConfig first, so both local and server paths can be
        // loaded.
        binding.ivImg.loadImage(ApiConfig.resolveImageUrl(item.originalPath))
        binding.ivImg.setOnClickListener {
            startImagePreview(item, it)
        }
    }

    /***
     *   启动图片预览界面
     */
    private fun startImagePreview(item: LocalMedia, view: View) {
        // Preview is opened from ActivityStack's top activity, with the download button hidden and
        // the preview image engine set.
        PictureSelector.create(ActivityStack.getInstance().getTopActivity()).openPreview().apply {
            isHidePreviewDownload(true)
            setImageEngine(PreviewImageEngine.create())
            // The start index is the item's place in the adapter list, and the cast requires the
            // list given to the constructor to be an ArrayList.
            startActivityPreview(
                getItemPosition(item),
                false,
                data as ArrayList<LocalMedia>
            )
        }
    }
}
