/*
 * Shows a paged list of certified events with a banner, three filter buttons and pull-to-refresh.
 * Each filter button records which filter it opened in pendingFilterType and starts
 * DoubleFilterActivity. onActivityResult reads the returned Region, stores its codes, relabels the
 * button and reloads from page 1. loadData packs the codes and pageNo into a PublicMatchSubmitBean
 * for the presenter, which answers through showPublicMatchSubmitResult. That callback replaces or
 * appends rows by the response's page number and ends paging once the page count is reached.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import app.match.PublicMatchAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import base.BaseMvpActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityPublicMatchListBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.DoubleFilterActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchListBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchSubmitBean
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.ImageLoadConfig
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.common.widget.applyDarkHeader
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.pickview.city.Region
import contract.PublicMatchView as PublicMatchListView
import app.match.presenter.PublicMatchPresenter
import app.util.ActivityLauncher
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ViewMarginUtils

class PublicMatchListActivity :
    BaseMvpActivity<PublicMatchPresenter>(),
    PublicMatchListView {

    /**
     * Last Region picked for each filter, passed back to DoubleFilterActivity when the matching
     * button is tapped again; each stays null until a result for that filter arrives.
     */
    private var cityRegion: Region? = null
    private var timeRegion: Region? = null
    private var filterRegion: Region? = null

    /**
     * Codes sent with every request; they stay null until a filter result sets them, and
     * regionCode is only ever set from the region filter's parentCode.
     */
    private var timeCode: String? = null
    private var cityCode: String? = null
    private var regionCode: String? = null
    private var filterCode: String? = null

    private var adapter: PublicMatchAdapter? = null
    /**
     * Page of the latest request: refresh and every filter change reset it to 1, and the load-more
     * listener raises it before loadData runs.
     */
    private var pageNo = 1

    /**
     * onActivityResult gets all three filter results under one request code, so this value decides
     * which filter the returned Region belongs to; it must be set before DoubleFilterActivity is
     * started.
     */
    private var pendingFilterType: Int = TYPE_TIME

    /**
     * Inflated by reflection on first access, and that first access also calls setContentView with
     * the inflated root, so whichever line touches binding first sets the screen's view.
     */
    private val binding: ActivityPublicMatchListBinding by lazy {
        val viewBinding = ActivityPublicMatchListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPublicMatchListBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun createPresenter(): PublicMatchPresenter = PublicMatchPresenter(this)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_public_match_list
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("认证赛事")
            .create()
    }

    override fun initView() {
        // 顶部banner
        ViewMarginUtils.setWidthAndRatio(
            binding.image,
            ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f),
            0.33333334f,
            0
        )
        binding.image.loadImage(
            "https://cdn.example/image/default/683AD2A3CD6E45B9ADA4E1E2B58593C2-6-2.jpg",
            ImageLoadConfig.getInstance().getDefaultOptions()
        )
        binding.image?.setOnClickListener {
            // 共办赛事
            ActivityLauncher.start(this, TelvaLioDownLoadActivity::class.java)
        }

        binding.tvCity?.setOnClickListener {
            pendingFilterType = TYPE_CITY
            DoubleFilterActivity.start(
                this,
                TYPE_CITY,
                cityRegion,
                true
            )
        }

        binding.tvTime?.setOnClickListener {
            pendingFilterType = TYPE_TIME
            DoubleFilterActivity.start(
                this,
                TYPE_TIME,
                timeRegion,
                true
            )
        }

        binding.tvFilter?.setOnClickListener {
            pendingFilterType = TYPE_REGION
            DoubleFilterActivity.start(
                this,
                TYPE_REGION,
                filterRegion
            )
        }

        // 下拉刷新
        binding.smartRefreshLayout.applyDarkHeader()
        binding.smartRefreshLayout?.setOnRefreshListener {
            pageNo = 1
            loadData()
        }
        // Paging is driven by the adapter's load-more module below, so the refresh layout only
        // handles pull-to-refresh.
        binding.smartRefreshLayout?.setEnableLoadMore(false)

        // 列表适配器
        adapter = PublicMatchAdapter().apply {
            // The clicked row is cast to PublicMatchListBean, and a null competitionId reaches the
            // detail screen as null.
            setOnItemClickListener { _, _, position ->
                PublicMatchDetailActivity.open(
                    this@PublicMatchListActivity,
                    (data[position] as PublicMatchListBean).competitionId?.toString()
                )
            }
            // Load-more does not fire while the first page is too short to fill the screen, and
            // tapping the end footer is enabled.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.enableLoadMoreEndClick = true
            loadMoreModule.setOnLoadMoreListener {
                pageNo += 1
                loadData()
            }
        }

        binding.recyclerView?.adapter = adapter
    }

    /**
     * Each request asks for 10 rows with the current filter codes and pageNo; the arguments follow
     * the order of PublicMatchSubmitBean's constructor.
     */
    override fun loadData() {
        presenter.submitPublicMatch(
            PublicMatchSubmitBean(
                regionCode,
                cityCode,
                filterCode,
                pageNo,
                10,
                timeCode
            )
        )
    }

    override fun showPublicMatchSubmitResult(publicMatchListBean: ConditionBean<PublicMatchListBean>) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }

        // The response's own page number picks replace or append: page 1 replaces the list, so a
        // refresh or a filter change drops old rows, while later pages append, with null results
        // treated as an empty page.
        if (publicMatchListBean.pageNo == 1) {
            adapter?.setList(publicMatchListBean.results)
        } else {
            adapter?.addData(publicMatchListBean.results ?: mutableListOf())
        }

        // Compares the server's pageCount with the locally requested pageNo; with pageCount 3,
        // pages 1 and 2 finish normally and page 3 marks loading as ended, so no further page is
        // requested.
        if (publicMatchListBean.pageCount == pageNo) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }

        // The empty text shows only when the adapter holds no rows after this update, so an empty
        // later page keeps the rows already loaded.
        if ((adapter?.data?.size ?: 0) == 0) {
            binding.tvNoData?.visibility = View.VISIBLE
            binding.recyclerView?.visibility = View.GONE
        } else {
            binding.tvNoData?.visibility = View.GONE
            binding.recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and results without extras are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DOUBLE_FILTER) {
            val extras = data?.extras ?: return

            when (pendingFilterType) {
                TYPE_TIME -> {
                    // A missing or non-Region extra sets timeRegion to null and skips the label
                    // update and the reload.
                    timeRegion = extras.getSerializable("EXTRA_INFO") as? Region
                    timeRegion?.let {
                        timeCode = it.code
                        // A blank code restores the default label; otherwise the button shows the
                        // raw code.
                        if (timeCode.isNullOrBlank()) {
                            binding.tvTime.text = "时间"
                        } else {
                            binding.tvTime.text = timeCode
                        }
                        pageNo = 1
                        loadData()
                    }
                }

                TYPE_CITY -> {
                    val region = extras.getSerializable("EXTRA_INFO") as? Region
                    cityRegion = region
                    region?.let {
                        // 编码超过 8 位时只取末尾 8 位
                        cityCode = if ((it.code?.length ?: 0) >= 8) {
                            it.code?.substring((it.code?.length ?: 0) - 8, it.code?.length ?: 0)
                        } else {
                            it.code
                        }
                        // The -1 code is sent as an empty string rather than as -1.
                        if (it.code == "-1") {
                            cityCode = ""
                        }
                        // The literal 全国 name is shown as it is; any other pick shows
                        // parentName·name cut to 6 chars plus an ellipsis, so a 7-char joined text
                        // keeps its first 6 chars.
                        if (TextUtils.equals("全国", it.name ?: "")) {
                            binding.tvCity.text = "全国"
                        } else {
                            val cityText = it.parentName + "·" + it.name
                            binding.tvCity.text =
                                if (cityText.length > 6) {
                                    cityText.subSequence(0, 6).toString() + "..."
                                } else {
                                    cityText
                                }
                        }
                        pageNo = 1
                        loadData()
                    }
                }

                TYPE_REGION -> {
                    filterRegion = extras.getSerializable("EXTRA_INFO") as? Region
                    filterRegion?.let {
                        // Both codes come from one Region, its own code as filterCode and its
                        // parentCode as regionCode, and both go into the next request.
                        filterCode = it.code
                        regionCode = it.parentCode

                        // Here the cut is at 5 chars, so a 7-char joined label shows its first 5
                        // chars plus the ellipsis.
                        if (filterCode.isNullOrBlank()) {
                            binding.tvFilter.text = "筛选"
                        } else {
                            val filterText = it.parentName + "·" + it.name
                            binding.tvFilter.text =
                                if (filterText.length > 5) {
                                    filterText.subSequence(0, 5).toString() + "..."
                                } else {
                                    filterText
                                }
                        }
                        pageNo = 1
                        loadData()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The context, null or not, is passed on unchanged to ActivityLauncher.
         */
        fun start(context: Context?) {
            ActivityLauncher.start(context, PublicMatchListActivity::class.java)
        }

        /**
         * Request code that onActivityResult checks before routing by pendingFilterType.
         */
        private const val REQUEST_DOUBLE_FILTER = 1927

        /**
         * Filter types passed to DoubleFilterActivity and stored in pendingFilterType; TYPE_TIME
         * is its initial value.
         */
        private const val TYPE_TIME = 0
        private const val TYPE_CITY = 1
        private const val TYPE_REGION = 2
    }
}
