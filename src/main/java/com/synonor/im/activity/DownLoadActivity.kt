package com.synonor.im.activity

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import chat.ChatManager
import cn.jpush.im.android.api.content.FileContent
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.im.R

/**
 * 文件下载页：显示 ChatManager 正在取的文件及 IM 的下载结果
 */
class DownLoadActivity : BaseActivity() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.im_activity_download

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("文件下载")
            .build()
    }

    override fun initView() {
        val manager = ChatManager.getInstance()
        findViewById<TextView>(R.id.tv_file_name).text = (manager.downloading?.content as? FileContent)?.fileName
        val state = findViewById<TextView>(R.id.tv_download_state)
        manager.downloadStatus.observe(this) { code ->
            state.text = when (code) {
                ChatManager.DOWNLOADING -> "正在下载"
                0 -> "下载完成"
                else -> "下载失败"
            }
        }
    }
}
