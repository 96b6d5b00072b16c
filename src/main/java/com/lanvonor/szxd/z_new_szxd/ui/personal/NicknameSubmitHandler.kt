package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import app.personal.UserInfoRepository

class NicknameSubmitHandler(private val activity: PersonalInformationActivity) : (String) -> Unit {
    override fun invoke(nickname: String) {
        val data = ModifyUserInfoCommitBean(accountIcon = nickname)
        // After a nickname commit, this callback refreshes the nickname and reloads the head
        // image.
        val callback = HeadImageUpdateCallback(activity, nickname)
        UserInfoRepository.commitUserInfo(activity, data, callback)
    }
}
