package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import app.personal.UserInfoRepository

class NicknameSubmitHandler(private val activity: PersonalInformationActivity) : (String) -> Unit {
    override fun invoke(iconUrl: String) {
        val data = ModifyUserInfoCommitBean(accountIcon = iconUrl)
        // The upload's result is the new head image's address; after it is committed, this
        // callback stores it and reloads the head image.
        val callback = HeadImageUpdateCallback(activity, iconUrl)
        UserInfoRepository.commitUserInfo(activity, data, callback)
    }
}
