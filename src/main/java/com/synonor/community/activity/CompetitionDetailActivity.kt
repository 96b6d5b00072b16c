/*
 * Shows one user's race entry and lets them start or continue a run from it. Launch extras read in
 * initData set the entry id and an optional run type. Each onResume reloads the entry detail and
 * rebuilds the header, state text, buttons and segment list from it. Both the start button and the
 * returned detail decide which segment startRun launches. When an unfinished segment of type 1
 * exists, a second request loads the records that can be bound to it. The tip that opens the
 * binding dialog shows only when that list is non-empty.
 */
package com.synonor.community.activity

import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.community.R
import com.synonor.community.adapter.SegmentAdapter
import com.synonor.community.bean.BindMatchBean
import com.synonor.community.bean.CompetitionDetailResultBean
import com.synonor.community.databinding.CommunityActivityCompetitionDetailBinding
import com.synonor.community.dialog.BindMatchListDialogFragment
import com.synonor.community.fragment.SportTypeDialogFragment
import com.synonor.router.impl.IStartRun
import com.synonor.router.model.sport.TeamRunBean
import com.synonor.router.navigator.Router
import community.CommunityApiManager
import rx.RxSchedulers
import app.util.DateUtils2
import util.ToastUtils
import java.util.Date

/**
 * Registered with ARouter under this path, so callers open it through the router and pass the
 * extras read in initData.
 */
@Route(path = "/community/matchInfo")
class CompetitionDetailActivity : BaseActivity() {
    /**
     * 详情
     */
    private var detailResult: CompetitionDetailResultBean? = null

    /** 当前赛段可绑定的比赛列表（进入页面时拉取；无数据则隐藏底部提示） */
    private var bindMatches: List<BindMatchBean>? = null

    /** 当前赛段 recordId，点击提示时传递 */
    private var recordId: String? = null

    /** 当前赛段 subSegmentId，点击提示时传递 */
    private var subSegmentId: String? = null


    /**
     * The binding is created lazily by inflate(), and the binding getter below reads its value, so
     * the view is inflated on first access.
     */
    private val binging: Lazy<CommunityActivityCompetitionDetailBinding> = inflate()

    private val binding get() = binging.value

    //-1 时点击开始按钮先弹窗选择运动类型
    private var runType = -1

    /**
     * Filled from the "id" extra; sent as the id of the detail query and passed on as
     * userRegistrationRecordId when a run is started.
     */
    private var matchId = ""
    private var raceId = ""

    /**
     * 两个时间之间的时长文本，去掉末尾一个字符
     */
    private fun formatDuration(date1: Long?, date2: Long?): String? {
        // A null time becomes Date(0), so a missing value still yields a range. A non-null result
        // loses its last character, so a 6-character range becomes its first 5; a null result
        // stays null.
        return DateUtils2.formatRange(Date(date1 ?: 0), Date(date2 ?: 0), 3)
            ?.let { it.substring(0, it.length - 1) }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without the extra, runType stays -1 and the start button asks for a sport type first.
        runType = intent.getIntExtra("runType", -1)
        matchId = intent.getStringExtra("id") ?: ""
        raceId = intent.getStringExtra("raceId") ?: ""

    }

    override fun initHead() {
        super.initHead()

        DefaultNavigationBar.Builder(this)
            .setTitle("参赛详情")
            .build()
    }

    override fun initView() {
        super.initView()
        // Only the dialog path is throttled; with a preset runType each click calls startRun
        // directly.
        binding.rtvConfirmBtn.setOnClickListener {
            if (runType == -1) {
                ClickThrottle.throttleClick(it, action = {
                    SportTypeDialogFragment.show(supportFragmentManager) { type ->
                        startRun(type)
                    }
                })
            } else {
                startRun(runType)
            }

        }
        binding.tvFinishMatchTip.setOnClickListener {
            // Does nothing until loadBindMatches has stored a non-null list; the ids passed are
            // those saved by the latest loadBindMatches call.
            bindMatches?.let { matches ->
                BindMatchListDialogFragment.show(
                    fragmentManager = supportFragmentManager,
                    dataList = matches.toMutableList(),
                    subSegmentId = subSegmentId ?: "",
                    userRegistrationRecordId = recordId ?: "",
                    finishCallback = BindMatchResultHandler(binding, this),
                    baseView = this
                )
            }
        }
    }

    /**
     * 已完赛时发起累计挑战，否则从第一个未完成的赛段开始
     */
    private fun startRun(runType: Int) {
        // If the router result is not an IStartRun, target is null and both startActivity calls
        // below are skipped without any message.
        var launcher = Router.navigate(this, "/keep/startRun")
        var target = launcher as? IStartRun
        // A finished entry starts a non-game run with zero length and zero limit, and its
        // TeamRunBean carries no subSegmentId and sort 0.
        if (detailResult?.finished == 1) {
            target?.startActivity(
                activity = this@CompetitionDetailActivity,
                type = runType,
                raceId = detailResult?.raceId,
                name = "${detailResult?.raceName}-${detailResult?.itemName} 累计挑战",
                length = 0.0,
                isGameRun = false,
                playAudioValue = 0,
                raceSource = "1",
                team_run_info = TeamRunBean(detailResult?.teamId, null, 0,
                    detailResult?.segmentInfo?.size ?: 0, 2
                ).toString(),
                limit_Distance = 0.0,
                userRegistrationRecordId = matchId
            )
        } else {
            // The first segment with finished == 0 and a segmentType other than 2 is used, the
            // same one the button names. Only when there is none does any unfinished segment
            // serve. If every segment is finished, or the list is null, nothing is launched.
            val segmentInfo = detailResult?.segmentInfo?.firstOrNull { it.finished == 0 && it.segmentType != 2 }
                ?: detailResult?.segmentInfo?.firstOrNull { it.finished == 0 }
            segmentInfo?.let {
                // Length is the distance still to cover, floored at zero: distance 5.0 with
                // totalDistance 3.2 gives 1.8, and totalDistance 6.0 gives 0.0. playAudioValue is
                // 30 only when the segment's sort equals the number of segments, otherwise 29.
                target?.startActivity(
                    activity = this@CompetitionDetailActivity,
                    type = runType,
                    raceId = detailResult?.raceId,
                    name = "${detailResult?.raceName}-${detailResult?.itemName} ${it.segmentDistance}${it.unit}",
                    length = if (it.distance - it.totalDistance <= 0) 0.0 else it.distance - it.totalDistance,
                    isGameRun = true,
                    playAudioValue = if (it.sort == detailResult?.segmentInfo?.size) 30 else 29,
                    raceSource = "1",
                    team_run_info = TeamRunBean(
                        detailResult?.teamId,
                        it.subSegmentId,
                        it.sort ?: 0,
                        detailResult?.segmentInfo?.size ?: 0, 2
                    ).toString(),
                    limit_Distance = it.limitDistance,
                    userRegistrationRecordId = matchId
                )
            }
        }

    }

    /**
     * Loading and hiding go through the shared LoadingUtils overlay rather than a view in this
     * layout.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * 每次回到页面时重新拉取参赛详情并刷新界面
     */
    public override fun onResume() {
        // The request runs on every resume, so returning from a run or from the binding dialog
        // shows fresh progress.
        super.onResume()
        var param = mutableMapOf<String, String>()
        param["id"] = matchId
        CommunityApiManager.communityService.queryEntryDetail(param)
            .compose(RxSchedulers.bindLifecycleResume(this))
            .subscribe(object : ApiObserver<CompetitionDetailResultBean>() {
                // A null body leaves detailResult and every view as they were.
                override fun onSuccess(data: CompetitionDetailResultBean?) {
                    data?.let {
                        detailResult = it
                        binding?.apply {
                            cptName.text = it.raceName
                            tvItemName.text = it.itemName
                            tvRaceDistance.text = "${it.itemDistance}${it.unit}"
                            participateType.text =
                                if (it.entryMode == 1) "个人赛" else "战队赛"
                            participateName.text = it.userName
                            participateNumber.text = it.entryNumber
                            tvTeamName.text = it.teamName
                            // The tip appears only when more than one segment has a type other
                            // than 2. Types [1, 2, 1] count 2 and show it; types [1, 2] count 1
                            // and hide it.
                            tvSegmentTips.visibility = if (it.segmentInfo?.filter { it.segmentType != 2 }?.size ?: 0 > 1) View.VISIBLE else View.GONE
                            rllTeamName.visibility =
                                if (!it.teamName.isNullOrEmpty()) View.VISIBLE else View.GONE
                            //比赛状态 6、7:未开始，8:进行中，9:已结束
                            cptState.text = when (it.raceStatus) {
                                // Each branch writes cptEndingTime as a side effect and yields the
                                // state label for cptState. An unknown status yields "" and leaves
                                // cptEndingTime unchanged.
                                6, 7 -> {
                                    cptEndingTime.text =
                                        "比赛倒计时" + formatDuration(it.raceStartTime, it.currentSystemTime)
                                    "比赛未开始"
                                }

                                // While running, a finished user sees a congratulation; otherwise
                                // the time left until raceEndTime is shown.
                                8 -> {
                                    cptEndingTime.text =
                                        if (it.finished == 1) "您已顺利完赛，恭喜您!" else "距离赛事结束还有${formatDuration(it.raceEndTime, it.currentSystemTime)}"
                                    "比赛进行中"
                                }

                                // After the end, the finish or unfinish icon is shown depending on
                                // finished.
                                9 -> {
                                    cptEndingTime.text =
                                        if (it.finished == 1) "您已顺利完事，恭喜您!" else "很遗憾，您未完成比赛"
                                    ivFinishState.visibility = View.VISIBLE
                                    ivFinishState.setImageResource(
                                        if (it?.finished == 1) R.drawable.community_finish_icon else R.drawable.community_unfinish_icon
                                    )
                                    "比赛已结束"
                                }

                                else -> ""
                            }
                            // Hiding first ensures the bar stays hidden when segmentInfo is null
                            // or empty, or when the status matches neither case below.
                            clBtn.visibility = View.GONE
                            if (!it.segmentInfo.isNullOrEmpty()) {
                                // The bar shows while the race runs (8), or after it ends (9) when
                                // rankUrlType is not 1.
                                if ((it.raceStatus == 8 || ((it.raceStatus == 9) && it.rankUrlType != 1))) {
                                    clBtn.visibility = View.VISIBLE
                                    // && binds before ||. So the button shows for status 8 with
                                    // finished 0, or for a finished entry with finishContinueSport
                                    // 1 whose status is not 9. Status 9 always hides it.
                                    rtvConfirmBtn.visibility = if (it.raceStatus == 8 && it.finished == 0 || (it.raceStatus != 9 && it.finished == 1 && it.finishContinueSport == 1)) {
                                        // Like startRun, this lookup skips segments of type 2.
                                        // So the button text describes the segment that startRun
                                        // launches.
                                        var segmentInfo =
                                            it.segmentInfo?.firstOrNull { s -> s.finished == 0 && s.segmentType != 2 }
                                        // With finishCountConfig 2, the text depends only on
                                        // whether an unfinished segment exists and whether it
                                        // already has distance. For example, totalDistance 0 gives
                                        // the "立即参赛" text.
                                        rtvConfirmBtn.text = if (it.finishCountConfig == 2) {
                                            if (segmentInfo == null) {
                                                "继续挑战"
                                            } else {
                                                if (segmentInfo.totalDistance > 0) {
                                                    "继续参赛"
                                                } else {
                                                    "立即参赛"
                                                }
                                            }
                                        } else {
                                            // With no such segment, the text depends on whether
                                            // the whole entry is finished.
                                            if (segmentInfo == null) {
                                                if (it.finished == 1) "继续挑战" else "继续参赛"
                                            } else {
                                                // With several segments, the label names the
                                                // segment's sort number and its target distance and
                                                // unit. A single segment gets the plain start text.
                                                if (it.segmentInfo!!.size > 1) {
                                                    "第${segmentInfo?.sort ?: 0}段目标${segmentInfo?.segmentDistance}${segmentInfo?.unit} 开始挑战"
                                                } else {
                                                    "立即参赛"
                                                }
                                            }
                                        }

                                        View.VISIBLE
                                    } else View.GONE
                                    // The click listener is set again on each refresh, replacing
                                    // the previous one, so it always acts on the latest detail
                                    // bean.
                                    rtvRankingBtn.visibility = if (it.rankUrlType != 1 && !it.rankUrlAddress.isNullOrEmpty()) {
                                        rtvRankingBtn.setOnClickListener { view ->
                                            ClickThrottle.throttleClick(
                                                view,
                                                action = RankUrlAction(it, this@CompetitionDetailActivity)
                                            )
                                        }
                                        View.VISIBLE
                                    } else View.GONE

                                } else clBtn.visibility = View.GONE
                            }
                            // A finished entry shows the finish icon whatever its status,
                            // including statuses the when above does not handle.
                            if (it.finished == 1) {
                                //完成标识手动
                                ivFinishState.visibility = View.VISIBLE
                                ivFinishState.setImageResource(
                                    R.drawable.community_finish_icon)
                            }
                            //列表
                            it.segmentInfo?.let { list ->
                              list.forEach { s -> s.finishCountConfig = it.finishCountConfig }
                            binding.rvSegment.adapter = SegmentAdapter(list.toMutableList())
                            }
                        }
                        // 加载可绑定的比赛列表，取第一个未完成的赛段；没有这样的赛段则隐藏底部提示
                        if (detailResult?.segmentInfo != null) {
                            // Only a segment with finished 0 and segmentType 1 qualifies for
                            // binding. If segmentInfo is null, the tip's visibility is not touched
                            // here.
                            val segment = detailResult?.segmentInfo
                                ?.firstOrNull { s -> s.finished == 0 && s.segmentType == 1 }
                            if (segment != null) {
                                loadBindMatches(
                                    recordId = segment.recordId ?: "",
                                    subSegmentId = segment.subSegmentId ?: ""
                                )
                            }
                            if (segment == null) {
                                binding.tvFinishMatchTip.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // On failure only the message is shown; the previous detailResult and views
                    // remain.
                    ToastUtils.show(e?.message)
                }
            })
    }

    /**
     * 根据 recordId / subSegmentId 拉取可绑定的比赛列表并控制底部提示的显隐：
     * bindMatches 为空时隐藏提示；非空时显示提示并供点击弹窗继续。
     */
    fun loadBindMatches(recordId: String, subSegmentId: String) {
        // Stored before the request so the tip click passes these ids even though the list arrives
        // later.
        this.recordId = recordId
        this.subSegmentId = subSegmentId
        val param = mutableMapOf<String, String>().apply {
            put("recordId", recordId)
            put("subSegmentId", subSegmentId)
        }
        // Unlike the detail query, this request uses bindLifecycle rather than
        // bindLifecycleResume.
        CommunityApiManager.communityService.queryCanBindSportRecords(param)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<List<BindMatchBean>>() {
                override fun onSuccess(data: List<BindMatchBean>?) {
                    // Each response replaces the previous list, so an empty reply also disables
                    // the dialog by hiding its tip.
                    bindMatches = data
                    binding.tvFinishMatchTip.visibility =
                        if (bindMatches.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun onError(e: ApiException?) {
                    // 请求失败不更新可见性，保持之前状态
                }
            })
    }

}
