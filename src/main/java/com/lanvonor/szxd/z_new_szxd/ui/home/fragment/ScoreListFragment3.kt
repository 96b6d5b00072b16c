/*
 * Shows the list of score results for one historyId, built on BaseListFragment with a
 * ScoreListLoader for data and a ScoreListAdapter for rows. newInstance stores historyId in the
 * fragment's arguments, and createPresenter reads it back to build the loader. Row clicks are
 * handled in the adapter's child-click listener: one id expands or collapses a row's segmented
 * scores, and the other opens the share screen for that row's item.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementShareActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.ScoreListAdapter
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import app.list.BaseListFragment
import ranking.ScoreListLoader
import app.util.DensityUtils
import androidx.core.content.ContextCompat

class ScoreListFragment3 :
    BaseListFragment<ScoreListResultBean, ScoreListLoader, ScoreListAdapter>() {

    override fun createAdapter(): ScoreListAdapter {
        return ScoreListAdapter().apply {
            // Dispatches on the clicked child's view id; ids other than the two handled below are
            // ignored.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.constraintLayout -> {
                        //展开或收起分段成绩
                        when (val container = getViewByPosition(position, R.id.scoreListContainer)) {
                            is RoundConstraintLayout -> {
                                // The expanded state is kept only in the container's visibility,
                                // not on the item, so a visible container means collapse and any
                                // other state means expand.
                                if (container.visibility == View.VISIBLE) {
                                    val switchView =
                                        getViewByPosition(position, R.id.tvShowStateSwitch) as? TextView
                                    // If the label view is missing or is not a TextView, the label
                                    // is left alone and only the container is toggled.
                                    switchView?.let {
                                        // Collapsed state: the label asks the user to view the
                                        // segmented scores and shows a down arrow at its end.
                                        switchView.text = "查看分段成绩"
                                        switchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            null, null,
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.icon_arrow_down_grey
                                            ), null
                                        )
                                    }
                                    // GONE, not INVISIBLE, so the hidden container takes no layout
                                    // space and the row shrinks.
                                    container.visibility = View.GONE
                                } else {
                                    val switchView =
                                        getViewByPosition(position, R.id.tvShowStateSwitch) as? TextView
                                    switchView?.let {
                                        // Expanded state: the label switches to the collapse text
                                        // and shows an up arrow.
                                        switchView.text = "收起"
                                        switchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            null, null,
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.icon_arrow_top_grey
                                            ), null
                                        )
                                    }
                                    container.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                            }
                        }
                    }

                    R.id.rtvCertificateBtn -> {
                        // The click position indexes the adapter's data directly, and the item's
                        // id selects what the share screen shows.
                        val item = data[position] as ScoreListResultBean
                        PublicAchievementShareActivity.start(requireContext(), item.id)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun createPresenter(): ScoreListLoader {
        // Missing arguments or a missing key both give 0, for example when the fragment is created
        // without newInstance, and that 0 is then passed to the loader.
        val historyId = arguments?.getInt("historyId", 0) ?: 0
        return ScoreListLoader(this, historyId)
    }

    /**
     * NO_SCORE is used as the empty or error page for this list.
     */
    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_SCORE
    }

    /**
     * Sets a 15dp gap, converted to pixels, and includeEdge also applies it around the outer
     * edges.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividerDecoration(
            DensityUtils.dp2px(15F),
            includeEdge = true
        )
    }

    companion object {
        /**
         * The "historyId" key must match the key that createPresenter reads, or the loader falls
         * back to 0.
         */
        fun newInstance(historyId: Int): ScoreListFragment3 {
            val fragment = ScoreListFragment3()
            val bundle = Bundle()
            bundle.putInt("historyId", historyId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
