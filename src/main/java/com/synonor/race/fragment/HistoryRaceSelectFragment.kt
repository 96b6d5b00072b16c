/*
 * Lists past races and returns the tapped one to the hosting activity. The race name goes out as
 * the "raceName" extra with RESULT_OK, and then the activity is finished. searchRaces sends a
 * keyword to both the adapter and the presenter.
 */
package com.synonor.race.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.list.BaseListFragment
import com.synonor.common.widget.applyDarkHeader
import com.synonor.race.R
import com.synonor.race.adapter.RaceHistoryAdapter
import com.synonor.race.bean.HistoryRaceListBean
import app.race.data.HistoryRacePresenter

class HistoryRaceSelectFragment :
    BaseListFragment<HistoryRaceListBean, HistoryRacePresenter, RaceHistoryAdapter>() {

    override fun createAdapter(): RaceHistoryAdapter {
        return RaceHistoryAdapter(null)
    }

    override fun createPresenter(): HistoryRacePresenter {
        return HistoryRacePresenter(this, null)
    }

    fun searchRaces(text: String?) {
        // The adapter and the presenter get the same keyword, null included, so the rows drawn
        // stay consistent with the query that loaded them.
        adapter.searchKeyword = text
        presenter.setKeyword(text)
    }

    override fun initView(view: View) {
        super.initView(view)
        refreshLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.transparent)
        )
        refreshLayout.applyDarkHeader()
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = Intent()
            // A safe cast: if the row is not a HistoryRaceListBean, a null "raceName" is returned,
            // still with RESULT_OK.
            val item = adapter.data[position] as? HistoryRaceListBean
            data.putExtra("raceName", item?.raceName)
            attachActivity?.setResult(Activity.RESULT_OK, data)
            this.attachActivity?.finish()
        }
    }
}
