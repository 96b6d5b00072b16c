/*
 * Routed screen at "/szxd/messageList" that shows a list of messages. initHead builds a navigation
 * bar with a title and a back icon, then sets the title's color and size. initView places a
 * MessageListFragment in the container and passes it a "message_type" argument. The companion's
 * start opens the screen through ActivityLauncher.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.fragment.MessageListFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.util.ActivityLauncher
import app.util.AppContext
import app.util.FragmentHelper

@Route(path = "/szxd/messageList")
class MyMessageActivity : BaseActivity() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_message_layout
    }

    override fun initHead() {
        super.initHead()
        val bar = DefaultNavigationBar.Builder(this)
            .setTitle("我的消息")
            .setLeftIcon(R.mipmap.ic_navi_bar_back).build()
        bar.titleView.setTextColor(AppContext.get().getColor(R.color.color_252631))
        bar.titleView.textSize = 17f
    }

    override fun initView() {
        super.initView()
        val bundle = Bundle()
        bundle.putString("message_type", "race_item_notify")
        // The check stops a second copy being added when a fragment is already in the container,
        // such as one restored after recreation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) FragmentHelper.addFragment(
            supportFragmentManager,
            MessageListFragment.newInstance(bundle),
            R.id.fragment_container,
            false
        )
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored, so no screen is started.
            context?.let { ActivityLauncher.start(context, MyMessageActivity::class.java) }
        }
    }
}
