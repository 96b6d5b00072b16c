/*
 * Abstract filter bar for a ranking list that keeps the selected year, gender, project and age
 * values and hands every change to onFilterChanged in the subclass. lazyLoadData fetches the
 * filter options, and populateScreens turns them into screenGroups, selects the first entry of
 * each list and reports those defaults. Tapping tvRaceType marks the current values as checked in
 * screenGroups and opens ScoreScreenActivity. That activity's choices come back through a
 * broadcast whose action depends on type and which the receiver handles. Everything depends on
 * screenGroups being ordered year, gender, project, age, which matches indexes 0–3 in both the
 * click handler and the receiver.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.content.IntentFilter
import android.view.View
import app.home.receiver.DataListReceiver
import util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.FragmentRankingListLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.AssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreQueryScreenListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreScreenBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ScoreScreenActivity
import com.synonor.base.view.FragmentBindingDelegate
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import rx.RxSchedulers

/**
 * 排行榜筛选标签栏
 */
@Suppress("DEPRECATION")
abstract class RankingScreenFragment : BaseFragment() {

    /**
     * The four values start at 0. populateScreens overwrites them with defaults, the broadcast
     * overwrites them with the user's picks, and the click handler reads them back to mark checked
     * entries.
     */
    var yearValue: Int? = 0 // 年
    var genderValue: Int? = 0//性别
    var projectValue: Int? = 0//项目
    var ageValue: Int? = 0//年龄
    private val binding by FragmentBindingDelegate(FragmentRankingListLayoutBinding::class.java)
    private val scoreScreenReceiver = DataListReceiver()
    /**
     * Read once from the "type" argument, with an empty string when it is missing. It chooses the
     * broadcast action, the raceType and which set of server options is used.
     */
    val type: String by lazy { arguments?.getString("type") ?: "" } //国内或者国外
    private val screenGroups = ArrayList<AssembleScreenBean>()

    override fun initView(view: View?) {
        super.initView(view)
        //筛选广播
        val intentFilter = IntentFilter()
        // Example: type "国内" gives the action "4scoreScreenAction", "国外" gives
        // "5scoreScreenAction", and any other type gives "0scoreScreenAction". This matches the
        // raceType passed to ScoreScreenActivity.
        intentFilter.addAction("${if (type == "国内") 4 else if (type == "国外") 5 else 0}scoreScreenAction")
        scoreScreenReceiver.callback = {
            if (it.isNotEmpty()) {
                // The beans are assigned by position: 0 is year, 1 is gender, 2 is project, 3 is
                // age. Beans past index 3 are ignored. An empty list changes nothing and does not
                // notify.
                it.forEachIndexed { index, bean ->
                    when (index) {
                        0 -> {//年份
                            yearValue = bean.value
                        }

                        1 -> {//性别
                            genderValue = bean.value
                        }

                        2 -> {//项目
                            projectValue = bean.value
                        }

                        3 -> {//年龄
                            ageValue = bean.value
                        }
                    }
                }
                // Here nulls are replaced with 0 before notifying. populateScreens passes the
                // values through as they are.
                onFilterChanged(ageValue ?: 0, genderValue ?: 0, projectValue ?: 0, yearValue ?: 0)
            }
        }
        // Registered on the activity in initView and unregistered in onDestroyView, so each view
        // lifecycle registers exactly once.
        requireActivity().registerReceiver(scoreScreenReceiver, intentFilter)
        //打开筛选页面
        binding.tvRaceType.setOnClickListener {
            Tracker.onClick(it)
            // Checked entries are only re-synced when ageValue is non-null. Groups past index 3
            // are skipped.
            if (ageValue != null) {
                screenGroups.forEachIndexed { index, assembleScreenBean ->
                    val value = when (index) {
                        0 -> yearValue
                        1 -> genderValue
                        2 -> projectValue
                        3 -> ageValue
                        else -> return@forEachIndexed
                    }
                    // Within a group, exactly the entries whose value equals the current value are
                    // marked checked, and all others are cleared, so the screen opens showing the
                    // active filter.
                    assembleScreenBean.beanList?.forEach { childBean ->
                        childBean.check = childBean.value == value
                    }
                }
            }
            val raceType = when (type) {
                "国内" -> {
                    //国内
                    4
                }

                "国外" -> {
                    //国外
                    5
                }

                else -> 0
            }
            ScoreScreenActivity.start(requireActivity(), screenGroups, raceType)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fetches the filter options. On success, inner is used when type is "国内" and out is used
        // when type is "国际". Any other type, or a null set, leaves screenGroups empty. On error,
        // the server message is shown as a toast.
        AppModule.instance.newService.getScoreScreenList().compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<ScoreQueryScreenListResultBean>() {
                override fun onSuccess(bean: ScoreQueryScreenListResultBean?) {
                    bean?.run {
                        if (type == "国内") {
                            //设置筛选条件
                            if (inner != null) {
                                populateScreens(inner)
                            }
                        } else if (type == "国际") {
                            //国际
                            if (out != null) {
                                populateScreens(out)
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(scoreScreenReceiver)
    }

    /**
     * Subclasses receive the four current filter values every time a broadcast arrives and every
     * time populateScreens sets the defaults.
     */
    abstract fun onFilterChanged(ageValue: Int?, genderValue: Int?, projectValue: Int?, yearValue: Int?)

    /**
     * 把接口返回的筛选条件转换成本地格式, 并同步默认值
     */
    fun populateScreens(scoreScreenBean: ScoreScreenBean) {
        // 年龄
        val ageBeans = ArrayList<ChildAssembleScreenBean>()
        // In each list, the first entry is marked checked and its value becomes the default. The
        // other entries keep the check flag they arrived with. A null list gives an empty group,
        // and the field keeps its previous value.
        scoreScreenBean.ages?.let {
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.check = true
                    ageValue = bean.value
                }
                // The check flag is copied after it is set, so the first local entry shows as
                // selected.
                ageBeans.add(ChildAssembleScreenBean(bean.name, bean.value, bean.check))
            }
        }
        val gradeBean = AssembleScreenBean("年龄", ageBeans)
        // 项目
        val projectBeans = ArrayList<ChildAssembleScreenBean>()
        scoreScreenBean.projects?.let {
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.check = true
                    projectValue = bean.value
                }
                projectBeans.add(ChildAssembleScreenBean(bean.name, bean.value, bean.check))
            }
        }
        val projectBean = AssembleScreenBean("项目", projectBeans)
        //性别
        val genderBeans = ArrayList<ChildAssembleScreenBean>()
        scoreScreenBean.genders?.let {
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.check = true
                    genderValue = bean.value
                }
                genderBeans.add(ChildAssembleScreenBean(bean.name, bean.value, bean.check))
            }
        }
        val sexBean = AssembleScreenBean("性别", genderBeans)
        //年份
        val yearBeans = ArrayList<ChildAssembleScreenBean>()
        scoreScreenBean.years?.let {
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.check = true
                    yearValue = bean.value
                }
                yearBeans.add(ChildAssembleScreenBean(bean.name, bean.value, bean.check))
            }
        }
        val yearBean = AssembleScreenBean("时间", yearBeans)
        //赋值给screenGroups
        screenGroups.addAll(listOf(yearBean, sexBean, projectBean, gradeBean))
        onFilterChanged(ageValue, genderValue, projectValue, yearValue)
    }

}
