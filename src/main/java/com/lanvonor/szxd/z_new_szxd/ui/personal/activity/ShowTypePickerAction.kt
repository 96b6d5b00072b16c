/*
 * ShowTypePickerAction shows a one-column options picker for choosing the sport type on the run
 * history screen. When the user confirms a choice, onTypeSelected maps the picked index to a
 * sportType on the activity, updates the title and reloads the data. Each call builds a new
 * picker, and the picker captures the activity and binding it was given.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRunHistoryRecordBinding

class ShowTypePickerAction(
    private val activity: RunHistoryRecordActivity,
    private val binding: ActivityRunHistoryRecordBinding
) : () -> Unit {
    override fun invoke() {
        // The picker lists five rows, uses the same color for confirm and cancel, and closes when
        // the user taps outside it; cancelling does not call the listener.
        val picker = OptionsPickerBuilder(activity) { options1: Int, options2: Int, options3: Int, view: View ->
            onTypeSelected(
                activity,
                binding,
                options1,
                options2,
                options3,
                view
            )
        }
            .setItemVisibleCount(5)
            .setSubmitColor(ContextCompat.getColor(activity, R.color.match_color_65697E))
            .setCancelColor(ContextCompat.getColor(activity, R.color.match_color_65697E))
            .setOutSideCancelable(true)
            .build<String>()
        // The order of the labels matters: index 0 and index 1 are mapped to sport types in
        // onTypeSelected.
        picker.setPicker(listOf("跑步", "骑行"))

        picker.show()
    }

    companion object {
        private fun onTypeSelected(
            activity: RunHistoryRecordActivity,
            binding: ActivityRunHistoryRecordBinding,
            options1: Int,
            options2: Int,
            options3: Int,
            view: View
        ) {
            // Index 0 sets sportType 1 and index 1 sets sportType 3; any other index leaves
            // sportType as it was.
            when (options1) {
                0 -> {
                    activity.sportType = 1
                    binding.tvTitle.setText("跑步")
                }

                1 -> {
                    activity.sportType = 3
                    binding.tvTitle.setText("骑行")
                }
            }
            // The reload runs after every confirm, even when the same type is picked again.
            activity.loadSportData(activity.sportType, true)
        }
    }
}
