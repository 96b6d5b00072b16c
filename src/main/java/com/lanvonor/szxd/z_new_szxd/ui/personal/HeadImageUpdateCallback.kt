package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder

class HeadImageUpdateCallback(
    private val activity: PersonalInformationActivity,
    private val iconUrl: String,
) : () -> Unit {
    /**
     * The stored head image is set to the submitted address, then the view loads it from the
     * stored login user.
     */
    override fun invoke() {
        activity.updateUserInfo(icon = iconUrl)
        with(activity.mDatabind) {
            ivHeadImg.loadImageWithPlaceholder(
                LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
                R.drawable.icon_default_user_header
            )
        }
    }
}
