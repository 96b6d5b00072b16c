/*
 * Shows the activity_registration layout under the title "我的报名" with a back button, and its
 * listener and click hooks are empty.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.home.HomeAchievementFragment

class SzxdRegistrationActivity : BaseTitleActivity(){

    val homeAchievementFragment: HomeAchievementFragment = HomeAchievementFragment()

    override fun setContView(): View {
        // The layout is inflated without a parent, and setContView returns it to the base class.
        val inflate = View.inflate(this, R.layout.activity_registration, null)

        return inflate
    }

    override fun initData() {
        setTitle("我的报名")
        isShowBack(true)


    }

    override fun initListener() {

    }

    override fun processClick(v: View?) {
    }
}
