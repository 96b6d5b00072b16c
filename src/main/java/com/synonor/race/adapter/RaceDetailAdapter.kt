/*
 * Binds the sections of a race detail screen in a multi-type list, choosing one of eight layouts
 * by item type and attaching a view binding to each holder when it is created so convert can fetch
 * it. The header section rebuilds the item's child rows from the item's own fields on every bind,
 * gives a copy to a nested RaceEventUnitAdapter, and then reassigns countdownAction and
 * showAllAction to act on that nested adapter. Callers share state with the header through the
 * day, hour, minute, second and expanded fields: they set those fields first and then invoke
 * countdownAction to push the values into the deadline row. The video section stores its player in
 * gsyPlayer, and clicks reach the host through onRankingClick and onContactClick.
 */
package com.synonor.race.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.race.R
import com.synonor.race.bean.ItemRaceBean
import com.synonor.race.bean.RaceEventUnitInfo
import com.synonor.race.databinding.MatchItemMatchDetailDeviceBinding
import com.synonor.race.databinding.MatchItemMatchDetailHeaderBinding
import com.synonor.race.databinding.MatchItemMatchDetailMatchVideoLayoutBinding
import com.synonor.race.databinding.MatchItemMatchDetailOtherInfoBinding
import com.synonor.race.databinding.MatchItemMatchDetailRankingLayoutBinding
import com.synonor.race.databinding.MatchItemMatchDetailRichTextBinding
import com.synonor.race.databinding.MatchItemMatchDetailStoreBinding
import com.synonor.race.utils.NumberFormatUtils
import com.synonor.race.utils.ViewOutlineHelper
import com.synonor.richtext.RichTextManager
import app.network.ApiConfig
import app.util.DateUtils2
import app.util.DensityUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 赛事详情页内容区 Adapter。
 *
 * 依据 itemType 区分 8 类区块：
 *
 *  itemType 0 - 顶部概览卡（海报 + 赛事名称 + rv_match_info 列表）
 *              绑定 [ItemRaceBean] 的海报图/赛事名/`child` 列表。
 *              赛事特色、联系方式、项目类型、时间、报名截止倒计时、比赛地点、赛事热度等数据也被折叠进该 `child`。
 *              列表中「联系方式」行点击触发 [onContactClick] 回调。
 *              通过 [countdownAction] / [showAllAction] 驱动内部列表刷新。
 *
 *  itemType 1 - 排行按钮区
 *              绑定 `tvRanking` 按钮点击事件，触发 [onRankingClick] 回调。
 *
 *  itemType 2 - 赛事视频播放区
 *              绑定 GSYVideoPlayer，通过 [gsyPlayer] 缓存当前播放器实例。
 *
 *  itemType 3 - 富文本赛事简介
 *              使用 [RichTextManager] 加载 HTML 到 WebView。
 *
 *  itemType 4 - 其他信息，内含 rv_match_info。
 *
 *  itemType 5 - 客服信息区。
 *
 *  itemType 6 - 赛事组织机构（门店）区，展示机构 Logo + 名称。
 *
 *  itemType 7 - 运动器材展示区。
 *
 * 内部列表（rv_match_info）统一使用 [RaceEventUnitAdapter]，单列文字展示样式。
 */
class RaceDetailAdapter(var activityFlag: Boolean? = false) :
    BaseMultiItemQuickAdapter<ItemRaceBean, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Called from the ranking button; this adapter always passes 1.
     */
    var onRankingClick: ((Int) -> Unit)? = null
    /**
     * Receives the contact row's unitName, which is the contact name and phone joined by a space.
     */
    var onContactClick: ((String?) -> Unit)? = null
    /**
     * Holds the player of the most recently bound video section; every bind of type 2 overwrites
     * it.
     */
    var gsyPlayer: StandardGSYVideoPlayer? = null
    /**
     * Countdown parts read on each header bind and by countdownAction; a null value becomes the
     * text "null" through toString.
     */
    var day: String? = null
    var hour: String? = null
    var minute: String? = null
    var second: String? = null
    /**
     * Reassigned on every header bind, so it always updates the nested adapter of the last bound
     * header; it stays null until a header has been bound.
     */
    var countdownAction: (() -> Unit)? = null
    var showAllAction: (() -> Unit)? = null
    /**
     * Passed to the nested adapter's setTimeHidden on each header bind, while showAllAction passes
     * true instead.
     */
    var expanded = true

    init {
        // Registers tvJump so that child clicks on it reach this adapter's child click listener.
        addChildClickViewIds(R.id.tvJump)
        // Each type number here must match the binder chosen in onCreateDefViewHolder for the same
        // number.
        addItemType(0, R.layout.match_item_match_detail_header)
        addItemType(1, R.layout.match_item_match_detail_ranking_layout)
        addItemType(2, R.layout.match_item_match_detail_match_video_layout)
        addItemType(3, R.layout.match_item_match_detail_rich_text)
        addItemType(4, R.layout.match_item_match_detail_other_info)
        addItemType(5, R.layout.match_item_match_detail_customer_service_info)
        addItemType(6, R.layout.match_item_match_detail_store)
        addItemType(7, R.layout.match_item_match_detail_device)
    }

    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        val ctx = context
        when (item.itemType) {
            // 赛事头部信息卡（海报、名称、时间、报名截止倒计时、联系方式等）
            0 -> with(holder.requireBinding<MatchItemMatchDetailHeaderBinding>()) {
                ivMatchImg.loadImage(
                    item.raceDetailImg,
                    RatioBitmapGenerator.instance.oneToOne
                )
                tvRaceName.text = item.raceName
                // A new nested adapter and listener are made on each bind, so a recycled list
                // never keeps rows from a previous item.
                val adapter = RaceEventUnitAdapter().apply {
                    setOnItemChildClickListener { inner, view, position ->
                        val raceEventUnitInfo = inner.data[position] as? RaceEventUnitInfo
                        when (view.id) {
                            R.id.constraintLayoutContainer -> {
                                if (raceEventUnitInfo != null) {
                                    // Only the contact row reacts to a tap; other rows are
                                    // ignored, and a row of another class yields null from the
                                    // safe cast.
                                    when (raceEventUnitInfo.unitTypeName) {
                                        "联系方式" -> {
                                            onContactClick?.invoke(raceEventUnitInfo.unitName)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                rvMatchInfo.adapter = adapter
                rvMatchInfo.layoutManager = LinearLayoutManager(ctx)
                // The list is cleared and refilled on every bind, so binding the same item again
                // does not duplicate rows.
                if (item.child == null) {
                    item.child = arrayListOf()
                } else {
                    item.child?.clear()
                }
                var title:String?=null//赛事特色
                var phoneNumber = ""//联系方式
                var matchType = "" // 项目类型
                // Rows are inserted at index 0, so they show in reverse order of insertion: from
                // top to bottom the list reads place, deadline countdown, sign-up time, race time,
                // item type, contact and features, followed by popularity, which is appended.
                item.raceFeatures?.let {
                    if (it.isNotEmpty()) {
                        title = it
                        val raceEventUnitInfo = RaceEventUnitInfo()
                        raceEventUnitInfo.unitTypeName = "赛事特色"
                        raceEventUnitInfo.unitName = title
                        item.child?.add(0, raceEventUnitInfo)
                    }
                }

                // With name "A" and phone "123" the row reads "A 123"; with only a phone it reads
                // " 123"; with neither, no contact row is added.
                item.contactName?.let {
                    if (it.isNotEmpty()) {
                        phoneNumber = it
                    }
                }

                item.contactPhone?.let {
                    if (it.isNotEmpty()) {
                        phoneNumber += " $it"
                    }
                }

                if (phoneNumber.isNotEmpty()) {
                    val raceEventUnitInfo = RaceEventUnitInfo()
                    raceEventUnitInfo.unitTypeName = "联系方式"
                    raceEventUnitInfo.unitName = phoneNumber
                    item.child?.add(0, raceEventUnitInfo)
                }

                item.raceItemTypeName?.let {
                    if (it.isNotEmpty()) {
                        matchType = it
                        val raceEventUnitInfo = RaceEventUnitInfo()
                        raceEventUnitInfo.unitTypeName = "项目类型"
                        raceEventUnitInfo.unitName = matchType
                        item.child?.add(0, raceEventUnitInfo)
                    }
                }
                item.raceStartTime?.let {
                    val match = RaceEventUnitInfo()
                    // Only activityFlag == true switches to the activity labels; null and false
                    // keep the race labels.
                    match.unitTypeName = if (activityFlag==true) {
                        "活动时间"
                    } else {
                        "比赛时间"
                    }
                    // Only raceStartTime guards this row, so a missing end time is formatted from
                    // 0L.
                    match.unitName =
                        DateUtils2.format(item.raceStartTime ?: 0L, "yyyy-MM-dd HH:mm") + " - " + DateUtils2.format(
                            item.raceEndTime ?: 0L, "yyyy-MM-dd HH:mm"
                        )
                    match.color = ContextCompat.getColor(ctx, R.color.match_text_0B1013)
                    item.child?.add(0, match)
                }
                // Built like the race-time row, but without a custom text color; a missing end
                // time is likewise formatted from 0L.
                item.showSignUpStartTime?.let {
                    val match = RaceEventUnitInfo()
                    match.unitTypeName = if (activityFlag==true) "开启时间" else "报名时间"
                    match.unitName =
                        DateUtils2.format(item.showSignUpStartTime ?: 0L, "yyyy-MM-dd HH:mm") + " - " + DateUtils2.format(
                            item.showSignUpEndTime ?: 0L, "yyyy-MM-dd HH:mm"
                        )
                    item.child?.add(0, match)
                }

                // The deadline row is always added, with itemType 1 unlike the text rows, and
                // countdownAction later finds it by its unitTypeName.
                val match = RaceEventUnitInfo()
                match.itemType = 1
                match.day = day.toString()
                match.hour = hour.toString()
                match.minute = minute.toString()
                match.second = second.toString()
                match.unitTypeName = "报名截止"
                item.child?.add(0, match)

                item.competitionPlace?.let {
                    if (it.isNotEmpty()) {
                        val raceEventUnitInfo = RaceEventUnitInfo()
                        raceEventUnitInfo.unitTypeName = "比赛地点"
                        raceEventUnitInfo.unitName = it
                        item.child?.add(0, raceEventUnitInfo)
                    }
                }

                // Only a positive popularity produces a row; null counts as 0.
                if ((item.racePopularity ?: 0) > 0) {
                    val raceEventUnitInfo = RaceEventUnitInfo()
                    raceEventUnitInfo.unitTypeName = "赛事热度"
                    raceEventUnitInfo.unitName =
                        NumberFormatUtils.formatThousands((item.racePopularity ?: 0).toString())
                    item.child?.add(raceEventUnitInfo)
                }

                adapter.setTimeHidden(expanded)

                item.child?.let {
                    // The nested adapter gets a copy of the list, but the row objects are shared,
                    // so countdownAction's edits to them also change item.child.
                    adapter.setList(it.toMutableList())
                    adapter.notifyDataSetChanged()
                }

                // Copies the fields' current values into every row labelled as the deadline and
                // redraws the whole nested list; the fields are read at call time, so callers
                // update them first.
                countdownAction = {
                    adapter.data.forEach {
                        if (it.unitTypeName == "报名截止") {
                            it.day = day.toString()
                            it.hour = hour.toString()
                            it.minute = minute.toString()
                            it.second = second.toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                // Unlike the bind path, this ignores expanded and always passes true.
                showAllAction = {
                    adapter.setTimeHidden(true)
                    adapter.notifyDataSetChanged()
                }

            }

            // 门店
            6 -> with(holder.requireBinding<MatchItemMatchDetailStoreBinding>()) {
                // When storeBaseInfo is null nothing is set, so a recycled view keeps its previous
                // logo and name.
                item.storeBaseInfo?.let {
                    ivLogo.loadImage(it.organizationLogo)
                    tvName.text = it.organizationName
                }
            }

            // 器材展示
            7 -> with(holder.requireBinding<MatchItemMatchDetailDeviceBinding>()) {
                item.raceSportEquipmentInfo?.let {
                    // A fresh DeviceAdapter is set only when equipment info is present.
                    deviceRecyclerView.adapter = DeviceAdapter(it.toMutableList())
                }

                // Holders are recycled, so the count check stops the spacing decoration from being
                // added again on each bind.
                if (deviceRecyclerView.itemDecorationCount == 0) {
                    deviceRecyclerView.addItemDecoration(
                        GridSpacingDecoration(
                        )
                    )
                }
            }

            // 富文本展示
            3 -> with(holder.requireBinding<MatchItemMatchDetailRichTextBinding>()) {
                RichTextManager.getInstance().loadHtmlIntoWebView(
                    ctx,
                    item.raceDetailContent,
                    webView
                )
            }

            // 其他信息模块
            4 -> with(holder.requireBinding<MatchItemMatchDetailOtherInfoBinding>()) {
                // When unitInformationChild is null, the recycled list keeps whatever adapter it
                // already had.
                item.unitInformationChild?.let {
                    val adapter = RaceEventUnitAdapter()
                    rvMatchInfo.adapter = adapter
                    rvMatchInfo.layoutManager = LinearLayoutManager(ctx)
                    adapter.setList(it)
                    adapter.notifyDataSetChanged()
                }
            }

            // 视频播放
            2 -> with(holder.requireBinding<MatchItemMatchDetailMatchVideoLayoutBinding>()) {
                // Exposes the bound player outside the adapter, and only the latest video holder's
                // player is kept.
                this@RaceDetailAdapter.gsyPlayer = this.gsyPlayer

                ViewOutlineHelper.clipRoundCorners(this.gsyPlayer, DensityUtils.dpToPx(5.0f))

                // A fresh ImageView is made on each bind to serve as the player's thumbnail, with
                // the same 5 dp rounded corners as the player.
                val img = ImageView(ctx)
                ViewOutlineHelper.clipRoundCorners(img, DensityUtils.dpToPx(5.0f))

                // The resolved video URL serves both as the thumbnail source and as the playback
                // URL; with no URL, thumb keeps its initial value.
                var thumb = ""
                item.matchVideoUrl?.let {
                    thumb = ApiConfig.resolveFileUrl(it)
                }
                // Resolves to this class's two-argument loadImage, which takes the view and the
                // URL, not to the imported extension.
                loadImage(img, thumb)
                GSYVideoOptionBuilder()
                    .setIsTouchWiget(false)
                    .setUrl(thumb)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setThumbImageView(img)
                    .setPlayPosition(holder.layoutPosition)
                    .setVideoAllCallBack(VideoPlayerCallback(this))
                    .build(this.gsyPlayer)

                // Hides the player's own title, back and fullscreen controls for the inline view.
                this.gsyPlayer.titleTextView.visibility = View.GONE
                this.gsyPlayer.backButton.visibility = View.GONE
                this.gsyPlayer.fullscreenButton.visibility = View.GONE
            }

            // 排行按钮
            1 -> with(holder.requireBinding<MatchItemMatchDetailRankingLayoutBinding>()) {
                tvRanking.setOnClickListener {
                    onRankingClick?.invoke(1)
                }
            }
        }
    }


    /**
     * Loads thumb center-cropped, and frame(1000L) asks Glide for the frame at 1000 microseconds
     * when thumb points to a video.
     */
    fun loadImage(img: ImageView, thumb: String) {
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context)
            .setDefaultRequestOptions(RequestOptions().frame(1000L).centerCrop())
            .load(thumb)
            .into(img)
    }

    /**
     * Attaches the view binding for each known type so that requireBinding in convert can return
     * it; any other type gets the plain holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            0 -> holder.bindViewHolder(MatchDetailHeaderBinder)
            1 -> holder.bindViewHolder(MatchDetailRankingBinder)
            2 -> holder.bindViewHolder(MatchDetailMatchVideoBinder)
            3 -> holder.bindViewHolder(MatchDetailRichTextBinder)
            4 -> holder.bindViewHolder(MatchDetailOtherInfoBinder)
            5 -> holder.bindViewHolder(MatchDetailCustomerServiceInfoBinder)
            6 -> holder.bindViewHolder(MatchDetailStoreBinder)
            7 -> holder.bindViewHolder(MatchDetailDeviceBinder)
            else -> holder
        }
    }
}
