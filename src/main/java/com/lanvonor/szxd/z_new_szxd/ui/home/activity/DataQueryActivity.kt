/*
 * Hosts a three-page pager of query fragments under a matching tab bar, and opens on the page
 * index passed in the launch extras. The companion start method writes that index under
 * "pageCount". initView reads it back from the intent after the adapter is set, so setCurrentItem
 * already has pages to move to. The fragment list is filled when the activity object is
 * constructed, before any view work runs.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.util.ActivityLauncher
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.ActivityDataQueryLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OfficialDataFragment
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OfficialDataFragment2
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.ScoreQueryFragment
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.synonor.common.utils.LoadingUtils
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import binder.TabLayoutBinder
import base.BaseFragment

@Route(path = "/szxd/dataSearch")
class DataQueryActivity : BaseActivity() {

    // Inflates the binding by reflection and sets its root as the content view
    private val mBinding by lazy {
        val inflated = ActivityDataQueryLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDataQueryLayoutBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Page order here must line up with the three tab titles set in initView, because the tab bar
     * and the pager both index by position.
     */
    var fragments = ArrayList<Fragment>()

    init {
        fragments.add(ScoreQueryFragment())
        fragments.add(BaseFragment.newInstance(OfficialDataFragment2::class.java, Bundle())!!)
        fragments.add(BaseFragment.newInstance(OfficialDataFragment::class.java, Bundle())!!)
    }


    override fun initView() {
        super.initView()

        mBinding.ivBack.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }

        mBinding.tabLayout.setTabData(
            arrayListOf(
                SimpleTabEntity("成绩查询"),
                SimpleTabEntity("成绩排名"),
                SimpleTabEntity("官方赛事"),
            )
        )

        mBinding.viewPager.adapter = PersonalPagerAdapter(supportFragmentManager, fragments)
        // With three fragments the limit is 3, so every page stays alive and switching tabs does
        // not destroy and rebuild the others.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        // A missing extra falls back to page 0; any other value goes to setCurrentItem unchecked.
        val pageCount = intent.extras?.getInt("pageCount") ?: 0

        mBinding.viewPager.setCurrentItem(pageCount, true)

        TabLayoutBinder.bind(mBinding.tabLayout, mBinding.viewPager)


    }


    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    companion object {

        /**
         * A null pageCount is stored as 0, so the first page opens.
         */
        fun start(context: Context?, pageCount: Int? = 0) {
            val bundle = Bundle()
            bundle.putInt("pageCount", pageCount ?: 0)
            ActivityLauncher.launch(bundle, context, DataQueryActivity::class.java)
        }

    }


}
