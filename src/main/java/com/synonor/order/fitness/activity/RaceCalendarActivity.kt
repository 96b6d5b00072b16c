/*
 * Hosts RaceCalendarFragment in the system content container instead of inflating a layout of its
 * own.
 */
package com.synonor.order.fitness.activity

import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.order.fitness.fragment.RaceCalendarFragment
import app.util.FragmentHelper

@Route(path = "/order/race_calendar")
class RaceCalendarActivity : BaseActivity() {

    /**
     * The fragment is added only when args is null. With a non-null bundle, nothing is added here.
     */
    override fun getContentViewId(args: Bundle?): Int {
        if (args == null) {
            FragmentHelper.addFragment(
                supportFragmentManager,
                RaceCalendarFragment.newInstance(),
                android.R.id.content,
                false
            )
        }
        return 0
    }
}
