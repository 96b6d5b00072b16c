/*
 * Shows logistics tracking for one sub-order. It reads the sub-order id from the launch extras,
 * asks the presenter for that order's parcels, and gets results back through the LogisticsView
 * callbacks. showTimelineList stores the parcels and builds one tab per parcel. Building the tabs
 * or clicking one asks for that parcel's detail, which showLogistics draws as a header and
 * timeline list, with a fragment built from trailUrl when one is given. The bottom sheet's slide
 * drives applyTitleAlpha, which switches between a floating back button and a tinted title bar.
 * showEmptyState swaps only the timeline for an empty page, while showError replaces the whole
 * content with a retry page.
 */
package com.synonor.order.logistics.activity

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.logistics.ui.LogisticsTimelineFragment
import order.ui.ClipboardUtils
import app.util.DensityUtils
import app.util.FragmentHelper
import org.apache.commons.lang3.StringUtils
import util.ToastUtils
import app.util.ViewMarginUtils
import base.BaseMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadResource
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.order.R
import com.synonor.order.databinding.ActivityLogisticsTimelineBinding
import com.synonor.order.logistics.adapter.LogisticsTimelineAdapter
import com.synonor.order.logistics.bean.LogisticsTimelineBean
import com.synonor.order.logistics.bean.LogisticsTimelineListBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import contract.LogisticsView
import logistics.LogisticsTimelinePresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import order.ui.PhoneLinkHelper

/**
 * 物流详情
 */
@Route(path = "/order/logisticsDetails")
class LogisticsDetailsActivity : BaseMvpActivity<LogisticsTimelinePresenter>(), LogisticsView {

    /**
     * Lazy, so whichever member first reads binding also inflates the layout and calls
     * setContentView; the findViewById calls in initView work only after that has happened.
     */
    private val binding: ActivityLogisticsTimelineBinding by lazy {
        ActivityLogisticsTimelineBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * Set by initBottomSheet from initView; showLogistics and showEmptyState read it, so they must
     * not run before initView.
     */
    private lateinit var behavior: BottomSheetBehavior<CoordinatorLayout>

    private val adapter: LogisticsTimelineAdapter by lazy {
        LogisticsTimelineAdapter()
    }

    /**
     * 空白页
     */
    private var emptyView: ConstraintLayout? = null
    /**
     * Inner empty page that showEmptyState shows in place of the timeline only; emptyView above is
     * the full-page one that showError uses.
     */
    private var emptyViewInside: ConstraintLayout? = null

    /**
     * 子订单id
     */
    private var subOrderId = ""

    /**
     * 物流信息
     */
    private val timelineList: ArrayList<LogisticsTimelineListBean> = ArrayList()

    /**
     * The presenter gets this activity as its LogisticsView, so its results return through the
     * show callbacks below.
     */
    override fun createPresenter(): LogisticsTimelinePresenter {
        return LogisticsTimelinePresenter(this)
    }

    /**
     * Moves both the floating back button and the title bar below the status bar, because the bar
     * is set not to fit system windows and content draws under it.
     */
    override fun initHead() {
        ViewMarginUtils.setMargins(
            binding.ivBack, 0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        ViewMarginUtils.setMargins(
            binding.titleBar, 0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBarBack.setOnClickListener { finish() }
        binding.rvTimeLine.adapter = adapter
        initBottomSheet()

        emptyView = findViewById(R.id.emptyView)
        emptyViewInside = findViewById(R.id.emptyViewInside)
    }

    override fun loadData() {
        val bundle = intent.extras
        bundle?.let {
            // With no extras or no key, subOrderId stays empty and the query below is still sent
            // with it.
            subOrderId = it.getString("subOrderId", "")
        }
        presenter.queryTimeline(subOrderId)
    }

    @SuppressLint("InflateParams")
    override fun showTimelineList(list: MutableList<LogisticsTimelineListBean>?) {
        // Hides a full-page error left by an earlier showError, so a successful retry brings the
        // content back.
        emptyView?.visibility = View.GONE
        binding.clLayout.visibility = View.VISIBLE
        // The list is cleared and refilled so tab indexes match list positions; the !! makes a
        // null list throw a NullPointerException.
        timelineList.clear()
        timelineList.addAll(list!!)
        // Rebuilds the whole navigator on every call, which also requests the first parcel's
        // detail.
        initNavigator()
    }

    private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isFollowTouch = true
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Reads timelineList on each call, so the count matches whatever showTimelineList
                // last stored.
                return timelineList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(this@LogisticsDetailsActivity)
                titleView.setContentView(R.layout.time_line_tab_layout)
                val tabTitle = titleView.findViewById<RoundTextView>(R.id.tabTitle)
                // Tabs are numbered from 1, so index 0 is labelled 包裹1.
                tabTitle.text = "包裹${index + 1}"
                titleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection is shown only by swapping the text and background colours; onLeave
                    // and onEnter are empty, so nothing changes gradually while swiping.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabTitle.setTextColor(tabTitle.resources.getColor(R.color.white))
                        tabTitle.setBackgroundColor(tabTitle.resources.getColor(R.color.colorAccent))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabTitle.setTextColor(tabTitle.resources.getColor(R.color.order_color_545759))
                        tabTitle.setBackgroundColor(tabTitle.resources.getColor(R.color.white))
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                titleView.setOnClickListener {
                    // The click marks the tab as selected through onPageSelected, then asks for
                    // the detail of the parcel at the same index; a null subOrderId throws at the
                    // !!.
                    commonNavigator.onPageSelected(index)
                    val bean = timelineList[index]
                    bean?.let {
                        presenter.queryTimelineDetail(
                            it.logisticsCompany,
                            it.logisticsOrderNo,
                            it.orderId,
                            it.subOrderId!!
                        )
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn, so the tab colours are the only sign of which tab is
                // selected.
                return null
            }

        }
        binding.tabLayout.setNavigator(commonNavigator)
        // Asks for the first parcel's detail right away, so a timeline appears without a click.
        val bean = timelineList[0]
        bean?.let {
            presenter.queryTimelineDetail(
                it.logisticsCompany,
                it.logisticsOrderNo,
                it.orderId,
                it.subOrderId!!
            )
        }
    }

    @SuppressLint("InflateParams")
    override fun showLogistics(bean: LogisticsTimelineBean?) {
        emptyViewInside?.visibility = View.GONE
        binding.rvTimeLine.visibility = View.VISIBLE

        // With a non-empty trailUrl, the web container is shown, the sheet collapses to a 350dp
        // peek and the fragment goes beneath it. With an empty or null trailUrl, the container is
        // hidden, the sheet expands and the title stays fully opaque.
        if (!StringUtils.isEmpty(bean?.trailUrl)) {
            binding.logisticsWeb.visibility = View.VISIBLE
            behavior.peekHeight = DensityUtils.dpToPx(350f)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            FragmentHelper.replace(
                supportFragmentManager,
                LogisticsTimelineFragment.newInstance(bean?.trailUrl), R.id.logistics_web, false
            )
        } else {
            binding.logisticsWeb.visibility = View.GONE
            // Only this branch hides loading inside this method; the trailUrl branch leaves it as
            // it is.
            hideLoading()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = binding.clLayout.measuredHeight
            applyTitleAlpha(1f)
        }
        // The old header is removed first, so repeated calls such as switching tabs don't stack
        // headers.
        adapter.removeAllHeaderView()
        val view = LayoutInflater.from(this).inflate(R.layout.header_timeline, null)
        view.findViewById<TextView>(R.id.tv_message).text =
            "${PhoneLinkHelper.getCourierName(bean?.com)}: ${bean?.nu}"
        view.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // Copies exactly the text shown in the header.
            ClipboardUtils.copyToClipboard(
                this@LogisticsDetailsActivity,
                "${PhoneLinkHelper.getCourierName(bean?.com)}: ${bean?.nu}"
            )
            ToastUtils.show("复制成功")
        }
        adapter.addHeaderView(view)
        adapter.setList(bean?.data)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The title fades with the sheet only when a trailUrl fragment lies behind it;
                // slideOffset runs from 0 when collapsed to 1 when expanded, so dragging the sheet
                // fully up tints the title black.
                if (!StringUtils.isEmpty(bean?.trailUrl)) {
                    applyTitleAlpha(slideOffset)
                }
            }
        })
    }

    override fun showEmptyState(error: String) {
        hideLoading()
        // The tabs stay; only the timeline is replaced, and the sheet expands over the hidden web
        // area.
        applyTitleAlpha(1f)
        binding.logisticsWeb.visibility = View.GONE
        emptyViewInside?.visibility = View.VISIBLE

        binding.rvTimeLine.visibility = View.GONE
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = binding.clLayout.measuredHeight
        val emptyViewText =
            emptyViewInside?.findViewById<RoundTextView>(R.id.error_reload_text)
        // The reload button is hidden here, unlike in showError, where it repeats the query.
        emptyViewText?.visibility = View.GONE
        val pageBean =
            DefaultPageRegistry.instance.defaultPages[DefaultPageRegistry.EmptyPageType.NO_DATA] as DefaultPageRegistry.DefaultPageBean?
        if (pageBean == null) return
        val textView = emptyViewInside?.findViewById<TextView>(R.id.error_text)
        textView?.text = pageBean.errorMsg
        val errorImg = emptyViewInside?.findViewById<ImageView>(R.id.error_img)
        errorImg?.loadResource(pageBean.errorImg)
        // Layout params are in pixels, so this image size does not scale with screen density.
        errorImg?.layoutParams?.width = 524
        errorImg?.layoutParams?.height = 356
    }

    override fun showError(error: String) {
        // Hides the tabs and sheet content together and shows the full-page error with its
        // message; the reload text repeats queryTimeline with the stored subOrderId.
        hideLoading()

        binding.clLayout.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
        val emptyViewText = emptyView?.findViewById<RoundTextView>(R.id.error_reload_text)
        emptyViewText?.setOnClickListener {
            presenter.queryTimeline(subOrderId)
        }
        val textView = emptyView?.findViewById<TextView>(R.id.error_text)
        textView?.text = error

    }

    /**
     * The sheet starts expanded with an opaque title; showLogistics collapses it only when there
     * is a fragment behind it to reveal.
     */
    private fun initBottomSheet() {
        behavior = BottomSheetBehavior.from(binding.clSlide)
        applyTitleAlpha(1f)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // peekHeight uses clLayout's last measured height; showLogistics and showEmptyState reset
        // it the same way.
        behavior.peekHeight = binding.clLayout.measuredHeight
    }


    /**
     * At f equal to 0, only the floating back button shows and the status bar is transparent; any
     * other value shows the title bar. For example, f=1 tints the title and back icon black, f=0.5
     * gives a grey between white and black, and a small f stays close to white. Values above 1
     * skip the tint.
     */
    private fun applyTitleAlpha(f: Float) {
        if (f == 0f) {
            binding.titleBar.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
            ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.transparent).init()
        } else {
            binding.titleBar.visibility = View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
            if (f <= 1) {
                // Alpha 255 keeps the background opaque at every f; mutate keeps this change off
                // any drawable state shared with other views.
                binding.titleBar.background.mutate().alpha = (255).toInt()
                val evaluateColor = ArgbEvaluator().evaluate(f, Color.WHITE, Color.BLACK) as Int
                val layerColorFilter = PorterDuffColorFilter(evaluateColor, PorterDuff.Mode.SRC_IN)
                binding.ivBarBack.colorFilter = layerColorFilter
                binding.tvTitle.setTextColor(evaluateColor)
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
            } else {
                binding.titleBar.background.mutate().alpha = (255).toInt()
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
            }
        }
    }

    override fun hideLoading() {
        // Both loading methods go through the shared LoadingUtils, so neither one tracks which
        // request started the indicator.
        LoadingUtils.hide()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

}
