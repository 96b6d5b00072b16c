/*
 * Shows a list of offline races backed by OfflineMoreSource. The source is built from the
 * "position" integer in the fragment arguments, and tapping a row opens the match detail route for
 * that race. Rows are spaced by a 10dp divider on a light grey background.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.synonor.race.R
import com.synonor.race.adapter.RunningHomeAdapter
import com.synonor.race.bean.OfflineMoreBean
import com.synonor.router.navigator.Router
import app.list.BaseListFragment
import api.ApiException
import app.race.data.OfflineMoreSource
import app.recycler.divider.DividerDecoration
import app.util.DensityUtils

class OfflineMoreFragment :
    BaseListFragment<OfflineMoreBean, OfflineMoreSource, RunningHomeAdapter>() {

    companion object {

        /**
         * The bundle should carry an int under "position"; createPresenter reads it.
         */
        fun newInstance(bundle: Bundle): OfflineMoreFragment {
            val fragment = OfflineMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDataLoaded(
        data: MutableList<OfflineMoreBean>?,
        isRefreshing: Boolean,
        e: ApiException?
    ) {
        // Adds nothing to the base handling of loaded data or errors.
        super.onDataLoaded(data, isRefreshing, e)
    }

    override fun createAdapter(): RunningHomeAdapter {
        return RunningHomeAdapter().apply {
            // Unlike the registration list, taps here are not throttled, and raceId goes into the
            // bundle without a null check.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                Router.startFromContext(
                    this@OfflineMoreFragment.context, "/match/matchDetail",
                    bundleOf("raceId" to item.raceId)
                )
            }
        }
    }

    override fun createPresenter(): OfflineMoreSource {
        // The value is -1 only when there are no arguments at all. A bundle that lacks the
        // "position" key gives 0, the default of Bundle.getInt.
        return OfflineMoreSource(
            arguments?.getInt("position") ?: -1, this
        )
    }

    override fun createItemDecoration(): DividerDecoration? {
        // includeEdge adds the same 10dp gap along the outer edges, not only between rows.
        return DividerDecoration(DensityUtils.dp(10f), includeEdge = true)
    }

    override fun initView(view: View) {
        super.initView(view)
        view.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.match_color_F7F7F7)
        )

    }


}
