/*
 * Lists score query results through a UserScoreLoader presenter and a ScoreListAdapter2, both
 * built with the value 2. Loading goes through the base class's lazy load when EXTRA_LOAD allows
 * it, or through queryData from the host. onDataLoaded then toggles the host's tip view and the
 * list's top padding. Row buttons either expand and collapse a nested split-score list in place,
 * or open the score certificate share screen, a photo web page, or the finish certificate route
 * for that row.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.web.WebLinkHelper
import app.list.BaseListFragment
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementShareActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.ScoreListAdapter2
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import api.ApiException
import ranking.UserScoreLoader

/**
 * 成绩查询列表
 */
class ScoreListFragment2 :
    BaseListFragment<ScoreListResultBean, UserScoreLoader, ScoreListAdapter2>() {

    /**
     * Same lookup as in the online results list: null outside ResultInquiryActivity, and by lazy
     * caches the first result.
     */
    val headerView: TextView? by lazy {
        (activity as? ResultInquiryActivity)?.getResultTipView()
    }

    // 这个仅仅代表没有搜索数据时界面是否有数据，而不是真正指是否有列表数据
    var hasData = false

    companion object {
        fun newInstance(isExtraLoad: Boolean): ScoreListFragment2 {
            val scoreListFragment = ScoreListFragment2()
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_LOAD", isExtraLoad)
            scoreListFragment.arguments = bundle
            return scoreListFragment
        }
    }

    override fun onDataLoaded(
        list: MutableList<ScoreListResultBean>?,
        isCache: Boolean,
        e: ApiException?
    ) {
        super.onDataLoaded(list, isCache, e)
        // The header is hidden only for four or fewer rows with no query fields set. For example,
        // 4 rows and no query hides it, while 5 rows or any active query shows it.
        if ((list.isNullOrEmpty() || list.size <= 4) && presenter.getQueryFields().isNullOrEmpty()) {
            headerView?.visibility = View.GONE
            hasData = false
            recyclerView.setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
        } else {
            headerView?.visibility = View.VISIBLE
            hasData = true
            // Without a tip view, the 15dp gap stays so the first row does not sit at the top
            // edge.
            if (headerView != null) {
                recyclerView.setPadding(0, 0, 0, 0)
            } else {
                recyclerView.setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
            }
        }
    }

    override fun createAdapter(): ScoreListAdapter2 {
        return ScoreListAdapter2(2).apply {
            setOnItemChildClickListener { adapter, view, position ->
                handleItemChildClick(this, this@ScoreListFragment2, adapter, view, position)
            }
        }
    }

    override fun createPresenter(): UserScoreLoader {
        return UserScoreLoader(this, 2, null, null)
    }

    /**
     * Parameter order is fields first, then date, unlike OnlineResultsFragment.searchData; the
     * presenter call is skipped while presenter is null.
     */
    fun queryData(field: List<QueryField>? = null, fieldDate: String? = null) {
        presenter?.setQuery(field, fieldDate)
    }

    /**
     * Only gates the base lazy load. EXTRA_LOAD false skips the initial load until queryData is
     * called, and missing arguments count as true.
     */
    override fun lazyLoadData() {
        if (arguments?.getBoolean("EXTRA_LOAD", true) ?: true) {
            super.lazyLoadData()
        }
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_SCORE
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(attachActivity)
            .color(ContextCompat.getColor(requireContext(), R.color.transparent))
            .sizeResId(R.dimen.spacing_small).showLastDivider()
            .build()
    }

    private fun handleItemChildClick(
        adapter: ScoreListAdapter2,
        context: ScoreListFragment2,
        c: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_see -> {
                // getViewByPosition returns null when the row's view holder is not currently laid
                // out, so every use below is null-safe.
                val recyclerView: RecyclerView? =
                    (adapter.getViewByPosition(position, R.id.recycler_view) as? RecyclerView)
                val tvSee: TextView? = (adapter.getViewByPosition(position, R.id.tv_see) as? TextView)
                // The expanded state lives only in these bound views; the nested list's current
                // visibility decides whether this tap collapses or expands.
                if (recyclerView?.visibility == View.VISIBLE) {
                    // 收起
                    recyclerView.visibility = View.GONE
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(context.requireContext(), R.drawable.icon_arrow_down_grey)
                    // setCompoundDrawables uses the drawable's existing bounds, so they are set to
                    // its minimum size first; unset bounds would be empty.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvSee?.setCompoundDrawables(null, null, drawable, null)
                    tvSee?.text = "查看分段成绩"
                } else {
                    // 展开
                    recyclerView?.visibility = View.VISIBLE
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(context.requireContext(), R.drawable.icon_arrow_top_grey)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvSee?.setCompoundDrawables(null, null, drawable, null)
                    tvSee?.text = "收起"
                }
            }

            // Opens the share screen with this row's score id.
            R.id.rtvCertificateBtn -> {// 成绩证书
                PublicAchievementShareActivity.start(
                    context.requireContext(),
                    adapter.data[position].id
                )
            }

            R.id.rtvWonderfulBtn -> {// 精彩瞬间
                // The row's id is appended as the scoreId query parameter to the resolved page
                // path.
                OpenWebviewUtils.openWebView(
                    context.requireContext(),
                    WebLinkHelper.resolveUrl("extension/#/view/image-photos/index") + "?scoreId=${adapter.data[position].id}"
                )
            }

            R.id.rtvRaceCertificateBtn -> {// 完赛证书
                // Navigates by route path, passing this row's scoreCertPath under the
                // certificate_url key.
                Router.navigateWithBundle(
                    "/szxd/achievement_certificate", bundleOf(
                        "certificate_url" to adapter.data[position].scoreCertPath
                    )
                )
            }
        }
    }
}
