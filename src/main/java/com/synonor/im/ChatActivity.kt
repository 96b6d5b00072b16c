package com.synonor.im

import base.BaseActivity
import cn.jpush.im.android.api.JMessageClient
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

/**
 * 单聊页：NotificationClickEventReceiver 带 targetId、targetAppKey、conv_title、fromGroup 打开
 */
class ChatActivity : BaseActivity() {

    override fun getContentViewId(savedInstanceState: android.os.Bundle?): Int = R.layout.im_activity_chat

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(intent.getStringExtra("conv_title").orEmpty())
            .build()
    }

    override fun initView() {
        if (!intent.getBooleanExtra("fromGroup", false)) {
            JMessageClient.getSingleConversation(
                intent.getStringExtra("targetId"),
                intent.getStringExtra("targetAppKey")
            )?.resetUnreadCount()
        }
    }
}
