/*
 * Shows the user's online race results as a paged list whose loading is delegated to an
 * OnlineResultsLoader presenter. Loading starts in lazyLoadData or when the host calls searchData.
 * Each result arrives in onDataLoaded, which decides whether the host activity's tip view is shown
 * and how much top padding the list gets. Child views in each row open certificate, medal or bib
 * screens, and the destination depends on which view was tapped and on the row's raceSource value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.list.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.AllRace
import com.lanvonor.szxd.z_new_szxd.bean.home.OnlineResultsListInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.OnlineResultsAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.SMNumberClothBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.lanvonor.szxd.z_new_szxd.ui.shm.SMNumberClothShareActivity
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.router.model.match.CertificateParam
import androidx.core.content.ContextCompat
import api.ApiException
import api.ApiObserver
import ranking.OnlineResultsLoader
import rx.RxSchedulers

/**
 * 在线成绩
 */
class OnlineResultsFragment :
    BaseListFragment<OnlineResultsListInfo, OnlineResultsLoader, OnlineResultsAdapter>() {

    /**
     * Null when the host is not a ResultInquiryActivity; by lazy keeps the first result, so the
     * lookup runs only once.
     */
    val headerView: TextView? by lazy {
        (activity as? ResultInquiryActivity)?.getResultTipView()
    }

    // 这个仅仅代表没有搜索数据时界面是否有数据，而不是真正指是否有列表数据
    var hasData = false

    /**
     * Read by lazyLoadData: a non-empty value forces a query even when EXTRA_LOAD is false.
     */
    var searchKeyword = ""

    companion object {
        /**
         * Argument key under which newInstance stores the keep-search flag; exposed through
         * getKeepSearchKeyName so other code can read the same key.
         */
        private const val KEY_CONTAIN_KEEP_SEARCH = "is_contain_keep_search"

        fun getKeepSearchKeyName(): String {
            return KEY_CONTAIN_KEEP_SEARCH
        }

        fun newInstance(
            isExtraLoad: Boolean,
            isContainKeepSearch: Boolean? = true
        ): OnlineResultsFragment {
            val onlineResultsFragment = OnlineResultsFragment()
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_LOAD", isExtraLoad)
            // A null flag is stored as true, the same as the default.
            bundle.putBoolean(getKeepSearchKeyName(), isContainKeepSearch ?: true)
            onlineResultsFragment.arguments = bundle
            return onlineResultsFragment
        }
    }

    override fun onDataLoaded(
        list: MutableList<OnlineResultsListInfo>?,
        isCache: Boolean,
        e: ApiException?
    ) {
        super.onDataLoaded(list, isCache, e)
        // The tip is hidden only when there are at most four rows and no query fields are set. For
        // example, 3 rows with no query hides it, while 3 rows from a query, or 5 rows without
        // one, shows it.
        if ((list.isNullOrEmpty() || list.size <= 4) && presenter.queryFields.isNullOrEmpty()) {
            headerView?.visibility = View.GONE
            hasData = false
            // Without the tip view the list keeps a 15dp top gap of its own.
            recyclerView.setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
        } else {
            headerView?.visibility = View.VISIBLE
            hasData = true
            // If the host has no tip view, the list still needs the 15dp gap even though hasData
            // is true.
            if (headerView != null) {
                recyclerView.setPadding(0, 0, 0, 0)
            } else {
                recyclerView.setPadding(0, DensityUtils.dpToPx(15f), 0, 0)
            }
        }
    }

    override fun createAdapter(): OnlineResultsAdapter {
        return OnlineResultsAdapter().apply {
            // Lets the load-more module fetch the next page even when the first page does not fill
            // the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true

            setOnItemChildClickListener { c, view, childPosition ->
                handleItemChildClick(this@OnlineResultsFragment, c, view, childPosition)
            }
        }
    }

    override fun createPresenter(): OnlineResultsLoader {
        return OnlineResultsLoader(this)
    }

    /**
     * Passes the date and query fields to the presenter, which holds the query state that
     * onDataLoaded later reads back through queryFields.
     */
    fun searchData(fieldDate: String?, field: List<QueryField>?) {
        presenter.setQuery(fieldDate, field)
    }

    /**
     * Replaces the base lazy load. A query runs only when searchKeyword is set or EXTRA_LOAD is
     * true, and EXTRA_LOAD counts as true when the arguments or the key are missing. With
     * newInstance(false) and an empty keyword, nothing loads until searchData is called.
     */
    override fun lazyLoadData() {
        val isExtraLoad = arguments?.getBoolean("EXTRA_LOAD", true) ?: true
        if (!TextUtils.isEmpty(searchKeyword) || isExtraLoad) {
            presenter.setQuery(searchKeyword, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        context: OnlineResultsFragment,
        c: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row item must be an AllRace; any other OnlineResultsListInfo type makes this cast
        // throw ClassCastException. Only the record id goes into the certificate request.
        val raceSource = context.adapter.data[position] as AllRace
        val codeParam = CertificateParam(
            itemId = null,
            entryNumber = null,
            recordId = raceSource.id.toString()
        )

        when (view.id) {
            R.id.tv_participating_number_bib -> {// 参赛号布
                // raceSource picks the flow; a null value, or any value without a branch here,
                // makes the tap do nothing.
                when (raceSource.raceSource?.toInt()) {
                    0 -> {// 去完赛凭证页
                        FinishCertificateActivity.start(
                            context.requireContext(),
                            1, codeParam
                        )
                    }

                    // For this source the bib image comes from the server. The certificate is
                    // fetched first, and the share screen opens only after a non-null response.
                    1 -> {
                        AppModule.instance.newService
                            .getCertificate(codeParam).compose(RxSchedulers.applySchedulers(context))
                            .subscribe(object : ApiObserver<CertificateBean>() {
                                override fun onSuccess(bean: CertificateBean?) {
                                    if (bean != null) {
                                        // 号布图片
                                        val smNumberClothBean = SMNumberClothBean(
                                            code = bean.entryNumber,
                                            name = bean.clothUserName,
                                            competitionName = bean.itemName,
                                            competitionId = bean.itemId,
                                            imageUrl = bean.imgCloth
                                        )

                                        SMNumberClothShareActivity.start(
                                            context.activity,
                                            smNumberClothBean,
                                            codeParam
                                        )
                                    }
                                }

                                // This override does nothing on failure, so no share screen opens
                                // when the request fails.
                                override fun onError(exception: ApiException?) {}
                            })
                    }
                }
            }

            R.id.tv_electronic_medal -> {// 电子奖牌
                // Source 0 opens the finish-certificate screen in mode 2 and source 1 opens it in
                // mode 4; the numbers are passed through as they are.
                when (raceSource.raceSource?.toInt()) {
                    0 -> {// 去完赛凭证页
                        FinishCertificateActivity.start(
                            context.requireContext(),
                            2, codeParam
                        )
                    }

                    1 -> {
                        FinishCertificateActivity.start(
                            context.activity,
                            4, codeParam
                        )
                    }
                }
            }

            R.id.tv_finish_certificate -> {// 完赛证书
                // Sources 0, 1 and 5 use mode 3 and source 2 uses mode 5. Sources 1, 2 and 5 also
                // pass the "成绩证书" title.
                when (raceSource.raceSource?.toInt()) {
                    0 -> {// 去完赛凭证页
                        FinishCertificateActivity.start(
                            context.attachActivity,
                            3, codeParam
                        )
                    }

                    1 -> {
                        FinishCertificateActivity.start(
                            context.context,
                            3, codeParam,
                            "成绩证书"
                        )
                    }

                    2 -> {
                        FinishCertificateActivity.start(
                            context.attachActivity, 5,
                            codeParam, "成绩证书"
                        )
                    }

                    5 -> {
                        FinishCertificateActivity.start(
                            context.attachActivity, 3,
                            codeParam, "成绩证书"
                        )
                    }
                }
            }
        }
    }
}
