/*
 * Hosts a two-page pager, with training courses on page 0 and the user's registrations on page 1,
 * and binds a tab strip to it. The binding is inflated lazily and calls setContentView on first
 * access, so initView's first use of binding installs the layout. The opening page comes from the
 * "position" extra. An OK result for request 8888 moves the pager to the registrations page.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.lanvonor.szxd.databinding.ActivityStudyRegistrationBinding
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment.CourseListFragment
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment.RegistrationListFragment
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import binder.TabLayoutBinder
import base.BaseFragment

/**
 * 学习 报名
 */
class StudyRegistrationActivity : BaseActivity() {

    /**
     * Inflation and setContentView run together on first access. Views must not be looked up
     * before this property is touched, and initView touches it first.
     */
    private val binding by lazy {
        ActivityStudyRegistrationBinding
            .inflate(layoutInflater).apply {
                setContentView(this@apply.root)
            }
    }

    /**
     * The order here must match the tab titles below: index 0 is the course list and index 1 is
     * the registration list. onActivityResult relies on index 1 being the registrations page.
     */
    val fragments = ArrayList<Fragment>().apply {
        add(
            BaseFragment.newInstance(
                CourseListFragment::class.java, Bundle().apply {

                }
            )!!
        )
        add(
            BaseFragment.newInstance(
                RegistrationListFragment::class.java, Bundle().apply {

                }
            )!!
        )
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).setTitle("学习报名").build()
    }

    override fun initView() {
        // A missing intent or a missing extra both fall back to 0, the course page. For example,
        // position 1 opens on "我的报名".
        val position = intent?.getIntExtra("position", 0)?:0
        binding.apply {
            viewPager.setAdapter(
                PersonalPagerAdapter(
                    supportFragmentManager,
                    fragments
                )
            )
            // With two pages, a limit of 2 keeps both fragments retained while the user swipes
            // between them.
            viewPager.setOffscreenPageLimit(fragments.size)
            tabLayout.setTabData(
                arrayListOf<CustomTabEntity>(
                    SimpleTabEntity("培训课程"),
                    SimpleTabEntity("我的报名"),
                )
            )
            TabLayoutBinder.bind(tabLayout, viewPager)
        }
        // This runs after the adapter is attached. ViewPager clamps an out-of-range index, so a
        // position of 5 lands on page 1.
        binding.viewPager.setCurrentItem(position,true)
    }

    companion object {

        /**
         * No extras are passed, so a launch through here opens on page 0.
         */
        fun start(context: Context) {
            app.util.ActivityLauncher.start(
                context,
                StudyRegistrationActivity::class.java
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK together with request code 8888 switches pages. Cancelled results and
        // other codes leave the current page unchanged.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                8888 -> {
                    binding.viewPager.setCurrentItem(1)
                }
            }
        }
    }


}
