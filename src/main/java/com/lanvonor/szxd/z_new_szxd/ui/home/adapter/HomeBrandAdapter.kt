/*
 * Binds the home page brand-area list. Each HomeBrandFusionBean's itemType picks one of four
 * view-binding layouts: a banner of brand ads, two styles of half-height promo cards, or small
 * logo tiles. getDefItemViewType reads the type, onCreateDefViewHolder inflates the matching
 * binding into its own holder class, and convert casts the holder back by the same type number and
 * calls its bind. All holders share cell sizes computed once from the screen width when the
 * adapter is built. Card clicks are throttled and passed to action objects, while banner clicks
 * are tracked and then routed by handleBannerClick.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DensityUtils
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.HomeBrandAdItemBinding
import com.lanvonor.szxd.databinding.HomeBrandBigImgItemBinding
import com.lanvonor.szxd.databinding.HomeBrandMatchItemBinding
import com.lanvonor.szxd.databinding.HomeBrandSmallItemBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBannerBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBrandFusionBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.common.utils.ClickThrottle.throttleClick
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithRatio
import com.synonor.router.model.match.AdvertisingInfoBean
import com.youth.banner.listener.OnPageChangeListener
import tracker.AdTrackerHelper
import appupdate.library.core.utils.DensityUtil as DimenUtils
import androidx.core.content.ContextCompat

/**
 * 品牌专区
 */
class HomeBrandAdapter(data: MutableList<HomeBrandFusionBean>) :
    BaseQuickAdapter<HomeBrandFusionBean, BaseViewHolder>(0,data){


    /**
     * Two columns share the screen width minus 33dp. For example, a 1080px screen at density 3
     * gives (1080 - 99) / 2 = 490px. The value is computed once at construction, so a later change
     * of screen width does not resize cells.
     */
    private val itemWidth = (ScreenUtils.screenWidth() - DensityUtils.dp(33f)) / 2
    /**
     * Cell height is a fixed multiple of the width, truncated to an int; with a 490px width it is
     * 498px.
     */
    private val itemHeight = (itemWidth * 1.0175439f).toInt()
    /**
     * Half height (249px in the example) sizes the style 2 and 3 cards, so two of them add up to
     * one full ad cell, within a pixel of rounding.
     */
    private val itemHalfHeight = itemHeight / 2

    /**
     * This is the type-to-layout map filled in init. It is created lazily without locking, so it
     * must only be touched from a single thread.
     */
    private val layoutIds: SparseIntArray by lazy(LazyThreadSafetyMode.NONE, SparseIntArrayInitializer)

    /**
     * Registers one layout per item type, 1 to 4. Holder creation below inflates view bindings for
     * the same four type numbers.
     */
    init {
        registerLayout(1,R.layout.home_brand_ad_item)
        registerLayout(2,R.layout.home_brand_match_item)
        registerLayout(3,R.layout.home_brand_big_img_item)
        registerLayout(4,R.layout.home_brand_small_item)
    }

    /**
     * The item's own itemType picks both the layout and the holder class. Values other than 1 to 4
     * fall back to the match card in both onCreateDefViewHolder and convert.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }
    fun registerLayout(type: Int,layoutRes: Int){
        layoutMap().put(type,layoutRes)
    }

    fun layoutMap(): SparseIntArray {
        return layoutIds
    }



    /**
     * Each cast holds because onCreateDefViewHolder creates the holder class for the same type
     * number, including the shared match-card fallback for unknown types.
     */
    override fun convert(holder: BaseViewHolder, item: HomeBrandFusionBean) {
        when(holder.itemViewType){
            1->{
                (holder as AdViewHolder).bind(item)
            }
            2->{
                (holder as MatchViewHolder).bind(item)
            }
            3->{
                (holder as BigImgViewHolder).bind(item)
            }
            4->{
                (holder as SmallViewHolder).bind(item)
            }
            else->{
                (holder as MatchViewHolder).bind(item)
            }
        }

    }


    /**
     * Each binding is inflated against the parent without being attached, so the RecyclerView adds
     * the view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder = when (viewType) {
            1 ->{
                val binding = HomeBrandAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            2 -> {
                val binding = HomeBrandMatchItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                MatchViewHolder(binding)
            }

            3 -> {
                val binding =
                    HomeBrandBigImgItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BigImgViewHolder(binding)
            }

            4 -> {
                val binding =
                    HomeBrandSmallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SmallViewHolder(binding)
            }

            else -> {
                val binding = HomeBrandMatchItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                MatchViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * 广告池：样式1
     */
    inner class AdViewHolder(
        private val binding: HomeBrandAdItemBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Resizes the ad container to one full cell, sets up the indicator dots and fills the
         * banner from brandData. brandData must not be null here, because the banner adapter
         * receives it with !!.
         */
        fun bind(item: HomeBrandFusionBean) {
            with(binding) {
                val params = rclAd.layoutParams
                params.width = itemWidth
                params.height = itemHeight
                // ====================== 品牌广告 ======================
                adIndicator.run {
                    indicatorConfig.setSelectedColor(ContextCompat.getColor(context, R.color.white))
                    indicatorConfig.setNormalColor(ContextCompat.getColor(context, R.color.color_7FFFFFFF))
                    indicatorConfig.setSelectedWidth(DensityUtils.dp(9f))
                    indicatorConfig.setNormalWidth(DensityUtils.dp(5f))
                    indicatorConfig.setHeight(DensityUtils.dp(5f))
                    // Tells the indicator how many pages exist (0 when brandData is null) and that
                    // page 0 is the current one.
                    onPageChanged(item.brandData?.size ?: 0, 0)
                }

                adBanner.run {
                    setAdapter(HomeBannerAdapter(this@HomeBrandAdapter.context, item.brandData!!))
                    setIntercept(false)
                    // 设置 Banner 圆角
                    BannerStyler.applyRoundCorners(this, DensityUtils.dp(10f))
                    // Only HomeBannerBean entries are handled; any other data object is ignored.
                    setOnBannerListener { data, _ ->
                        if (data is HomeBannerBean) {
                            handleBannerClick(data)
                        }
                    }
                }

                // Forwards page selection so that the highlighted dot follows the banner.
                adBanner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        adIndicator.onPageSelected(position)
                    }
                })
            }
        }
    }
    /**
     * 赛事承办广告池：样式2
     */
    inner class MatchViewHolder(
        val binding: HomeBrandMatchItemBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Lays out a half-height card: it pins the card to the top or bottom of its cell, colours
         * it from the bean and hands clicks to BrandAreaClickCopyAction.
         */
        fun bind(item: HomeBrandFusionBean) {
            with(binding) {
                // 按条目位置切换约束
                if (getItemPosition(item) == 1){
                    // getItemPosition finds this bean's index in data. At index 1 the card is tied
                    // to the parent's top (0 is ConstraintLayout's PARENT_ID) and its bottom
                    // constraint is cleared (-1 is UNSET). Every other index anchors to the
                    // parent's bottom instead.
                    val constraintParams = clLayout.layoutParams as ConstraintLayout.LayoutParams
                    constraintParams.topToTop = 0
                    constraintParams.bottomToBottom = -1
                    clLayout.layoutParams = constraintParams
                }else{
                    val constraintParams = clLayout.layoutParams as ConstraintLayout.LayoutParams
                    constraintParams.topToTop = -1
                    constraintParams.bottomToBottom = 0
                    clLayout.layoutParams = constraintParams
                }

                // 动态设置大小
                val params = clFusion.layoutParams
                // Width is one column and height is half a cell, so the card fills the top or
                // bottom half of the cell.
                params.width = itemWidth
                params.height = itemHalfHeight

                tvName.text = item.brandAreaBean?.advertisementName
                ivLogo.loadImageWithRatio(item.brandAreaBean?.advertisementPicturesUrl, RatioBitmapGenerator.instance.oneToOne)

                // colorStr keeps its initial value unless the bean has a non-empty
                // backgroundColor.
                var colorStr: String? = ""
                if (!item.brandAreaBean?.backgroundColor.isNullOrEmpty()){
                    colorStr = item.brandAreaBean?.backgroundColor
                }
                // Any exception while parsing colours or building the gradient is caught. The
                // catch branch then builds a second gradient with the same 10dp corners.
                try {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(""),
                            Color.parseColor(colorStr)
                        )
                    ).apply {
                        cornerRadius = DimenUtils.dpToPx(context, 10f)
                    }
                    clLayout.background = gradientDrawable
                }catch (e: Exception){
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(""),
                            Color.parseColor("")
                        )
                    ).apply {
                        cornerRadius = DimenUtils.dpToPx(context, 10f)
                    }
                    clLayout.background = gradientDrawable
                }

                tvContent.text = item.brandAreaBean?.subTitle
                // Each rebind sets a new listener, which replaces the previous one, so the action
                // always captures the item that is currently bound.
                clLayout.setOnClickListener {
                    it.throttleClick(action = BrandAreaClickCopyAction(
                        item,
                        this@HomeBrandAdapter
                    ))
                }
            }
        }
    }

    /**
     * 大图、logo及文字、小广告：样式3
     */
    inner class BigImgViewHolder(
        private val binding: HomeBrandBigImgItemBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Uses the same top-or-bottom placement and half-cell size as the match card, but shows a
         * subtitle, name and image, and sends clicks to BrandAreaClickAction.
         */
        fun bind(item: HomeBrandFusionBean) {
            with(binding) {
                // 按条目位置切换约束
                if (getItemPosition(item) == 1){
                    val constraintParams = clLayout.layoutParams as ConstraintLayout.LayoutParams
                    constraintParams.topToTop = 0
                    constraintParams.bottomToBottom = -1
                    clLayout.layoutParams = constraintParams
                }else{
                    val constraintParams = clLayout.layoutParams as ConstraintLayout.LayoutParams
                    constraintParams.topToTop = -1
                    constraintParams.bottomToBottom = 0
                    clLayout.layoutParams = constraintParams
                }
                // 动态设置大小
                val params = clFusion.layoutParams
                params.width = itemWidth
                params.height = itemHalfHeight

                subTitle.text = item.brandAreaBean?.subTitle
                tvItemName.text = item.brandAreaBean?.advertisementName
                rivImg.loadImageWithRatio(item.brandAreaBean?.advertisementPicturesUrl)

                var colorStr: String? = ""
                if (!item.brandAreaBean?.backgroundColor.isNullOrEmpty()){
                    colorStr = item.brandAreaBean?.backgroundColor
                }
                try {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(""),
                            Color.parseColor(colorStr)
                        )
                    ).apply {
                        // GradientDrawable reads the radii as x/y pairs for top-left, top-right,
                        // bottom-right and bottom-left, so the top corners are 10dp and the bottom
                        // corners 5dp.
                        cornerRadii = floatArrayOf(
                            DimenUtils.dpToPx(context, 10f),
                            DimenUtils.dpToPx(context, 10f), DimenUtils.dpToPx(context, 10f),
                            DimenUtils.dpToPx(context, 10f), DimenUtils.dpToPx(context, 5f),
                            DimenUtils.dpToPx(context, 5f), DimenUtils.dpToPx(context, 5f),
                            DimenUtils.dpToPx(context, 5f)
                        )
                    }
                    clLayout.background = gradientDrawable
                }catch (e: Exception){
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(""),
                            Color.parseColor("")
                        )
                    ).apply {
                        cornerRadii = floatArrayOf(
                            DimenUtils.dpToPx(context, 10f),
                            DimenUtils.dpToPx(context, 10f), DimenUtils.dpToPx(context, 10f),
                            DimenUtils.dpToPx(context, 10f), DimenUtils.dpToPx(context, 5f),
                            DimenUtils.dpToPx(context, 5f), DimenUtils.dpToPx(context, 5f),
                            DimenUtils.dpToPx(context, 5f)
                        )
                    }
                    clLayout.background = gradientDrawable
                }
                clLayout.setOnClickListener {
                    it.throttleClick(action = BrandAreaClickAction(
                        item,
                        this@HomeBrandAdapter
                    ))
                }
            }
        }
    }

    /**
     * logo: 样式4
     */
    inner class SmallViewHolder(
        private val binding: HomeBrandSmallItemBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Sizes the tile from the screen width rather than the shared column width. Four tiles
         * share the width minus 45dp; a 1080px screen at density 3 gives 945 / 4 = 236px.
         */
        fun bind(item: HomeBrandFusionBean) {
            var width = (ScreenUtils.screenWidth() - DensityUtils.dp(45f)) / 4
            // data.size counts every item in this adapter, of any type. Above 4 items, half a tile
            // width is also taken out first: (1080 - 135 - 118) / 4 = 206px.
            if (data.size > 4) width = (ScreenUtils.screenWidth() - DensityUtils.dp(45f) - (width / 2)) / 4
            // Height is 4% more than the width, truncated, so a 206px width gives 214px.
            val height = (width * 1.04).toInt()

            val params = itemView.layoutParams
            params.width = width
            params.height = height
            // Reassigning the params makes the view request a new layout at the new size.
            itemView.layoutParams = params

            with(binding) {
                tvTitle.text = item.brandAreaBean?.advertisementName
                ivImg.loadImageWithRatio(item.brandAreaBean?.advertisementPicturesUrl, RatioBitmapGenerator.instance.oneToOne)
                clLayout.setOnClickListener {
                    it.throttleClick(action = BrandAreaClickAltTrackAction(item, this@HomeBrandAdapter))
                } // 首页-品牌专区-品牌logo
            }
        }
    }

    /**
     * 首页 Banner 点击事件处理
     * 先上报点击，再根据 Banner 的 type 执行跳转。
     *
     * @param bean 首页 Banner 数据对象
     */
    private fun handleBannerClick(bean: HomeBannerBean) {

        // The click is reported before any jump, with empty strings in place of a missing banner
        // id or account id.
        val advertisingId = bean.id ?: ""
        val accountId = LoginManager.getAccountId() ?: ""
        AdTrackerHelper.track(advertisingId,accountId, extra = "")

        // type 为 6 或 7 时按金刚区品牌配置跳转
        if (bean.type == 6 || bean.type == 7) {
            // Types 6 and 7 jump only when both the jump type and a non-empty brand id are
            // present. Otherwise the click is tracked but nothing opens.
            if (bean.vajraDistrictBrandJumpType != null && !bean.vajraDistrictBrandId.isNullOrEmpty()
            ) {
                JumpServiceImpl().jumpToPage(
                    context,
                    bean.bannerTarget,
                    bean.vajraDistrictBrandJumpType!!,
                    bean.vajraDistrictBrandId!!,
                    bean.bannerName,
                    null,
                    null,
                    null
                )
            }
        } else {
            // Every other type is copied into an AdvertisingInfoBean, with bannerTarget serving as
            // both jumpUrl and raceId.
            AdvertisingInfoBean(
                id = null,
                jumpType = bean.type,
                jumpUrl = bean.bannerTarget,
                changzhengSource = bean.changzhengSource.toString(),
                raceSource = bean.raceSource.toString(),
                raceId = bean.bannerTarget,
                mpUserName = bean.mpUserName,
                mpAppId = bean.mpAppId,
                mpPath = bean.mpPath
            )
                .let {
                    // A new JumpServiceImpl is created for each click, and the adapter keeps no
                    // reference to it.
                    JumpServiceImpl().jumpToAdvertising(context, it)
                }
        }
    }
}
