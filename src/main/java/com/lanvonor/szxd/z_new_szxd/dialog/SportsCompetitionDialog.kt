/*
 * Picks one ongoing match and starts it. Companion show copies the match list and both callbacks
 * into fields of a new fragment, then shows it. onCreateView builds a CompetitionListAdapter from
 * that list. The adapter's selectedPosition is the one piece of state shared by the item listener
 * and both start buttons. Each button dismisses first and then passes that position, an index into
 * the same list given to show, to its callback.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvonor.szxd.databinding.DialogFragmentSportsCompetitionBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.CompetitionListAdapter

/**
 * 进行中赛事选择：选中一项后开始比赛或开始跑步，回调选中的位置
 */
class SportsCompetitionDialog : DialogFragment() {

    private var data: List<MyMatchBean> = emptyList()
    private var onMatchClick: ((Int) -> Unit)? = null
    private var onRunClick: ((Int) -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: List<MyMatchBean>,
            onMatchClick: (Int) -> Unit,
            onRunClick: (Int) -> Unit
        ) {
            val dialog = SportsCompetitionDialog()
            dialog.data = data
            dialog.onMatchClick = onMatchClick
            dialog.onRunClick = onRunClick
            dialog.show(fragmentManager, "SportsCompetitionDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentSportsCompetitionBinding.inflate(inflater, container, false)
        val adapter = CompetitionListAdapter()
        adapter.setList(data)
        // A tap only records the index and redraws every row, so the old and new selections both
        // refresh. For example, tapping row 2 after row 0 leaves selectedPosition at 2, and that
        // is what either start button reports.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        binding.rvCompetitionList.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvStartMatch.setOnClickListener {
            dismiss()
            onMatchClick?.invoke(adapter.selectedPosition)
        }
        binding.tvStartRun.setOnClickListener {
            dismiss()
            onRunClick?.invoke(adapter.selectedPosition)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog window exists, and stretches it to full screen
        // width with a height that fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
