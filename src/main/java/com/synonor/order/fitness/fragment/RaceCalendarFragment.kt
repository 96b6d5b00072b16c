/*
 * Shows a race list filtered by month, with a month strip and a filter popup that all feed one
 * RaceCalendarPager query. The fragment keeps the chosen month date, status id and subject id.
 * Clicking a month and confirming the popup both pass all three values to updateQuery. The popup
 * edits temporary ids and copies them into the selected ids only on confirm, so cancelling leaves
 * the query unchanged. BaseListFragment gets the layout, presenter and adapter from the overridden
 * factory methods, and load-more is turned off.
 */
package com.synonor.order.fitness.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.race.RaceCalendarPager
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.ScreenUtils
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.order.R
import com.synonor.order.databinding.FragmentRaceCalendarBinding
import com.synonor.order.fitness.adapter.MonthAdapter
import com.synonor.order.fitness.adapter.PopupAdapter
import com.synonor.order.fitness.adapter.PopupItem
import com.synonor.order.fitness.adapter.RaceCalendarAdapter
import com.synonor.order.fitness.bean.RaceCalendarDataBean
import com.synonor.order.widget.SpacingItemDecoration
import app.list.BaseListFragment

class RaceCalendarFragment : BaseListFragment<RaceCalendarDataBean, RaceCalendarPager, RaceCalendarAdapter>() {

    private val dataBing: FragmentRaceCalendarBinding by FragmentBindingDelegate(FragmentRaceCalendarBinding::class.java)
    /**
     * Starts as the first day of the current month in yyyy-MM-dd form, built by appending -01 to
     * the yyyy-MM format.
     */
    private var selectedDate: String = DateUtils2.format("yyyy-MM") + "-01"
    /**
     * An id of 0 matches the popupId of the first item in each popup list, which is the item that
     * starts selected.
     */
    private var selectedStatusId: Int? = 0
    private var selectedSubjectId: Int? = 0
    // Choices made in the filter popup, applied only when confirmed
    private var tempStatusId: Int? = 0
    private var tempSubjectId: Int? = 0


    /**
     * A click selects only the tapped item, redraws the list and stores its popupId in
     * tempStatusId without running a query.
     */
    private val statusAdapter by lazy {
        PopupAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEach { it.selected = false }
                data[position].selected = true
                notifyDataSetChanged()
                tempStatusId = data[position].popupId
            }
            setList(listOf(PopupItem(0, "全部", true), PopupItem(1, "报名中", false)))
        }
    }

    /**
     * Works like statusAdapter, but the tapped popupId goes to tempSubjectId.
     */
    private val subjectAdapter by lazy {
        PopupAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEach { it.selected = false }
                data[position].selected = true
                notifyDataSetChanged()
                tempSubjectId = data[position].popupId
            }
            setList(
                listOf(
                    PopupItem(0, "全部", true),
                    PopupItem(1, "全程马拉松", false),
                    PopupItem(2, "半程马拉松", false),
                    PopupItem(3, "全程以上", false),
                    PopupItem(4, "半程以下", false),
                    PopupItem(5, "半程-全程", false)
                )
            )
        }
    }

    /**
     * The twelve entries are built on first access, so the selected month is whichever month it is
     * at that moment.
     */
    private val monthList by lazy(MonthItemsProvider)

    private val monthAdapter by lazy {
        MonthAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val number = data[position].number
                // Single-digit months are zero-padded: number 3 gives <year>-03-01 and number 11
                // gives <year>-11-01. The year is always the current one.
                selectedDate = "${DateUtils2.currentYear()}-" + (if (number < 10) "0$number" else "$number") + "-01"
                data.forEach { it.selected = false }
                data[position].selected = true
                notifyDataSetChanged()
                // Scrolls the strip to the tapped month, then queries again with the month date
                // and the status and subject ids that are already confirmed.
                dataBing.recyclerViewMonth.smoothScrollToPosition(position)
                (presenter as RaceCalendarPager).updateQuery(selectedDate, selectedStatusId, selectedSubjectId)
            }
        }
    }
    /**
     * Created on the first filter click and reused after that.
     */
    private var popupWindow: PopupWindow? = null

    override fun getListLayoutId() = R.layout.fragment_race_calendar

    override fun createPresenter(): RaceCalendarPager {
        // Seeds the pager with the field values at creation time; later changes reach it only
        // through updateQuery.
        return RaceCalendarPager(this, selectedDate, selectedStatusId, selectedSubjectId)
    }

    override fun isLoadMoreEnabled() = false

    override fun createAdapter() = RaceCalendarAdapter()

    override fun initView(view: View) {
        super.initView(view)
        dataBing.ivBack.setOnClickListener {
            activity?.finish()
        }
        dataBing.ivSearch.setOnClickListener {
        }
        dataBing.tvFilter.setOnClickListener {
            showFilterPopup()
        }
        dataBing.tvTitle.text = "${DateUtils2.currentYear()}年"
        recyclerView.setPadding(DensityUtils.dp(15f), DensityUtils.dp(15f), DensityUtils.dp(15f), 0)
        dataBing.recyclerViewMonth.adapter = monthAdapter
        monthAdapter.setList(monthList)
        // Positions start at 0, so month 3 scrolls to index 2.
        dataBing.recyclerViewMonth.smoothScrollToPosition(DateUtils2.currentMonth() - 1)
    }

    /**
     * Builds the popup once. On every show it resets both lists and the temporary ids to the
     * confirmed selection.
     */
    private fun showFilterPopup() {
        if (popupWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.dialog_race_calendar, null)
            contentView.findViewById<RecyclerView>(R.id.recycler_view_state).run {
                adapter = statusAdapter
                addItemDecoration(SpacingItemDecoration(DensityUtils.dp(10f)))
            }
            contentView.findViewById<RecyclerView>(R.id.recycler_view_subject).run {
                adapter = subjectAdapter
                addItemDecoration(SpacingItemDecoration(DensityUtils.dp(10f)))
            }
            // The outer view and the cancel button only dismiss the popup. Unconfirmed choices are
            // dropped, because the next open resets them.
            contentView.findViewById<View>(R.id.view).setOnClickListener {
                popupWindow?.dismiss()
            }
            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                popupWindow?.dismiss()
            }
            contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                // Confirm commits both temporary ids and queries again with the current month
                // date.
                selectedStatusId = tempStatusId
                selectedSubjectId = tempSubjectId
                (presenter as RaceCalendarPager).updateQuery(selectedDate, selectedStatusId, selectedSubjectId)
                popupWindow?.dismiss()
            }
            popupWindow = PopupWindow(contentView, ScreenUtils.screenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Focusable, so the popup receives touch and key input while it is open.
                isFocusable = true
            }
        }
        // Returns early while the popup is showing, so pending choices in an open popup are not
        // reset.
        if (popupWindow?.isShowing == true) {
            return
        }
        statusAdapter.data.forEach {
            // An item is selected only if its popupId equals the confirmed id. If no item matches,
            // the list shows nothing selected.
            it.selected = it.popupId == selectedStatusId
        }
        statusAdapter.notifyDataSetChanged()
        subjectAdapter.data.forEach {
            it.selected = it.popupId == selectedSubjectId
        }
        subjectAdapter.notifyDataSetChanged()
        // The temporary ids start from the confirmed ones, so confirming without any taps keeps
        // the current filter.
        tempStatusId = selectedStatusId
        tempSubjectId = selectedSubjectId
        popupWindow?.showAsDropDown(dataBing.tvTitle)
    }

    companion object {
        fun newInstance(): RaceCalendarFragment {
            return RaceCalendarFragment()
        }
    }
}
