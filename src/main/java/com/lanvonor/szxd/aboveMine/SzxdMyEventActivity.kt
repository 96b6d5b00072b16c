/*
 * Shows the "my events" screen by inflating activity_my_events and, in initData, setting the title
 * and turning on the back button; the listener and click hooks are left empty.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.home.HomeAchievementFragment

/**
 * 类描述：我的赛事界面
 */


class SzxdMyEventActivity : BaseTitleActivity() {

    val homeAchievementFragment = HomeAchievementFragment()

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_my_events, null)
    }

    override fun initListener() {

    }

    override fun initData() {
        setTitle("心动赛事")
        isShowBack(true)
    }

    override fun processClick(v: View?) {

    }
}
