/*
 * Builds a tabbed screen of race news. It fetches the information categories, creates one
 * OfflineInformationFragment per category, and links a MagicIndicator tab strip to a ViewPager. On
 * success a leading "全部" tab is always added first, followed by the returned categories in
 * response order. The binding is inflated and set as the content view on its first access, and
 * that first access happens inside onSuccess. A failed request only shows a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.lanvonor.szxd.databinding.ActivityOfflineInformationBinding
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.InformationCategoryBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import app.ui.adapter.FragmentListAdapter
import core.app.main.module.ui.offline.fragment.OfflineInformationFragment
import core.app.main.module.ui.widget.adapter.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import api.ApiObserver
import api.ApiException
import rx.RxSchedulers as SchedulerUtils
import base.BaseActivity
import base.BaseFragment
import app.util.ActivityLauncher as ActivityUtils
import util.ToastUtils

class OfflineInformationActivity : BaseActivity() {

    // Inflates the view binding reflectively and uses its root as the content view
    private val binding by lazy {
        val inflated = ActivityOfflineInformationBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityOfflineInformationBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Tab titles, appended in the same loop steps as the fragments below, so each title sits
     * beside its category's page.
     */
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
                .setTitle("赛事资讯").create()
    }

    override fun loadData() {
        AppModule.service.getInformationCategoryList()
                .compose(SchedulerUtils.applySchedulers(this))
                .subscribe(object : ApiObserver<List<InformationCategoryBean>>() {
                    override fun onFailure(exception: ApiException?) {
                        ToastUtils.showShort(exception?.errorMessage)
                    }

                    override fun onSuccess(t: List<InformationCategoryBean>?) {
                        // The leading tab passes category id 0.
                        titles.add("全部")
                        val allBundle = Bundle().apply {
                            putInt(OfflineInformationFragment.KEY_CATEGORY_ID, 0)
                        }
                        BaseFragment.newInstance(OfflineInformationFragment::class.java, allBundle)?.apply { fragments.add(this) }
                        t?.forEach {
                            titles.add(it.name.toString())
                            val bundle = Bundle().apply {
                                // A category with a null id falls back to 0, the same id the
                                // leading tab uses.
                                putInt(OfflineInformationFragment.KEY_CATEGORY_ID, it.id ?: 0)
                            }
                            BaseFragment.newInstance(OfflineInformationFragment::class.java, bundle)?.apply { fragments.add(this) }
                        }
                        binding.viewPager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
                        // Sets the offscreen limit to the tab count so no page is torn down on tab
                        // switches. For example, four categories give five tabs and a limit of
                        // five.
                        binding.viewPager.offscreenPageLimit = titles.size
                        val tabLayout = binding.tabLayout
                        val commonNavigator = CommonNavigator(this@OfflineInformationActivity)
                        // The index the adapter's callback receives becomes the pager's current
                        // page, so tapping a tab selects the matching fragment.
                        commonNavigator.adapter = TabNavigatorAdapter(titles, textSize = 15f) {
                            binding.viewPager.currentItem = it
                        }
                        tabLayout.navigator = commonNavigator

                        // Forwards the pager's scroll and selection changes to the indicator, so
                        // the highlighted tab follows swipes as well as taps.
                        ViewPagerHelper.bind(
                                binding.tabLayout,
                                binding.viewPager
                        )
                    }

                })

    }

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(context, OfflineInformationActivity::class.java)
        }
    }
}
