package com.synonor.router.impl

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.synonor.router.model.community.TeamUserBean

/**
 * Team features; FragmentActivity acts as the lifecycle owner for the work started.
 */
interface ICommunity : IProvider {
    /**
     * 校验圈组，如果没有则加入
     */
    fun checkTeam(
        lifecycleOwner: FragmentActivity,
        teamId: String,
        level: Int? = null,
        listener: () -> Unit = {}
    )

    /**
     * 绑定数据到圈组view
     */
    fun bindTeamView(
        teamLayout: View?,
        lifecycleOwner: FragmentActivity,
        dimensionId: Int?,
        title: String?,
        iconUrl: String?,
        text: String?,
        dimensionShow: String?
    ): View

    /**
     * 加载圈组成员
     */
    fun loadTeamUsers(
        lifecycleOwner: FragmentActivity,
        key: String,
        listCallback: (List<TeamUserBean>) -> Unit
    )
}
