/*
 * Shows a store's header and a paged list of its matches, with pull-to-refresh and load-more.
 * loadData watches the presenter's store info to fill the titles, logo and share data, then asks
 * for the first page. The presenter answers through onDataLoaded, which appends or replaces rows
 * and settles the refresh layout. The loading and noMoreData flags gate onLoadMore. When the list
 * is empty, a failed load replaces the rows with an error view whose button reloads the first
 * page.
 */
package com.synonor.race.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.DefaultPageRegistry.DefaultPageBean
import com.synonor.common.utils.DefaultPageRegistry.EmptyPageType
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithOptions
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.race.R
import com.synonor.race.adapter.FitnessMatchAdapter
import com.synonor.race.bean.StoreMatchListBean
import com.synonor.race.databinding.MatchActivityStoreDetailBinding
import com.synonor.race.utils.StatusBarPadding
import com.synonor.router.navigator.Router
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.list.BaseListPresenter
import api.ApiException
import refresh.ListPage
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.network.ApiConfig
import app.race.data.StoreMatchPresenter
import app.state.WebUrls
import app.util.AppContext
import app.util.DensityUtils
import base.BaseActivity
import kotlin.math.abs

/**
 * 功能描述：商家详情页
 */
@Route(path = "/match/storeDetail")
class StoreDetaileActivity : BaseActivity(), ListPage<StoreMatchListBean>, OnRefreshListener, OnLoadMoreListener {

    /**
     * The first access inflates the layout and installs it as the content view, so the first use
     * of binding in initView is what puts the screen in place; every later access returns the same
     * binding.
     */
    private val binding: MatchActivityStoreDetailBinding by lazy {
        MatchActivityStoreDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val adapter = FitnessMatchAdapter()

    private val tabTitles = arrayOf("全部")
    private val tabItems = ArrayList<CustomTabEntity>()

    /**
     * Created on first use with this activity as its ListPage, so results come back through
     * onDataLoaded and the loading callbacks.
     */
    private val viewModel: StoreMatchPresenter by lazy { StoreMatchPresenter(this) }

    /**
     * True between showLoading and hideLoading; onLoadMore ignores requests while it is set.
     */
    private var loading = false
    private var noMoreData = false
    /**
     * Inflated on the first error and reused for every later error.
     */
    private var errorView: View? = null

    private var organizationName = ""
    private var organizationLogo = ""

    /**
     * Records the presenter's end-of-list signal, which onDataLoaded and onLoadMore both check.
     */
    override fun setEmptyVisible(noMoreData: Boolean) {
        this.noMoreData = noMoreData
    }

    private fun getErrorViewConfig(type: EmptyPageType): DefaultPageBean? {
        return DefaultPageRegistry.instance.defaultPages[type]
    }

    private fun getErrorLayoutId(): Int {
        return R.layout.platform_layout_error
    }

    override fun onDataLoaded(list: MutableList<StoreMatchListBean>?, isRefresh: Boolean, exception: ApiException?) {
        if (binding.refreshSmart.isRefreshing()) {
            binding.refreshSmart.finishRefresh(true)
        }
        // Refresh is turned off when a request starts and turned back on here once any result
        // arrives, whether it succeeded or failed.
        binding.refreshSmart.setEnableRefresh(true)
        if (binding.refreshSmart.isLoading()) {
            binding.refreshSmart.finishLoadMore(true)
        }
        if (binding.refreshSmart.isRefreshing()) {
            binding.refreshSmart.finishRefresh(true)
        }

        if (exception != null) {
            showErrorView(exception)
        } else {
            if (list != null && list.size > 0) {
                // A non-refresh result that arrives while the list already has rows is treated as
                // a next page, whose new rows are appended; refreshes and first pages replace the
                // data.
                if (!isRefresh && adapter.data.isNotEmpty()) {
                    // The delivered list is taken to hold every row loaded so far, so only the
                    // rows past the adapter's count are added: with 20 rows shown and 40
                    // delivered, rows 20 to 39 are appended.
                    adapter.addData(list.subList(adapter.data.size, list.size))
                } else {
                    adapter.setList(list)
                }
                // On the last page the footer switches to its no-more-data state instead of simply
                // ending the load.
                if (noMoreData) {
                    binding.refreshSmart.setNoMoreData(true)
                } else {
                    binding.refreshSmart.finishLoadMore(true)
                }
            } else {
                if (viewModel.isListEmpty()) {
                    showErrorView(null)
                }
            }
        }
    }

    private fun getPageSize(): Int {
        return BaseListPresenter.pageSize
    }

    private fun showErrorView(e: ApiException?) {
        // With no exception nothing is shown, so an empty successful result on an empty list
        // leaves it unchanged.
        if (e == null) {
            return
        }

        // The error view replaces the content only when no rows are loaded; an error on a later
        // page keeps the rows already shown.
        if (viewModel.isListEmpty()) {
            if (errorView == null) {
                errorView = View.inflate(this, getErrorLayoutId(), null)
            }
            val errorText = errorView?.findViewById<View>(R.id.error_text) as TextView
            val errorImg = errorView?.findViewById<View>(R.id.error_img) as ImageView
            val errorBtn = errorView?.findViewById<View>(R.id.error_reload_text) as RoundTextView

            errorBtn.setOnClickListener { loadFirstPage() }

            // Error code 4 selects the NO_NETWORK page, 1008 the NO_DATA page, and any other code
            // the LOST_CONTENT page.
            val config = when (e.errorCode) {
                4 -> getErrorViewConfig(EmptyPageType.NO_NETWORK)
                1008 -> getErrorViewConfig(EmptyPageType.NO_DATA)
                else -> getErrorViewConfig(EmptyPageType.LOST_CONTENT)
            }

            config?.let {
                errorImg.setImageResource(it.errorImg)
                errorText.text = it.errorMsg
                // A config without button text hides the reload button.
                errorBtn.visibility = if (it.btnMsg == null) View.GONE else View.VISIBLE
                errorBtn.text = it.btnMsg
            }
            setErrorView(errorView)
            // Blocks further load-more and clears the rows, leaving only the error view that was
            // set as the adapter's empty view.
            noMoreData = true
            adapter.setList(ArrayList())
        }
    }

    private fun loadFirstPage() {
        // Resets the end-of-list state and turns off pull-to-refresh until onDataLoaded turns it
        // back on. The true flag matches the one onRefresh passes, while onLoadMore passes false.
        noMoreData = false
        viewModel.setHasMore(true)
        binding.refreshSmart.setEnableRefresh(false)
        viewModel.requestPage(getPageSize(), true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        noMoreData = false
        viewModel.setHasMore(false)
        binding.refreshSmart.setEnableRefresh(false)
        viewModel.requestPage(getPageSize(), true)
    }

    override fun hideLoading() {
        loading = false
        LoadingUtils.hide()
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra leaves the id empty, which also turns off sharing.
        viewModel.storeId = intent.getStringExtra(EXTRA_ORGANIZATION_ID) ?: ""
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbar
        StatusBarPadding.addStatusBarPadding(this, toolbar)

        // 添加透明度渐变效果
        binding.appBarLayout.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 更新下拉刷新的可用状态
            binding.refreshSmart.setEnabled(verticalOffset == 0)

            // 计算滚动的百分比 (0.0 ~ 1.0)
            val maxScroll = appBarLayout.totalScrollRange
            // This is the collapse fraction. With a scroll range of 300 and an offset of -150 it
            // is 0.5, which gives the large title alpha 0 and the toolbar title alpha 1. At 0.25
            // both alphas are 0.5.
            var percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
            // 更新文字透明度和图标
            if (percentage >= 1f) {
                binding.ivBack.setImageResource(R.drawable.match_icon_go_back_match_detail_black)
                binding.ivShare.setImageResource(R.drawable.match_icon_share_match_detail_black)
                percentage = 1f
            } else {
                binding.ivBack.setImageResource(R.drawable.match_icon_go_back_match_detail_white)
                binding.ivShare.setImageResource(R.drawable.match_icon_share_match_detail_white)
            }
            binding.tvTitle.alpha = maxOf(1 - percentage * 2, 0f)
            binding.tvToolbarTitle.alpha = minOf(percentage * 2, 1f)
        })

        // One tab entity is made per title, so the single title gives one tab, and selecting it
        // does nothing.
        for (i in tabTitles.indices) {
            tabItems.add(SimpleTabEntity(tabTitles[i]))
        }
        binding.tabAll.setTabData(tabItems)

        binding.tabAll.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.rvRace.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, the first included, gets a 15 dp gap above it.
                outRect.top = DensityUtils.dp2px(15f)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            // 跳转到赛事详情
            Router.startFromContext(
                this,
                "/match/matchDetail",
                bundleOf(
                    Pair("raceId", adapter.data[position].raceId),
                )
            )
        }

        binding.rvRace.setAdapter(adapter)
        binding.refreshSmart.setOnRefreshListener(this)
        binding.refreshSmart.setOnLoadMoreListener(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            val storeId = viewModel.storeId
            // Sharing needs a store id. The title and logo stay empty until store info has
            // arrived.
            if (storeId?.isNotEmpty() == true) {
                ShareHelper.Companion.ShareDialogBuilder(4)
                    .setShareUrl(WebUrls.eventItemShopUrl + storeId)
                    .setTitle(organizationName)
                    .setImageUrl(ApiConfig.resolveImageUrl(organizationLogo))
                    .setText("更多精彩赛事活动，欢迎报名~")
                    .showFixedDialog(this, null)
            }
        }
    }

    override fun loadData() {
        // Each store info update refreshes the header as well as the saved name and logo used for
        // sharing.
        viewModel.storeInfoLiveData.observe(this) {
            organizationName = it.organizationName
            organizationLogo = it.organizationLogo

            binding.tvTitle.setText(it.organizationName)
            binding.tvToolbarTitle.setText(it.organizationName)
            binding.ivIcon.loadImageWithOptions(it.organizationLogo, RatioBitmapGenerator.instance.oneToOne)
        }
        // Store info and the first page are requested one after the other, without waiting for
        // either result.
        viewModel.loadStoreInfo()
        loadFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!loading) {
            // Past the last page, the footer is set to no more data and no request goes out.
            // Otherwise the next page is requested with the flag set to false.
            if (noMoreData) {
                binding.refreshSmart.setNoMoreData(true)
            } else {
                binding.refreshSmart.finishRefresh()
                viewModel.setHasMore(false)
                viewModel.requestPage(getPageSize(), false)
            }
        }
    }

    private fun setErrorView(errorView: View?) {
        errorView?.let {
            adapter.setEmptyView(it)
        }
    }

    override fun showLoading() {
        loading = true
        LoadingUtils.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    companion object {
        /**
         * Intent extra key for the store id read in initData; callers get it through
         * getExtraOrganizationId.
         */
        private val EXTRA_ORGANIZATION_ID = "organizationId"

        fun getExtraOrganizationId(): String {
            return EXTRA_ORGANIZATION_ID
        }
    }
}
