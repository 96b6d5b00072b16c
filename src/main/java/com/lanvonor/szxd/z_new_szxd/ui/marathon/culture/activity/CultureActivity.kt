/*
 * Shows a paged, pull-to-refresh list of culture content items and opens each one according to its
 * type. Refresh and load-more both set pageNo and call loadData, which asks the presenter for that
 * page. The presenter's results come back through showContent, which replaces or appends rows and
 * updates the adapter's load-more footer; showContentFailed only touches the footer. loadedPage
 * remembers the last page received, so the next load-more asks for the page after it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity

import app.marathon.CultureAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import base.BaseMvpActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCultureBinding
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.video.LandFullVideoActivity
import com.synonor.base.model.ConditionBean
import com.synonor.common.widget.applyDarkHeader
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import marathon.view.MarathonContentView
import culture.CultureContractPresenter
import marathon.nav.MarathonRouter
import app.util.ActivityLauncher
import util.ToastUtils

class CultureActivity : BaseMvpActivity<CultureContractPresenter>(), MarathonContentView {

    // 通过反射加载视图绑定并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityCultureBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCultureBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Stays null until initView runs, so the ?. calls in the callbacks skip any update made before
     * then.
     */
    private var adapter: CultureAdapter? = null
    /**
     * The page being requested: refresh sets it to 1 and load-more sets it to loadedPage + 1, each
     * before calling loadData.
     */
    private var pageNo = 1
    /**
     * Page number of the last successful response; it is 0 until one arrives.
     */
    private var loadedPage = 0

    companion object {
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, CultureActivity::class.java)
        }
    }

    override fun createPresenter(): CultureContractPresenter {
        return CultureContractPresenter(this)
    }

    override fun showContent(contentBean: ConditionBean<ContentBean>) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        // A response without pageNo keeps the previous value, so the next load-more still asks for
        // the page after the last known one.
        loadedPage = contentBean.pageNo ?: loadedPage
        // Page 1 replaces the whole list, as a refresh does. Any other or missing page number
        // appends instead, and null results are appended as an empty list.
        if (contentBean.pageNo == 1) {
            adapter?.setList(contentBean.results)
        } else {
            adapter?.addData(contentBean.results ?: ArrayList())
        }
        // Compared against the requested pageNo. For example, with loadedPage 3, load-more sets
        // pageNo to 4: if pageCount is 4 the footer ends and stops asking, and if pageCount is 6
        // it completes and waits for the next scroll.
        if (pageNo == contentBean.pageCount) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun showContentFailed() {
        // A failed load-more marks the footer failed, so a tap retries the page after loadedPage.
        if (pageNo > 1) {
            adapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_culture
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("文化宣教")
            .create()
    }

    override fun initView() {
        val adapter = CultureAdapter()
        // Dispatches on the item type. Type 0 opens the article screen when contentUrl is null or
        // empty and otherwise routes the link through MarathonRouter. Type 1 opens the full-screen
        // player, passing an empty string for a missing videoUrl. Any other type shows a toast.
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.data[i]
            when (bean.type) {
                0 -> if (bean.contentUrl.isNullOrEmpty()) {
                    // 有文章
                    MarathonArticleDetailActivity.start(this@CultureActivity, bean)
                } else {
                    // 有跳转地址
                    MarathonRouter.getInstance()
                        .handleUri(Uri.parse("http://"), url = bean.contentUrl)
                }
                1 -> {
                    LandFullVideoActivity.start(
                        this@CultureActivity,
                        bean.videoUrl ?: ""
                    )
                }

                else -> {
                    ToastUtils.showToast("未知类型")
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The counter is set to the page after the last one received before the request.
            pageNo = loadedPage + 1
            loadData()
        }
        // Each new row gets the color_F5F5F5 background once, when its holder is created.
        adapter.setOnViewHolderCreated { holder ->
            holder.itemView
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        }
        this.adapter = adapter
        binding.recyclerView?.adapter = this.adapter
        binding.smartRefreshLayout.applyDarkHeader()
        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more module instead.
        binding.smartRefreshLayout?.setEnableLoadMore(false)
        binding.smartRefreshLayout?.setOnRefreshListener {
            pageNo = 1
            loadData()
        }
    }

    override fun loadData() {
        // Sends the current pageNo, so the same call serves both refresh and load-more.
        val contentSubmitBean = ContentSubmitBean(
            2,
            pageNo,
            10
        )
        presenter?.submitContent(contentSubmitBean)
    }
}
