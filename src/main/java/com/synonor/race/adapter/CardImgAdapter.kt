/*
 * Lists card images with their titles and opens a full-screen preview of all collected images when
 * one is tapped. Each row loads its image from the local media's originalPath, resolved through
 * ApiConfig. The click handler looks the row up in selectedMedia, which only collectMedia fills
 * from the current data. Until collectMedia runs after the data is set or changed, taps find no
 * index and do nothing.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.bean.CardImgBean
import com.synonor.race.databinding.MatchItemCardImgBinding
import helper.PreviewImageEngine
import app.network.ApiConfig
import app.util.ActivityStack

class CardImgAdapter(data: MutableList<CardImgBean>) : BaseQuickAdapter<CardImgBean, BaseViewHolder>(R.layout.match_item_card_img, data) {
    //选中图片集合
    private val selectedMedia = arrayListOf<LocalMedia>()
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(CardImgBindingFactory)
    }
    override fun convert(helper: BaseViewHolder, item: CardImgBean) {
        val binding = helper.requireBinding<MatchItemCardImgBinding>()
        binding.ivImg.loadBitmapWithCallback(ApiConfig.resolveImageUrl(item.localMedia?.originalPath))
        // Preview opens at this item's own local media in selectedMedia, so rows with no local
        // media do not shift the index.
        binding.ivImg.setOnClickListener {
            // Matches by reference (===), so an equal but separate LocalMedia object would not be
            // found.
            val index = selectedMedia.indexOfFirst { it === item.localMedia }
            if (index < 0) return@setOnClickListener
            PictureSelector.create(
                ActivityStack.getInstance().currentActivity()
            ).openPreview().isHidePreviewDownload(true)
                .setImageEngine(PreviewImageEngine.create()).startActivityPreview(index, false, selectedMedia)
        }
        binding.tvTitle.text = item.title
    }

    /**
     * 初始化默认已经选中的图片
     */
    fun collectMedia() {
        // Clears first so repeated calls rebuild the list in data order instead of appending
        // duplicates.
        selectedMedia.clear()
        for (bean in data) {
            bean.localMedia?.apply {
                selectedMedia.add(this)
            }
        }
    }
}
