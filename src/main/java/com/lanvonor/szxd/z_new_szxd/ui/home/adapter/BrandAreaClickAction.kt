/*
 * Handles a tap on a home brand-area entry as a no-argument function. It reads the item's
 * brand-area bean and records a click under the key btn_home_brand_area. It then passes the bean's
 * link, jump type, id, title and mini-program fields to a new JumpServiceImpl, which opens the
 * target page with the adapter's context. If the bean, its jumpType or its id is null, nothing is
 * tracked or opened.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBrandFusionBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.LoginManager
import tracker.AdTrackerHelper

class BrandAreaClickAction(
    private val item: HomeBrandFusionBean,
    private val owner: HomeBrandAdapter
) : () -> Unit {
    override fun invoke() {
        val brandAreaBean = item.brandAreaBean ?: return
        // jumpType is checked before tracking, so an entry without a jump type records no click.
        val jumpType = brandAreaBean.jumpType ?: return
        val jumpTypeValue = jumpType.toInt()

        val brandAreaBean1 = item.brandAreaBean ?: return
        val id = brandAreaBean1.id ?: return
        // When no account id is available, the click is still tracked, with an empty string as the
        // account.
        val accountId = LoginManager.getAccountId()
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
