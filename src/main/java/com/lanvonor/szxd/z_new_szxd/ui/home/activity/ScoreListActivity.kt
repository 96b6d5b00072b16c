/*
 * Shows one ScoreListFragment3 for a history id taken from the launch extras, under a title built
 * from the passed name. start launches only when the id is non-null. initView reads the id back
 * and falls back to 0 when extras are missing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.os.Bundle
import app.util.ActivityLauncher
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.ScoreListFragment3
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class ScoreListActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_score_list_layout

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
                .setTitle("${intent?.extras?.getString("name")}参赛成绩")
                .build()
    }

    override fun initView() {
        super.initView()
        // getInt also returns 0 when the key is absent, so both missing cases give 0.
        val type = intent?.extras?.getInt("historyId") ?: 0
        // A recreated activity keeps the restored fragment instead of adding another one.
        if (supportFragmentManager.findFragmentById(R.id.constraintLayout) == null) {
            val fragment = ScoreListFragment3.newInstance(type)
            supportFragmentManager.beginTransaction().add(R.id.constraintLayout, fragment).show(fragment).commit()
        }
    }

    companion object {
        fun start(context: Context?, historyId: Int?, name: String?) {
            // A null id launches nothing.
            historyId?.let {
                val bundle = Bundle()
                bundle.putInt("historyId", it)
                bundle.putString("name", name)
                ActivityLauncher.launch( bundle, context, ScoreListActivity::class.java)
            }
        }
    }

    /**
     * Both loading hooks are routed to LoadingUtils.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

}
