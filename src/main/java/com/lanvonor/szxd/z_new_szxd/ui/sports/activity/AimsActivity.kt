/*
 * Shows a two-page goal settings screen, with a distance page and a duration page built from the
 * same fragment type, told apart by index 0 or 1 and both given the sport type read from the
 * "sport_type" extra. start puts that sport type into a bundle and launches the screen. The tab
 * strip and the ViewPager2 are kept in step both ways: picking a tab scrolls the pager, and any
 * page change moves the highlighted tab.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAimsBinding
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.DistanceTimeAimsFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import app.util.ActivityLauncher

class AimsActivity : BaseActivity() {

    /**
     * Falls back to 1 when the launcher left the extra out; read lazily so the intent is only
     * touched after creation.
     */
    private val sportType by lazy { intent.getIntExtra("sport_type", 1) }
    /**
     * The first access both inflates the layout and calls setContentView with its root.
     */
    private val binding by lazy { ActivityAimsBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Order must match the fragment list in initView: tab 0 is distance, tab 1 is duration.
     */
    private val titles = arrayOf("距离", "时长")

    private val tabEntities = ArrayList<CustomTabEntity>()
    private val distanceFragment by lazy { DistanceTimeAimsFragment.newInstance(0, sportType) }
    private val durationFragment by lazy { DistanceTimeAimsFragment.newInstance(1, sportType) }

    companion object {
        fun start(context: Context, sportType: Int) {
            val bundle = Bundle()
            bundle.putInt("sport_type", sportType)
            ActivityLauncher.startActivity(bundle, context, AimsActivity::class.java)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_aims
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("目标设置")
            .build()
    }

    override fun initView() {
        super.initView()
        val fragments = arrayListOf<Fragment>(distanceFragment, durationFragment)
        binding.vpAims.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }

        // One entry per title, so the tab count equals the pager's two pages.
        for (i in titles) {
            tabEntities.add(TabEntity(i))
        }
        binding.tabAims.setTabData(tabEntities)
        binding.tabAims.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing true animates the scroll; the page callback below then sets currentTab
                // to the same position.
                binding.vpAims.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vpAims.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                binding.tabAims.currentTab = position
            }
        })
    }
}
