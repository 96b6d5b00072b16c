/*
 * Shows the user's race entries as three swipeable pages of registration lists under a tab bar.
 * Each page is a MyRegistrationFragment built with index 0, 1 or 2, and the tab titles follow the
 * same order. The tab bar and the pager drive each other through two listeners, and an optional
 * type extra picks the starting page.
 */
package com.synonor.race.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.race.bean.TabEntity
import com.synonor.race.adapter.PackageFragmentAdapter
import com.synonor.race.databinding.ActivityMyMatchListBinding
import com.synonor.race.fragment.MyRegistrationFragment

/**
 * 我的赛事：线上、线下、群众健身三个报名列表，type 为 "offline" 时打开线下页
 */
@Route(path = "/match/myList")
class MyMatchListActivity : BaseActivity() {

    /**
     * Inflating also calls setContentView, so the layout is attached the first time binding is
     * touched, which happens in initView.
     */
    private val binding by lazy {
        ActivityMyMatchListBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * List order is page order: position 1 must stay the offline list for the type check at the
     * end of initView to land on it.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            MyRegistrationFragment.newInstance(0),
            MyRegistrationFragment.newInstance(1),
            MyRegistrationFragment.newInstance(2)
        )
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("我的赛事")
            .setShowDivider(false)
            .build()
    }

    override fun initView() {
        super.initView()
        binding.viewPager.adapter = PackageFragmentAdapter(supportFragmentManager, fragments)
        // With the limit equal to the page count (3), all three fragments are kept alive, so
        // swiping back does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(TabEntity("线上赛事"), TabEntity("线下赛事"), TabEntity("群众健身"))
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
        // This runs after both listeners are registered, so moving the pager to page 1 also moves
        // the tab through onPageSelected. Any other type, or none, leaves page 0.
        if (intent?.getStringExtra("type") == "offline") {
            binding.viewPager.currentItem = 1
        }
    }
}
