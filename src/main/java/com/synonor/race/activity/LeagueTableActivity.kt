/*
 * Shows the standings screen as a two-page pager, with team ranking first and personal ranking
 * second. A text switch button is kept in step with the pager. The switch gets the pager reference
 * so taps can change pages, and the page listener pushes swipes back into the switch through
 * updateSelection.
 */
package com.synonor.race.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.adapter.PackageFragmentAdapter
import com.synonor.race.databinding.MatchActivityLeagueTableLayoutBinding
import com.synonor.race.fragment.PersonalRankingFragment
import com.synonor.race.fragment.TeamRankingFragment

@Route(path = "/match/leaderboard")
class LeagueTableActivity : BaseActivity() {
    /**
     * Inflation also sets the content view, so the first access to binding, in initView, is what
     * installs the layout.
     */
    private val binding: MatchActivityLeagueTableLayoutBinding by lazy {
        MatchActivityLeagueTableLayoutBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    /**
     * List order fixes the page indices: 0 is team ranking and 1 is personal ranking.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            TeamRankingFragment(),
            PersonalRankingFragment()
        )
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("积分榜")
            .setRightText("积分规则")
            .setRightClickListener {
                onRuleClick(it) }
            .setShowDivider(false)
            .create()
    }

    override fun initView() {
        super.initView()
        binding.textSwitchButton.viewPager = binding.mViewPager
        binding.mViewPager.setAdapter(PackageFragmentAdapter(supportFragmentManager, fragments))
        // Only page selection matters here, so the scroll callbacks are left empty.
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.textSwitchButton.updateSelection(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun onRuleClick(view: View) {

    }
}
