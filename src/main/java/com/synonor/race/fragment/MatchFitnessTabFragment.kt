/*
 * Shows a refreshable fitness list whose first loaded item can carry topic data, and lets the user
 * narrow it by state, region and time. Each load result goes through onDataLoaded, which reads the
 * first item to restyle the filter bar, show or hide it, and post a FitnessTopicDataEvent on
 * EventBus. The state filter opens either an inline popup or MatchStateFilterActivity, depending
 * on whether topic data has been seen. Region and time share one routed screen and one request
 * code, so filterType must be set before navigating. Every chosen filter ends in
 * presenter.applyFilter, which reloads the list.
 */
package com.synonor.race.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.applyDarkHeader
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.pickview.city.Region
import com.synonor.race.R
import com.synonor.race.activity.MatchStateFilterActivity
import com.synonor.race.adapter.FitnessListAdapter
import com.synonor.race.bean.FitnessListBean
import com.synonor.race.databinding.MatchFragmentFitnessTabListBinding
import com.synonor.race.event.FitnessTopicDataEvent
import com.synonor.router.navigator.Router
import app.recycler.divider.DividerDecoration
import app.list.BaseListFragment
import api.ApiException
import org.greenrobot.eventbus.EventBus
import app.race.data.FitnessListSource
import app.state.ApprovalState
import app.util.DateUtils2
import app.util.DensityUtils

/**
 * 健身tab
 */
class MatchFitnessTabFragment :
    BaseListFragment<FitnessListBean, FitnessListSource, FitnessListAdapter>() {

    /**
     * Builds the fragment with the caller's bundle as its arguments; createPresenter reads "id"
     * and "nodeLevel" from it.
     */
    companion object {
        fun newInstance(bundle: Bundle): MatchFitnessTabFragment {
            return MatchFitnessTabFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set to true only on a load whose first item has a non-empty headImgUrlTwo, and never reset
     * afterwards, so it fixes the state filter in activity mode from then on.
     */
    private var hasTopicData = false //是否存有健身动态的数据
    /**
     * Once built, the event is kept and posted again after every later load, even one that returns
     * an empty list.
     */
    private var fitnessTopicDataEvent: FitnessTopicDataEvent? = null
    /**
     * 1 means the shared filter screen was opened for a region and 0 for a time. onActivityResult
     * reads it to decide which field the result belongs to.
     */
    private var filterType = 0
    /**
     * Set by updateStateFilter only when the state actually changes, and consumed by
     * onPopupDismiss, so closing the popup without a new choice does not reload.
     */
    private var needRequest = false //判断参数变更，是否需要刷新list
    /**
     * Holds -1 for all states or one of the ApprovalState values. It is passed to the popup to
     * highlight the current choice and to the activity as the "state" extra.
     */
    private var findState = -1 //find state, -1查询全部
    /**
     * The last region result, sent back as EXTRA_INFO so the filter screen can open on the
     * previous choice.
     */
    private var findRegion: Region? = null //find region address
    private var findTime: Region? = null //find date
    /**
     * The two request codes tell onActivityResult which screen returned.
     */
    private val requestTimeRegion = 1927 //请求时间、区域
    private val requestState = 1928 //请求状态

    /**
     * The delegate supplies the generated view binding for this fragment's layout, and binding is
     * only a shorter name for it.
     */
    private val mDataBinding by FragmentBindingDelegate(MatchFragmentFitnessTabListBinding::class.java)
    private val binding get() = mDataBinding

    override fun getListLayoutId() = R.layout.match_fragment_fitness_tab_list

    /**
     * Calls the base class first so the list is updated before the header is restyled. Only the
     * first element is inspected for topic fields and parentNode.
     */
    override fun onDataLoaded(
        list: MutableList<FitnessListBean?>?,
        refresh: Boolean,
        e: ApiException?
    ) {
        super.onDataLoaded(list, refresh, e)
        if (!list.isNullOrEmpty()) {
            // Topic data switches all three filter labels to white text with white down arrows,
            // presumably to stand out on a topic background.
            if (list[0] != null && !list[0]?.headImgUrlTwo.isNullOrEmpty()) {
                hasTopicData = true
                fitnessTopicDataEvent = FitnessTopicDataEvent(
                    true, list[0]?.headImgUrlTwo, list[0]?.contentImgUrl, list[0]?.contentHtml,
                    list[0]?.nodeLevel.toString(),list[0]?.backgroundColor,list[0]?.totalRacePopularity,list[0]?.videoCoverUrl,list[0]?.videoUrl
                )
                binding.tvFilterState.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding?.tvFilterState?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.match_icon_arrow_down_white),
                    null
                )
                binding.tvFilterRegion.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding?.tvFilterRegion?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.match_icon_arrow_down_white),
                    null
                )
                binding.tvFilterTime.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                binding?.tvFilterTime?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.match_icon_arrow_down_white),
                    null
                )
            }
            // The filter bar is shown only when the first item has parentNode 1. On an empty or
            // null list its visibility is left as it was.
            if (list[0] != null && list[0]?.parentNode == 1) {
                binding.llTopicFilter.visibility = View.VISIBLE
            } else {
                binding.llTopicFilter.visibility = View.GONE
            }
        }
        // Subscribers always receive an event after each load. When no topic item has ever
        // arrived, the event's first argument is false and the rest are null.
        if (fitnessTopicDataEvent != null) {
            EventBus.getDefault().post(fitnessTopicDataEvent)
        } else {
            EventBus.getDefault().post(
                FitnessTopicDataEvent(
                    false,null,null,
                    null,null,null
                )
            )
        }
    }

    /**
     * Spaces items 12dp apart and, because includeEdge is true, also at the outer edges.
     */
    override fun createItemDecoration(): DividerDecoration =
        DividerDecoration(DensityUtils.dp(12f), includeEdge = true)

    override fun initView(v: View?) {
        super.initView(v)
        // The refresh layout is made transparent and given the dark header style so content behind
        // the list shows through.
        refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
        refreshLayout.applyDarkHeader()
        binding?.rlFilterState?.setOnClickListener(::onStateFilterClick)
        binding?.rlFilterRegion?.setOnClickListener(::onRegionFilterClick)
        binding?.rlFilterTime?.setOnClickListener(::onTimeFilterClick)
    }


    //活动状态筛选
    private fun onStateFilterClick(view: View?) {
        // Without topic data, the choice is made in a drop-down popup. The label is highlighted
        // with an up arrow while the popup is open, and onPopupDismiss restores it.
        if (!hasTopicData) {
            showStatePopup(findState)
            binding.tvFilterState.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
            binding.tvFilterState.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.match_arrow_up),
                null
            )
        } else {
            // With topic data, a separate screen picks the state instead. Its result arrives in
            // onActivityResult under requestState with "state" and "text" extras.
            val stateIntent = Intent(requireContext(), MatchStateFilterActivity::class.java)
            stateIntent.putExtra("state", findState)
            startActivityForResult(stateIntent, requestState)
        }
    }

    //区域筛选
    private fun onRegionFilterClick(view: View?) {
        // filterType is written before navigating because the result handler reads it to tell a
        // region result from a time result. The previous region is passed only when one exists,
        // and singleSelected limits the pick to one entry.
        filterType = 1
        Router.navigateForResult(
            attachActivity!!, requestTimeRegion, "/szxd/filter_time_city",
            Bundle().apply {
                if (findRegion != null) {
                    putSerializable("EXTRA_INFO", findRegion)
                }
                putInt("EXTRA_TYPE", filterType)
                putBoolean("singleSelected", true)
            }
        )
    }

    //时间筛选
    private fun onTimeFilterClick(view: View?) {
        // Uses the same route and request code as the region filter; only filterType 0 and the
        // previous findTime differ.
        filterType = 0
        Router.navigateForResult(
            attachActivity!!, requestTimeRegion, "/szxd/filter_time_city",
            Bundle().apply {
                if (findTime != null) {
                    putSerializable("EXTRA_INFO", findTime)
                }
                putInt("EXTRA_TYPE", filterType)
                putBoolean("singleSelected", true)
            }
        )
    }

    /**
     * A tap on the popup background outside the buttons closes it without changing the state.
     */
    private fun onPopupContentClick(popWindow: PopupWindow, view: View?) {
        popWindow.dismiss()
    }

    /**
     * Each option handler follows the same order: set the label, record the state, then dismiss.
     * Dismissing triggers onPopupDismiss, so the state must already be recorded before the reload
     * check runs.
     */
    private fun onAllStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "全部状态"
        updateStateFilter(-1)
        popWindow.dismiss()
    }

    private fun onApplyStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "报名中"
        updateStateFilter(ApprovalState.APPLY.state)
        popWindow.dismiss()
    }

    private fun onUnstartStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "未开始"
        updateStateFilter(ApprovalState.UNSTART.state)
        popWindow.dismiss()
    }

    private fun onAwaitStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "待开赛"
        updateStateFilter(ApprovalState.AWAIT.state)
        popWindow.dismiss()
    }

    private fun onGameInStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "比赛中"
        updateStateFilter(ApprovalState.GAMEIN.state)
        popWindow.dismiss()
    }

    private fun onFinishStateClick(popWindow: PopupWindow, view: View?) {
        binding?.tvFilterState?.text = "比赛结束"
        updateStateFilter(ApprovalState.FINISH.state)
        popWindow.dismiss()
    }

    /**
     * Restores the label's normal colour and down arrow. The list is then reloaded at most once
     * per popup session, and only if the state changed.
     */
    private fun onPopupDismiss() {
        binding?.tvFilterState?.setTextColor(ContextCompat.getColor(requireContext(),R.color.match_text_0B1013))
        binding?.tvFilterState?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(requireContext(), R.drawable.match_arrow_below),
            null
        )
        //如果筛选条件有变更，需要刷新list
        if (needRequest) {
            needRequest = false
            presenter.applyFilter(state = findState)
        }
    }

    /**
     * Item clicks are routed through onAdapterItemClick so each one goes via ClickThrottle.
     */
    override fun createAdapter(): FitnessListAdapter {
        return FitnessListAdapter().apply {
            this.setOnItemClickListener { _, view, position ->
                onAdapterItemClick(this, view, position)
            }
        }
    }

    private fun onAdapterItemClick(adapter: FitnessListAdapter, view: View, position: Int) {
        // Hands the view to ClickThrottle with a NodeClickAction built from the adapter, the
        // position and this fragment.
        ClickThrottle.click(view, action = NodeClickAction(adapter, position, this))
    }

    /**
     * Choosing the value already in force leaves needRequest false. For example, picking the
     * all-states option while findState is -1 causes no reload.
     */
    private fun updateStateFilter(v: Int) {
        if (v != findState) {
            needRequest = true
            findState = v
        }
    }

    /**
     * 显示弹框，state为当前选中的状态,状态为-1(不选择任何状态)
     */
    private fun showStatePopup(state: Int) {
        // The popup is focusable and closes on outside touches, and closing it for any reason
        // leads to onPopupDismiss.
        val view = LayoutInflater.from(context).inflate(R.layout.match_popwindow_state, null, false)
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.animationStyle = R.anim.anim_pop
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = true

        //init text color
        when (state) {
            // Highlights only the button for the current state. The else branch covers -1 and any
            // value matching no ApprovalState case, marking the all-states button.
            ApprovalState.APPLY.state -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtApplyInBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
            ApprovalState.UNSTART.state -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtUnstartBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
            ApprovalState.AWAIT.state -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtAwaitBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
            ApprovalState.GAMEIN.state -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtStartInBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
            ApprovalState.FINISH.state -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtFinishBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
            else -> {
                popWindow.contentView.findViewById<RoundTextView>(R.id.txtAllBtn)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                    delegate.backgroundColor = ContextCompat.getColor(requireContext(),R.color.match_bg_E6FAF9)
                }
            }
        }

        // The listeners below connect each button to its handler, and each handler receives
        // popWindow so it can dismiss it.
        popWindow.contentView.setOnClickListener { view ->
            onPopupContentClick(popWindow, view)
        }
        //全部
        popWindow.contentView.findViewById<TextView>(R.id.txtAllBtn)?.setOnClickListener { view ->
            onAllStateClick(popWindow, view)
        }
        //报名中
        popWindow.contentView.findViewById<TextView>(R.id.txtApplyInBtn)?.setOnClickListener { view ->
            onApplyStateClick(popWindow, view)
        }
        //未开始
        popWindow.contentView.findViewById<TextView>(R.id.txtUnstartBtn)?.setOnClickListener { view ->
            onUnstartStateClick(popWindow, view)
        }
        //待开赛
        popWindow.contentView.findViewById<TextView>(R.id.txtAwaitBtn)?.setOnClickListener { view ->
            onAwaitStateClick(popWindow, view)
        }
        //比赛中
        popWindow.contentView.findViewById<TextView>(R.id.txtStartInBtn)?.setOnClickListener { view ->
            onGameInStateClick(popWindow, view)
        }
        //比赛结束
        popWindow.contentView.findViewById<TextView>(R.id.txtFinishBtn)?.setOnClickListener { view ->
            onFinishStateClick(popWindow, view)
        }
        popWindow.setOnDismissListener {
            onPopupDismiss()
        }
        // The popup is anchored just below the state filter row.
        popWindow.showAsDropDown(binding?.rlFilterState)
    }

    /**
     * If arguments exist, Bundle.getInt already returns 0 for a missing key. The fallback of 1
     * therefore applies only when arguments is null.
     */
    override fun createPresenter() = FitnessListSource(
        arguments?.getInt("id") ?: 1,
        arguments?.getInt("nodeLevel") ?: 1,
        this
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so are results without extras.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == requestTimeRegion) {//地区 时间
            if (data == null) return
            val extras = data.extras ?: return
            // A time result with a blank code means a whole year, or no time filter when
            // parentCode is also empty. A non-blank code is a "year-month" string.
            if (filterType == 0) {
                findTime = extras.getSerializable("EXTRA_INFO") as? Region
                if (findTime != null) {
                    if (findTime?.code.isNullOrBlank()) {
                        if (!findTime?.parentCode.isNullOrEmpty()) {
                            binding?.tvFilterTime?.text = "${findTime?.parentCode}" //时间
                            // The year filter runs from the start of that year to 23:59:59 on
                            // December 31 of it. Both ends are strings taken from what
                            // DateUtils2.parse returns.
                            presenter.applyFilter(
                                startTime = DateUtils2.parse(findTime?.parentCode, "yyyy").toString(),
                                endTime = DateUtils2.parse("${findTime?.parentCode}-12-31 23:59:59", "yyyy-MM-dd HH:mm:ss").toString()
                            )
                        } else {
                            binding?.tvFilterTime?.text = "时间" //时间
                            presenter.applyFilter(startTime = null, endTime = null)
                        }
                    } else {
                        binding?.tvFilterTime?.text = "${findTime?.code}"
                        // The code must contain a "-" with a numeric year and month on either
                        // side, or the split and toInt calls fail.
                        val list = findTime?.code?.split("-")!!
                        var listYear = list[0].toInt()
                        var listMonth = list[1].toInt()
                        // The end is the first day of the next month, rolling the year over. For
                        // example, code Y-12 gives an end of (Y+1)-1, while Y-5 gives Y-6.
                        if (listMonth == 12) {
                            listYear += 1
                            listMonth = 1
                        } else
                            listMonth += 1
                        presenter.applyFilter(
                            startTime = DateUtils2.parse("${findTime?.code}", "yyyy-MM").toString(),
                            endTime = DateUtils2.parse("$listYear-$listMonth", "yyyy-MM").toString()
                        )
                    }
                }
            } else {
                findRegion = extras.getSerializable("EXTRA_INFO") as? Region
                if (findRegion != null) {
                    // A name of "全部" or a parentName of "全国" means nationwide, so both filter
                    // arguments become empty strings.
                    if (TextUtils.equals("全部", findRegion?.name) || TextUtils.equals("全国", findRegion?.parentName)) {//市-参数赋空即可
                        binding?.tvFilterRegion?.text = "全国"
                        presenter.applyFilter("", "")
                    } else { // 县
                        // With no child name, the parent region's code is sent as the first
                        // argument with an empty second. Otherwise only the child's code is sent
                        // as the second argument, with null as the first.
                        if(findRegion?.name.isNullOrEmpty()){
                            binding?.tvFilterRegion?.text = findRegion?.parentName.toString() //区域名
                            presenter.applyFilter(findRegion?.parentCode, "")
                        }else{
                            binding?.tvFilterRegion?.text =
                                "${findRegion?.parentName}·${findRegion?.name}" //区域名
                            presenter.applyFilter(null, findRegion?.code)
                        }
                    }
                }
            }
        } else if (requestCode == requestState) {//状态
            if (data == null) return
            val extras = data.extras ?: return
            // getInt gives 0 when the "state" extra is missing. The label shows "全部状态" when the
            // returned text is "全部", and the raw text otherwise.
            val state = extras.getInt("state")
            updateStateFilter(state)
            if(extras.getString("text")=="全部"){
                binding?.tvFilterState?.text = "全部状态"
            }else {
                binding?.tvFilterState?.text = extras.getString("text")
            }
            // Unlike the popup path, this reloads even when the state has not changed.
            presenter.applyFilter(state = findState)
        }
    }
}
