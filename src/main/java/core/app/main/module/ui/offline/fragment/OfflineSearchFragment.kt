/*
 * The keyboard's search action hands the typed text to a results fragment shown in fl_result.
 */
package core.app.main.module.ui.offline.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.SearchRaceFragment

/**
 * 线下赛事搜索：输入关键字按搜索键后在下方列出赛事，取消关闭页面
 */
class OfflineSearchFragment : BaseFragment() {

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.fragment_offline_search

    override fun initView(view: View?) {
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { activity?.finish() }
        view?.findViewById<TextView>(R.id.et_search)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // replace swaps out the previous search's results instead of stacking a new fragment
            // over them.
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_result, SearchRaceFragment.newInstance(v.text.toString()))
                .commit()
            // Returning true marks the search action as handled.
            true
        }
    }
}
