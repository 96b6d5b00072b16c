/*
 * Shows a paged news list for one subject, with a horizontal short-video strip built as the list's
 * header. Lazy load, reload and pull-to-refresh all ask the presenter for page 1 with 10 items and
 * this fragment's subjectId. onDataLoaded tags each item with a display type before the base list
 * gets it, and clicks then route on that type. showVideos fills the strip and reveals the header
 * only when videos arrived. Dragging or releasing inside the strip's own refresh layout opens
 * ShortVideoActivity, and touches on the strip post ViewPagerEventBean values over EventBus.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.ViewPagerEventBean
import com.lanvonor.szxd.databinding.FragmentFindBinding
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.GraphicDetailsActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.ShortVideoActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindCommonSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListVideoBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import org.greenrobot.eventbus.EventBus
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.applyDarkHeader
import com.synonor.router.navigator.Router
import app.find.FindNewsAdapter
import app.find.FindVideoAdapter
import app.list.BaseListFragment
import app.find.view.FindVideoView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import api.ApiException
import presenter.FindNewsPresenter
import app.util.DensityUtils
import app.util.ScreenUtils
import util.ToastUtils
import app.util.ViewMarginUtils

class FindFragment : BaseListFragment<FindListNewsBean, FindNewsPresenter, FindNewsAdapter>(),
    FindVideoView {
    /**
     * Always returns false.
     */
    fun isDataCached(): Boolean {
        return false
    }

    override fun reloadData() {
        super.reloadData()
        presenter.requestList(FindCommonSubmitBean(pageNo = 1, pageSize = 10, subjectId = subjectId))
    }

    override fun onDataLoaded(
        list: MutableList<FindListNewsBean>?,
        hasMore: Boolean,
        e: ApiException?
    ) {
        // The type comes only from how many cover URLs an item has: 3 gives type 3, 2 gives type
        // 2, and any other count, a null list included, gives type 1. For example, an item with
        // two URLs becomes type 2 and opens ShortVideoActivity when clicked.
        list?.forEach { bean: FindListNewsBean ->
            when (bean.surfacePlotUrl?.size) {
                3 -> bean.type = 3 //三图
                2 -> bean.type = 2 //视频
                else -> bean.type = 1
            }
        }
        super.onDataLoaded(list, hasMore, e)
    }

    /**
     * This is read lazily from the fragment arguments on first use, which includes
     * createPresenter. A missing "subjectId" argument becomes an empty string.
     */
    private val subjectId by lazy { arguments?.getString("subjectId") ?: "" }
    private val mDataBinding by FragmentBindingDelegate(FragmentFindBinding::class.java)
    private val videoAdapter: FindVideoAdapter by lazy {
        FindVideoAdapter().apply {
            // position indexes the strip adapter's current data, so the contentId passed belongs
            // to the tapped video card.
            setOnItemClickListener { _, _, position ->
                ShortVideoActivity.start(
                    this@FindFragment.context,
                    data[position].contentId
                )
            }
        }
    }

    private var headerContainer: LinearLayout? = null
    /**
     * This holds the strip's refresh layout from the header. It is not the base list's refresh
     * layout, which initView reaches through super.refreshLayout.
     */
    var refreshLayout: SmartRefreshLayout? = null
    private var videoRecyclerView: RecyclerView? = null
    private var footerView: View? = null
    private var footerTitle: TextView? = null
    private var footerProgress: ImageView? = null
    private var headerView: View? = null
    private var headerRoot: ConstraintLayout? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int =
        R.layout.fragment_find

    override fun initView(view: View) {
        super.initView(view)
        // The header is built after super.initView has run, and initHeaderView attaches it to the
        // base class's adapter and recyclerView.
        initHeaderView()
        super.refreshLayout?.applyDarkHeader()
    }

    override fun createPresenter(): FindNewsPresenter {
        return FindNewsPresenter(this, this, subjectId)
    }

    override fun createAdapter(): FindNewsAdapter {
        return FindNewsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].let {
                    // Type 1 routes and reports the click, type 2 opens the video and reports, and
                    // type 3 routes without reporting. Any other type does nothing. A null id is
                    // reported as an empty string.
                    when (it.type) {
                        1 -> {
                            handleNewsJump(it)
                            presenter.reportClick(it.id?.toString() ?: "")
                        }

                        2 -> {
                            //视频跳转
                            ShortVideoActivity.start(this@FindFragment.context, it.contentId)
                            presenter.reportClick(it.id?.toString() ?: "")
                        }

                        3 -> {
                            handleNewsJump(it)
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        presenter.requestList(FindCommonSubmitBean(pageNo = 1, pageSize = 10, subjectId = subjectId))
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.requestList(FindCommonSubmitBean(pageNo = 1, pageSize = 10, subjectId = subjectId))
    }

    override fun showVideos(bean: ConditionBean<FindListVideoBean>) {
        // setList replaces the strip's items. The header stays GONE while the result is empty, so
        // no blank strip shows above the news.
        videoAdapter.setList(bean.results)
        headerView?.visibility =
            if (videoAdapter.data.size > 0) View.VISIBLE else View.GONE
        // The strip's refresh layout, attached while the header was hidden, has had its layout
        // request dropped, so the container is measured afresh.
        headerContainer?.requestLayout()
    }

    /**
     * @param findListNewsBean
     * @describe：处理跳转
    [findListNewsBean] 列表项数据
     */
    fun handleNewsJump(findListNewsBean: FindListNewsBean) {
        // The branch follows jumpType, not the display type. Values not listed here, such as 6 to
        // 8, do nothing.
        val jumpService = JumpServiceImpl()
        findListNewsBean.run {
            when (jumpType) {
                1 -> {
                    // A null jumpUrl produces a toast instead of a navigation.
                    jumpUrl?.let { Router.startFromContext(context, it) }
                        ?: ToastUtils.show("路由地址不合法")
                }

                2 -> {
                    // Types 2 and 3 differ only in the code passed to jumpToPage, 4 versus 6.
                    jumpService.jumpToPage(
                        requireContext(),
                        jumpUrl,
                        4,
                        "", null, null, null, null
                    )
                }

                3 -> {
                    jumpService.jumpToPage(
                        requireContext(),
                        jumpUrl,
                        6,
                        "",
                        null, null,
                        null, null
                    )
                }

                4 -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
                    startActivity(intent)
                }

                //图文跳转
                5 -> {
                    GraphicDetailsActivity.start(context, contentId)
                }

                9 -> {
                    // Type 9 passes mpPath both as the target and as the last argument, together
                    // with mpUserName.
                    jumpService.jumpToPage(
                        requireContext(),
                        mpPath,
                        9,
                        "",
                        null,
                        null,
                        mpUserName,
                        mpPath
                    )
                }
            }
        }
    }


    /* 初始化Header*/
    private fun initHeaderView() {
        // The header is inflated without a parent. It stays hidden until showVideos receives at
        // least one video.
        headerView =
            LayoutInflater.from(context).inflate(R.layout.header_find_list, null)
        headerView?.visibility = View.GONE

        headerRoot = headerView?.findViewById(R.id.root_header)
        headerContainer = headerView?.findViewById(R.id.ll_container)
        // The last value is half of the screen width less 40dp, scaled by 447/335. On a 1080 px
        // screen where 40dp is 120 px, that is 480 × 447/335 ≈ 640.47, truncated to 640.
        ViewMarginUtils.setMargins(
            headerContainer,
            ScreenUtils.getScreenWidth(),
            0F,
            ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)) / 2 * (447f / 335f)).toInt()
        )
        refreshLayout = headerView?.findViewById(R.id.refreshLayout)
        // The footer wraps an empty View. -1 and -2 are the MATCH_PARENT and WRAP_CONTENT sizes.
        refreshLayout?.setRefreshFooter(HorizontalFooter(View(context)), -1, -2)
        // Load-more stays disabled, so the header callbacks of the multi-listener below drive the
        // "see more" gesture. The rebound animation lasts 1000 ms.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setReboundDuration(1000)
        refreshLayout?.setEnableAutoLoadMore(false)
        refreshLayout?.setOnLoadMoreListener { layout -> handleFooterRefresh(layout) }
        refreshLayout?.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderReleased(header: RefreshHeader, isDragging: Int, percent: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                // Only an AnimationDrawable background is animated. The progress image comes from
                // the strip's footer view, which is set further down.
                footerProgress?.background.run {
                    if (this is AnimationDrawable) {
                        start()
                    }
                }
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // A percent above 1 means the drag has passed the header's full height, so the
                // prompt switches to "release to see more". For example, 1.2 shows that text,
                // while a rebound at 0.8 restores "swipe left to see more" after 200 ms.
                if (percent > 1) {
                    footerTitle?.text = "松手查看更多"
                } else if (!isDragging) {
                    footerTitle?.postDelayed({

                        footerTitle?.text = "左滑查看更多"
                    }, 200L)
                } else {
                    footerTitle?.text = "左滑查看更多"
                }
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                // The progress animation is stopped and ShortVideoActivity is opened.
                // finishLoadMore is called both before and after that.
                refreshLayout?.finishLoadMore(true)
                footerProgress?.background.run {
                    if (this is AnimationDrawable) {
                        stop()
                    }
                }

                ShortVideoActivity.start(context)
                refreshLayout?.finishLoadMore(true)
            }

            @SuppressLint("RestrictedApi")
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onFooterFinish(footer: RefreshFooter, isSuccess: Boolean) {

            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onFooterReleased(header: RefreshFooter, isDragging: Int, percent: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, isDragging: Int, percent: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        videoRecyclerView = headerView?.findViewById(R.id.rv_video)
        videoRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        videoRecyclerView?.adapter = videoAdapter

        // The footer's title and progress views are kept in fields so the header callbacks above
        // can change them. The footer is added as a horizontal footer, so it sits after the last
        // video card.
        footerView = LayoutInflater.from(context).inflate(R.layout.horizontal_footer, null)

        footerView?.let {
            footerTitle = it.findViewById(R.id.srl_classics_title)
            footerProgress = it.findViewById(R.id.srl_classics_progress)
            videoAdapter.addFooterView(it, orientation = LinearLayout.HORIZONTAL)
        }
        videoRecyclerView?.addItemDecoration(VideoItemDecoration())

        // 设置ViewPager触摸监听
        videoRecyclerView?.setOnTouchListener { view, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE -> {
                    EventBus.getDefault().post(ViewPagerEventBean(false))
                }

                event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                    EventBus.getDefault().post(ViewPagerEventBean(true))
                }
            }
            return@setOnTouchListener false
        }

        // 设置滚动监听回调
        recyclerView?.addOnScrollListener(ViewPagerScrollListener())

        // The header joins the base adapter only after all of its views and listeners are set up.
        headerView?.let { view -> adapter?.addHeaderView(view) }
    }


    class ViewPagerScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Every onScrolled call posts true, whatever the scroll amount.
            EventBus.getDefault().post(ViewPagerEventBean(true))
        }
    }

    class VideoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Layout position 0 gets a 12dp left gap, and every later position gets 7dp. The
            // footer view added through addFooterView also gets 7dp.
            val position = parent.getChildLayoutPosition(view)
            when {
                position == 0 -> {
                    outRect.left = DensityUtils.dp2px(12f)
                }

                else -> {
                    outRect.left = DensityUtils.dp2px(7f)
                }
            }
        }
    }

    /**
     * 打开短视频页面
     */
    private fun handleFooterRefresh(layout: RefreshLayout) {
        // This is reached only through the strip's load-more listener. finishLoadMore returns the
        // strip to rest after the screen opens.
        ShortVideoActivity.start(context)
        refreshLayout?.finishLoadMore(true)
    }

    companion object
}
