/*
 * Shows a single results list chosen by intent extras: type 1 hosts OnlineResultsFragment, and any
 * other type hosts ScoreListFragment2. Extras are read in initData before initView builds the
 * fragment transaction, and a non-empty keyword is handed to the search fragment.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OnlineResultsFragment
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.ScoreListFragment2
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseActivity

@Route(path = "/szxd/resultDetail")
class ResultsDetailActivity : BaseActivity() {

    companion object

    private var extraType: Int = 0
    private var keyword: String = ""
    private var extraName: String = ""
    private var extraCard: String = ""

    /**
     * Each fragment is built only on first access.
     */
    private val scoreFragment by lazy { ScoreListFragment2.newInstance(false) }
    private val searchFragment by lazy { OnlineResultsFragment.newInstance(false, false) }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_results_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If extras are missing, the strings stay empty and the type stays 0, which selects the
        // score list.
        intent?.extras?.let {
            it.apply {
                extraName = getString("EXTRA_NAME") ?: ""
                extraCard = getString("EXTRA_CARD") ?: ""
                // getInt gives 0 when the key is absent.
                extraType = getInt("EXTRA_TYPE") // 1=跑遍中国
                keyword = getString("EXTRA_KEY") ?: ""
            }
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setShowDivider(false)
            .setTitle("数据查询")
            .create()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            if (extraType == 1) {
                replace(R.id.container_result_seaerch, searchFragment)
            } else {
                replace(R.id.container_result_seaerch, scoreFragment)
            }
        }.commit()
        // commit() only schedules the transaction, so the keyword is assigned before the
        // fragment's own lifecycle starts.
        if (!TextUtils.isEmpty(keyword)) {
            searchFragment.searchKeyword = keyword
        }
    }

}
