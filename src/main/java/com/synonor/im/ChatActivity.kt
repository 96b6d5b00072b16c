package com.synonor.im

import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import base.BaseActivity
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

/**
 * 单聊页：NotificationClickEventReceiver 带 targetId、targetAppKey、conv_title、fromGroup 打开
 */
class ChatActivity : BaseActivity() {

    /** 群聊按群 id 取会话，单聊按 targetId 与 targetAppKey 取会话 */
    private val conversation: Conversation? by lazy {
        val targetId = intent.getStringExtra("targetId")
        if (intent.getBooleanExtra("fromGroup", false)) {
            targetId?.toLongOrNull()?.let { JMessageClient.getGroupConversation(it) }
        } else {
            JMessageClient.getSingleConversation(targetId, intent.getStringExtra("targetAppKey"))
        }
    }

    override fun getContentViewId(savedInstanceState: android.os.Bundle?): Int = R.layout.im_activity_chat

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(intent.getStringExtra("conv_title").orEmpty())
            .build()
    }

    override fun initView() {
        if (!intent.getBooleanExtra("fromGroup", false)) {
            conversation?.resetUnreadCount()
        }
        val messages = findViewById<ListView>(R.id.lv_messages)
        val input = findViewById<EditText>(R.id.et_message)
        showMessages(messages)
        findViewById<View>(R.id.tv_send).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                conversation?.let { JMessageClient.sendMessage(it.createSendTextMessage(text)) }
                input.setText("")
                showMessages(messages)
            }
        }
    }

    private fun showMessages(messages: ListView) {
        messages.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            conversation?.allMessage.orEmpty().mapNotNull { (it.content as? TextContent)?.text })
    }
}
