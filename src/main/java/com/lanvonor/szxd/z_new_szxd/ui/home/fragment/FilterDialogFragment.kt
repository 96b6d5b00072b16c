/*
 * Bottom-anchored dialog for choosing offline result filters: a distance category from a list and
 * a year from a non-cyclic wheel. The list adapter keeps its own selected index, while the wheel's
 * choice is stored in selectedValue and selectedIndex on each scroll. On confirm, both values go
 * to onConfirmListener as (year, distance) and the dialog is dismissed. Cancel only dismisses.
 * Either way, dismissal ends in onDismissListener.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentDialogOfflineResultsFilterBinding
import com.lanvonor.szxd.z_new_szxd.bean.KeyValueBean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.DistanceFilterAdapter
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.TimeFilterAdapter
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * 离线成绩查询条件
 */
class FilterDialogFragment : DialogFragment() {
    companion object {
    }

    /**
     * Index 0 carries a null value, so "全部" (all) reaches the listener as null rather than as a
     * string.
     */
    private val statusOptions = arrayListOf(
        KeyValueBean("全部", null),
        KeyValueBean("全马", "全程"),
        KeyValueBean("半马", "半程"),
        KeyValueBean("其他", "其他")
    )
    /**
     * The wheel shows these entries in this order, so a wheel position indexes straight into this
     * list.
     */
    private val yearOptions = arrayListOf(
        KeyValueBean("全部", null),
        KeyValueBean("2017", "2017"),
        KeyValueBean("2018", "2018"),
        KeyValueBean("2019", "2019"),
        KeyValueBean("2020", "2020"),
        KeyValueBean("2021", "2021"),
    )
    /**
     * Starts as null, matching entry 0, so confirming without scrolling the wheel sends a null
     * year.
     */
    private var selectedValue: String? = null
    /**
     * Lives on the fragment rather than the view, so it survives view recreation and restores the
     * wheel position in onViewCreated.
     */
    private var selectedIndex = 0
    private val statusAdapter by lazy { DistanceFilterAdapter(statusOptions) }
    private val yearAdapter by lazy { TimeFilterAdapter(yearOptions) }
    lateinit var binding: FragmentDialogOfflineResultsFilterBinding

    /**
     * Called as (year, distance) value, in that order. Either may be null when "全部" is chosen.
     */
    var onConfirmListener: (String?, String?) -> Unit = { _, _ -> }

    /**
     * Runs after the base dismissal handling, for cancel and confirm alike, since both paths
     * dismiss the dialog.
     */
    var onDismissListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PavedDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogOfflineResultsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    /**
     * The window exists only once the dialog has been built, so sizing happens here. If the window
     * is null, the default layout stays. For a display 1080 px wide, the dialog gets width 1080
     * and sits at the bottom.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            val windowManager = window.windowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            layoutParams.width = size.x
            window.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOfflineResultsCancel.setOnClickListener { onCancelClick(it) }
        binding.tvOfflineResultsDetermine.setOnClickListener { onConfirmClick(it) }
        binding.rvOfflineResultsFilterDistance.adapter = statusAdapter
        statusAdapter.setOnItemClickListener { adapter, view, position -> onStatusItemClick(position) }
        val adapter = ArrayWheelAdapter(yearOptions)
        binding.wvAchievementOfflineFilterTimeSelector.apply {
            setAdapter(adapter)
            setCyclic(false)
            // Restores the last chosen year position. On first show this is 0 ("全部").
            currentItem = selectedIndex
            setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            setTextColorOut(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_9B9EB0
                )
            )
            setDividerColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_9B9EB0
                )
            )
            // Only a scroll reports a position here, which is why selectedValue keeps its initial
            // null until the user moves the wheel.
            setOnItemSelectedListener {
                onYearSelected(it)
            }

        }
    }

    private fun onCancelClick(it: View?) {
        Tracker.onClick(it)
        dialog?.dismiss()
    }

    private fun onConfirmClick(it: View?) {
        Tracker.onClick(it)
        // The distance choice is read from the adapter's selectedIndex at confirm time, which must
        // fall within statusOptions' four entries.
        onConfirmListener(selectedValue, statusOptions[statusAdapter.selectedIndex].value)
        dialog?.dismiss()
    }

    /**
     * Only records the index on the adapter. Nothing is sent until confirm.
     */
    private fun onStatusItemClick(position: Int) {
        statusAdapter.selectedIndex = position
    }

    /**
     * Position 3, for example, stores "2019" as the value and 3 as the index.
     */
    private fun onYearSelected(position: Int) {
        selectedValue = yearOptions[position].value
        selectedIndex = position
    }
}
