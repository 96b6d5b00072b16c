package com.synonor.router.impl

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Starts a run activity; only lifecycleOwner is required.
 */
interface IStartRun : IProvider {
    /**
     * For offline team events pass isGroup false and activityRunGroupType 1; group runs use
     * activityRunGroupType 0. typeCode defaults to "0" and modeCode to "1".
     */
    fun startActivity(
        lifecycleOwner: FragmentActivity,
        activityType: Int = 0,
        teamId: String? = null,
        activityName: String? = null,
        activityDistance: Double = 0.0,
        /*是否跑团队跑*/
        isGroup: Boolean = false,
        type: Int = 1,
        activityCover: String? = null,
        /**
         * 是否是活动中存在团队
         * 团队类型（0 非线下活动、1 线下活动）
         * 团队跑：需要团队跑团队子类型（activityRunGroupType）
         * 团队类型是线下活动，【isGroup】要传 false，【activityRunGroupType】要传1
         * */
        isOfflineEvent: Boolean = false,
        /**
         * 团队跑子类型
         * 1、【type】传【0】，则是团队跑跑步中
         * 2、团队跑跑完后跳转到跑步结果页面沿用之前传过来的参数
         * 0组队跑 1线下活动
         * */
        activityRunGroupType: Int = 0,
        typeCode: String? = "0",
        typeIndex: Int = 0,
        modeCode: String? = "1",
        activityLabel: String? = null,
        distance: Double = 0.0,
        title: String? = null
    )
}
