/*
 * Binds each WonderfulVideoBean into a rounded image tile. A placeholder item shows a wide
 * empty-state image that opens the template list. A real item shows its poster in a tall tile that
 * opens the video player with the resolved video URL. The click handlers live in the companion, so
 * one empty-state listener is shared by all tiles, while each real item gets a new listener on
 * every bind. Both kinds of listener log the click and pass the action through ClickThrottle.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.WonderfulVideoBean
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.util.DensityUtils
import app.util.ScreenUtils

/**
 * 精彩视频的Adapter
 */
class WonderfulVideoAdapter(
	data: MutableList<WonderfulVideoBean>
) : BaseQuickAdapter<WonderfulVideoBean, BaseViewHolder>(R.layout.item_mine_wonderful_video, data) {

	companion object {
		/**
		 * This listener carries no per-item data, so a single instance serves every empty-state
		 * tile.
		 */
		private val onEmptyClick = View.OnClickListener {
			Tracker.onClick(it)
			ClickThrottle.throttle(it, action = TemplateListNavigator)
		}

		private val onVideoClick: (bean: WonderfulVideoBean) -> View.OnClickListener = { bean ->
			View.OnClickListener {
				Tracker.onClick(it)
				ClickThrottle.throttle(it, action = {
					Router.navigateWithBundle(
						"/szxd/playVideo",
						bundleOf("EXTRA_VIDEO_URL" to ApiConfig.resolveVideoUrl(bean.videoUrl))
					)
				})
			}
		}
	}

	override fun convert(holder: BaseViewHolder, item: WonderfulVideoBean) {
		// A null emptyData counts as a real item, so the play icon shows unless the flag is
		// exactly true.
		if (item.emptyData == true) {
			holder.getView<ImageView>(R.id.ivPlayIcon).visibility = View.GONE
		} else {
			holder.getView<ImageView>(R.id.ivPlayIcon).visibility = View.VISIBLE
		}

		val ivImg = holder.getView<RoundedImageView>(R.id.rivImg)
		if (item.emptyData == true) {
			// The empty-state image is the screen width minus 48dp wide and 0.6 times that tall.
			// For example, a 1080px screen at 3x density gives 1080-144=936 wide and 561 tall.
			ivImg.layoutParams.width = ScreenUtils.screenWidth() - DensityUtils.dpToPx(48F)
			ivImg.layoutParams.height = (ivImg.layoutParams.width * 0.6).toInt()
			ivImg.setImageResource(R.mipmap.szxd_sport_video_empt)
			ivImg.setOnClickListener(onEmptyClick)
		} else {
			// The integer division runs before the multiply. For example, (1080-156)/5=184, times
			// 2 gives 368 wide, and 368*1.5 gives 552 tall.
			val width = (ScreenUtils.screenWidth() - DensityUtils.dpToPx(52F)) / 5 * 2
			ivImg.layoutParams.width = width
			ivImg.layoutParams.height = (width * 1.5).toInt()
			ivImg.scaleType = ImageView.ScaleType.FIT_XY
			ivImg.loadImageWithPlaceholder(item.videoPosterUrl, R.drawable.ic_default_error)
			ivImg.setOnClickListener(onVideoClick(item))
		}
	}
}
