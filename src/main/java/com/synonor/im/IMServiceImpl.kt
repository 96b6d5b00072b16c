package com.synonor.im

import android.content.Context
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.router.impl.IMService
import im.ImLoginCallback
import log.Logger

@Route(path = "/im/service")
class IMServiceImpl : IMService {

    override fun init(context: Context?) {
    }

    override fun jIMLogin(context: Context?, userId: String, userSign: String, callback: ImLoginCallback?) {
        JMessageClient.login(userId, userSign, object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                if (responseCode != 0) {
                    Logger.error("IMService", "jIMLogin $responseCode $responseMessage")
                }
            }
        })
    }

    override fun jIMLogout() {
        JMessageClient.logout()
    }
}
