/*
 * Runs as a no-argument click handler for a home brand-area entry. It first requires the item's
 * brand-area bean, its jumpType and its id, and returns silently if any is null. It then records a
 * click under the key btn_home_brand_area2 and asks a fresh JumpServiceImpl to open the page
 * described by the bean's URL, type, title and mini-program app id, user name and path.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBrandFusionBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.LoginManager
import tracker.AdTrackerHelper

class BrandAreaClickAltTrackAction(
    private val item: HomeBrandFusionBean,
    private val owner: HomeBrandAdapter
) : () -> Unit {
    override fun invoke() {
        val brandAreaBean = item.brandAreaBean ?: return
        val jumpType = brandAreaBean.jumpType ?: return
        val jumpTypeValue = jumpType.toInt()

        val brandAreaBean1 = item.brandAreaBean ?: return
        val id = brandAreaBean1.id ?: return
        // A null account id is sent to the tracker as an empty string instead of skipping the
        // event.
        val accountId = LoginManager.getAccountId()
        AdTrackerHelper.trackClick(
            adKey = "btn_home_brand_area2",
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
