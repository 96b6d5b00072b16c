/*
 * Turns a tap on a home brand-area item into a tracked jump. It needs the item's brand-area bean,
 * jumpType and id, and does nothing when any of them is null. Otherwise it logs a
 * btn_home_brand_area click for the current account. It then hands link, type, id, title and
 * mini-program data to JumpServiceImpl with the owning adapter's context.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBrandFusionBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.LoginManager
import tracker.AdTrackerHelper

class BrandAreaClickCopyAction(
    private val item: HomeBrandFusionBean,
    private val owner: HomeBrandAdapter
) : () -> Unit {
    override fun invoke() {
        val brandAreaBean = item.brandAreaBean ?: return
        val jumpType = brandAreaBean.jumpType ?: return
        val jumpTypeValue = jumpType.toInt()

        val brandAreaBean1 = item.brandAreaBean ?: return
        val id = brandAreaBean1.id ?: return
        val accountId = LoginManager.getAccountId()
        // Tracking happens before navigation, so a click is logged even if the jump itself shows
        // nothing.
        AdTrackerHelper.trackClick(
            adKey = "btn_home_brand_area",
            accountId = accountId ?: "",
            advertisementId = id
        )
        val jumpService = JumpServiceImpl()

        val context = owner.context
        val linkUrl = item.brandAreaBean?.linkUrl
        val advertisementName = item.brandAreaBean?.advertisementName
        val mpAppId = item.brandAreaBean?.mpAppId
        val mpUserName = item.brandAreaBean?.mpUserName
        val mpPath = item.brandAreaBean?.mpPath

        jumpService.jumpToPage(
            context = context,
            url = linkUrl,
            type = jumpTypeValue,
            typeId = id,
            title = advertisementName,
            extra = mpAppId,
            mpUserName = mpUserName,
            mpPath = mpPath
        )
    }
}
