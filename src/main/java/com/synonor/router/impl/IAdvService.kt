/*
 * Declares an ARouter provider for race or run ads: loadAdvs fetches beans for the request
 * parameters and passes them to a callback, and createAdvView turns such a list into a view.
 */
package com.synonor.router.impl

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.synonor.router.model.adv.RaceOrRunAdvBean
import com.synonor.router.model.adv.RaceOrRunAdvParams

interface IAdvService : IProvider {
    /**
     * 生成广告占位类
     */
    fun createAdvView(context: Context, advs: List<RaceOrRunAdvBean>): View

    /**
     * 加载广告
     */
    fun loadAdvs(
        context: Context,
        reqBean: RaceOrRunAdvParams,
        callback: (List<RaceOrRunAdvBean>) -> Unit
    )
}
