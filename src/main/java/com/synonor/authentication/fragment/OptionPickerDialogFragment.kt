/*
 * Shows a list of options in a dialog where a tap marks one row and the confirm button hands the
 * marked item and its index to the listener, while cancel only closes. show() creates the
 * fragment, puts the options on it and shows it, and the caller then sets the listener on the
 * returned instance. The tapped index is kept in selected, which the adapter reads on every bind
 * to mark its row and which confirm checks before calling back.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.ConditionKeyValue
import com.synonor.authentication.databinding.FragmentDialogBottomDialogBinding

/**
 * 底部选项弹窗：点选一项后确定，回传所选项与位置
 */
class OptionPickerDialogFragment : DialogFragment() {

    companion object {
        fun show(manager: FragmentManager, tag: String, options: List<ConditionKeyValue>): OptionPickerDialogFragment {
            return OptionPickerDialogFragment().also {
                it.options = options
                it.show(manager, tag)
            }
        }
    }

    private var options: List<ConditionKeyValue> = emptyList()
    /**
     * -1 means nothing is picked yet; confirm then only dismisses.
     */
    private var selected = -1
    private var onSelect: ((ConditionKeyValue, Int) -> Unit)? = null

    fun setOnSelectListener(listener: (ConditionKeyValue, Int) -> Unit) {
        onSelect = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDialogBottomDialogBinding.inflate(inflater, container, false)
        val adapter = object : BaseQuickAdapter<ConditionKeyValue, BaseViewHolder>(R.layout.item_bottom_dialog_list, options.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ConditionKeyValue) {
                holder.setText(R.id.tvBottomDialogList, item.show)
                // Only the row whose position equals selected is marked.
                holder.itemView.isSelected = holder.bindingAdapterPosition == selected
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            // A full rebind is needed so the row picked before loses its mark as well.
            adapter.notifyDataSetChanged()
        }
        binding.rvJointlyOrganizeEventFD.layoutManager = LinearLayoutManager(context)
        binding.rvJointlyOrganizeEventFD.adapter = adapter
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDetermine.setOnClickListener {
            // With 3 options, selected 2 calls back with options[2]; -1 fails the range check and
            // nothing is reported.
            if (selected in options.indices) onSelect?.invoke(options[selected], selected)
            dismiss()
        }
        return binding.root
    }
}
