/*
 * Shows a screen of match live lists whose content depends on AppConfig.osId. For "1002" it sets
 * up a navigation bar, and initView then requests live subjects with parentId 1 and builds a
 * SzxdMatchLiveListFragment and a tab for each of the first two subjects. It wires the tab layout
 * and the ViewPager so that each follows the other. For "1003" it sets a different title and fills
 * registrationFragments with a single CaaMatchLiveListFragment. The layout binding is inflated
 * lazily and installs itself as the content view on first access.
 */
package com.synonor.video.activity

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import video.api.VideoApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.video.bean.LiveSubjectBean
import com.synonor.video.databinding.ActivityMatchLiveListBinding
import com.synonor.video.fragment.CaaMatchLiveListFragment
import com.synonor.video.fragment.SzxdMatchLiveListFragment
import app.init.AppConfig
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import app.ui.adapter.FragmentListAdapter
import util.ToastUtils

@Route(path = "/video/liveList")
class MatchLiveListActivity : BaseActivity() {

    // Inflated reflectively on first access, which also sets it as the content view
    private val binding by lazy {
        // inflate is a static method of the generated binding class, so invoke receives null as
        // its receiver.
        val binding = ActivityMatchLiveListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMatchLiveListBinding
        setContentView(binding.root)
        binding
    }

    private val tabItems = arrayListOf<CustomTabEntity>()
    /**
     * lateinit: only the "1003" branch of initHead and a successful subject load assign it, and
     * the adapter in onSuccess reads it only after the loop has filled it.
     */
    private lateinit var registrationFragments: ArrayList<Fragment>

    override fun initHead() {
        if (AppConfig.osId == "1002") {
            DefaultNavigationBar.Builder(this)
                .setTitle("赛事直播")
                .setShowDivider(false)
                .build()
        } else if (AppConfig.osId == "1003") {
            registrationFragments = arrayListOf()
            registrationFragments.add(CaaMatchLiveListFragment.create())

            DefaultNavigationBar.Builder(this)
                .setTitle("更多")
                .build()
        }
    }

    override fun initView() {
        super.initView()
        // Touch the binding so the content view gets set
        binding
        // Subjects are loaded only for osId "1002", and the request is tied to the activity
        // lifecycle through RxSchedulers.bindToLifecycle.
        if (AppConfig.osId == "1002") {
            loadSubjects()
        }
    }

    fun loadSubjects() {
        val params = mutableMapOf<String, String>()
        params["parentId"] = "1"
        VideoApiManager.service
            .getLiveSubjectList(params)
            .compose(RxSchedulers.bindToLifecycle(this))
            .subscribe(object : ApiObserver<List<LiveSubjectBean>>() {
                override fun onError(e: ApiException?) {
                    // The message passed to the toast is null when the exception itself is null.
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(result: List<LiveSubjectBean>?) {
                    // No subjects: nothing to page, and the tab layout refuses an empty tab list.
                    if (result.isNullOrEmpty()) return
                    result.let { list ->
                        registrationFragments = arrayListOf()
                        // Only indices 0 and 1 add a page and a tab, so five subjects give two
                        // tabs; a missing id or name becomes an empty string.
                        list.forEachIndexed { i, subject ->
                            if (i < 2) {
                                registrationFragments.add(
                                    SzxdMatchLiveListFragment.create(subject.id ?: "")
                                )
                                tabItems.add(SimpleTabEntity(subject.subjectName ?: ""))
                            }
                        }
                    }

                    // Fragments and tab entries are added in the same loop, so page i and tab i
                    // always refer to the same subject.
                    val adapter = FragmentListAdapter(supportFragmentManager, registrationFragments)
                    binding.tabLayout.setTabData(tabItems)
                    binding.tabLayout.currentTab = 0
                    // Tab clicks scroll the pager with animation, and the page listener below sets
                    // the current tab back, so the two stay in step whichever one the user moves.
                    binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                        override fun onTabSelect(position: Int) {
                            binding.viewPager.setCurrentItem(position, true)
                        }

                        override fun onTabReselect(position: Int) {
                        }
                    })
                    binding.viewPager.adapter = adapter
                    // Keeps every page alive, at most 2 here.
                    binding.viewPager.offscreenPageLimit = tabItems.size
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            binding.tabLayout.currentTab = position
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                }
            })
    }
}
