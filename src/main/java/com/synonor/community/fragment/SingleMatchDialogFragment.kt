/*
 * Shows a bottom-anchored dialog listing SingleMatchBean entries and, on the find button, opens
 * the team list screen for the selected entry. The companion factory stores the list and
 * preselects its first entry before showing. onViewCreated builds the adapter from a copy of that
 * list, wires the buttons and caps the list height. Item clicks keep selectedMatch and the
 * adapter's highlighted row in step through the same position. Neither field is put into
 * arguments, so a dialog recreated by the system starts with both null and builds no adapter.
 */
package com.synonor.community.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.community.adapter.SingleMatchAdapter
import com.synonor.community.bean.SingleMatchBean
import com.synonor.community.databinding.CommunitySingleMatchDialogFragmentBinding
import com.synonor.router.navigator.Router
import app.util.DensityUtils
import app.util.ScreenUtils

class SingleMatchDialogFragment : DialogFragment() {
    private lateinit var mBinding: CommunitySingleMatchDialogFragmentBinding
    /**
     * Set only by createInstance. Item positions index into it, which matches the adapter because
     * the adapter holds a copy in the same order.
     */
    private var dataList: List<SingleMatchBean>? = null
    /**
     * Starts as the first entry, or null for a null or empty list. It is the value onFindClick
     * sends.
     */
    private var selectedMatch: SingleMatchBean? = null

    /**
     * Keeps the list, title and button within three quarters of the screen height.
     */
    private fun adjustListHeight() {
        mBinding.apply {
            // measure(0, 0) passes an UNSPECIFIED spec, so each view reports the height it wants
            // rather than what its parent allows.
            rvSingleMatch.measure(0, 0)
            val height1 = rvSingleMatch.measuredHeight
            tvTitle.measure(0, 0)
            val height2 = tvTitle.measuredHeight
            tvFind.measure(0, 0)
            val height3 = tvFind.measuredHeight
            val totalHeight = height1 + height2 + height3 + DensityUtils.dp2px(20f)
            val screenHeight = ScreenUtils.getScreenHeight()
            val layoutParams = rvSingleMatch.layoutParams
            layoutParams?.width = MATCH_PARENT
            // Example: a 2000px screen gives a limit of 2000 / 4 * 3 = 1500. Take a 1600px list, a
            // 100px title, a 150px button and 20dp as 60px; their total is 1910, which exceeds the
            // limit. The list is then fixed at 1500 - 100 - 150 - 60 = 1190px. Below the limit,
            // the list wraps its content.
            if (totalHeight >= screenHeight / 4 * 3) {
                layoutParams?.height =
                    screenHeight / 4 * 3 - height2 - height3 - DensityUtils.dp2px(20f)
            } else {
                layoutParams?.height = WRAP_CONTENT
            }
            rvSingleMatch.layoutParams = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = CommunitySingleMatchDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window across the bottom edge. The transparent background lets only the
        // layout's own background show.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            DisplayMetrics().also { metrics ->
                activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            }
            it.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            ivClose.setOnClickListener { closeDialog(this@SingleMatchDialogFragment, it) }
            dataList?.let {
                // With no list there is no adapter, so no rows appear and item clicks never fire.
                rvSingleMatch.adapter = SingleMatchAdapter(it.toMutableList()).apply {
                    setOnItemClickListener { adapter, itemView, position ->
                        onItemClick(this, this@SingleMatchDialogFragment, adapter, itemView, position)
                    }
                }
            }
            tvFind.setOnClickListener { onFindClick(this@SingleMatchDialogFragment, it) }
            tvCancelBtn.setOnClickListener { onCancelClick(this@SingleMatchDialogFragment, it) }
        }
        adjustListHeight()
    }

    private fun closeDialog(fragment: SingleMatchDialogFragment, v: View) {
        fragment.dismiss()
    }

    private fun onItemClick(
        singleMatchAdapter: SingleMatchAdapter,
        fragment: SingleMatchDialogFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        singleMatchAdapter.setSelectedPosition(position)
        selectedMatch = fragment.dataList?.get(position)
        // Rebinds every row, so the old highlighted row clears and the new one draws as selected.
        singleMatchAdapter.notifyDataSetChanged()
    }

    private fun onFindClick(fragment: SingleMatchDialogFragment, view: View) {
        // When the fragment is detached from its activity, nothing happens and the dialog stays
        // open.
        fragment.activity?.let {
            // team_type is always 1. With no selection, every other value is null. The entry's
            // itemId goes under race_item_code and its raceId goes under race_id.
            val bundle = Bundle().apply {
                putInt("team_type", 1)
                putString("orderId", fragment.selectedMatch?.orderId)
                val raceId = fragment.selectedMatch?.itemId?.toString()
                putString("race_item_code", raceId)
                val compId = fragment.selectedMatch?.raceId?.toString()
                putString("race_id", compId)
                val compName = fragment.selectedMatch?.raceName
                putString("race_name", compName)
            }
            Router.startFromContext(fragment.context, "/community/teamList", bundle)
            fragment.dismiss()
        }
    }

    private fun onCancelClick(fragment: SingleMatchDialogFragment, view: View) {
        fragment.dismiss()
    }

    companion object {
        fun createInstance(list: List<SingleMatchBean>?): SingleMatchDialogFragment {
            return SingleMatchDialogFragment().also {
                // Preselects the first entry, so find works without a tap.
                if (!list.isNullOrEmpty()) {
                    it.selectedMatch = list[0]
                }
                it.dataList = list
            }
        }

        fun show(
            mFragmentManager: FragmentManager,
            dataList: List<SingleMatchBean>
        ): SingleMatchDialogFragment {
            return createInstance(dataList).also {
                it.show(mFragmentManager, "SingleMatchDialogFragment")
            }
        }
    }
}
