/*
 * Shows a swipeable set of organization-information tabs whose pages depend on what AuthManager
 * fetches. initView links the tab strip and the ViewPager2 so each follows the other, then asks
 * AuthManager for the organization info. Its callback picks either the certifiable-organization
 * pages or the individual pages, hands each fragment the fetched info, and only then installs the
 * tab titles and the adapter. The fragments list is shared state: the adapter reads pages from it,
 * and onActivityResult forwards results to the entry that matches the current tab.
 */
package com.synonor.authentication.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.init.AppConfig
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.authentication.AuthManager
import com.synonor.authentication.databinding.ActivityCompanyBasicInfoBinding
import com.synonor.authentication.fragment.IndividualBasicInfoFragment
import com.synonor.authentication.fragment.CompanyBasicInfoFragment
import com.synonor.authentication.fragment.CompanyBusinessInfoFragment
import com.synonor.authentication.fragment.LicenseInfoFragment
import com.synonor.authentication.fragment.SupplementFragment
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.lanvonor.szxd.z_new_szxd.bean.TabEntity as SimpleTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Registered with ARouter under this path, so the screen can be opened by its route string rather
 * than by class.
 */
@Route(path = "/auth/CompanyBasicInfo")
class CompanyBasicInfoActivity : BaseActivity() {

    // Inflates the binding on first access and sets it as the content view
    private val binding by lazy {
        val inflated = ActivityCompanyBasicInfoBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }



    private val companyBasicInfoFragment by lazy {
        CompanyBasicInfoFragment()
    }

    private val individualBasicInfoFragment by lazy {
        IndividualBasicInfoFragment()
    }

    private val businessInfoFragment by lazy {
        CompanyBusinessInfoFragment()
    }

    private val supplementInfoFragment by lazy {
        SupplementFragment()
    }

    private val licenseInfoFragment by lazy {
        LicenseInfoFragment()
    }

    /**
     * Holds the pages in tab order. Entry i must match title i in tabItems, because both the
     * adapter and onActivityResult index this list by tab position.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabItems = arrayListOf<CustomTabEntity>()

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }



    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("企业信息")
            .create()
    }

    override fun initView() {
        super.initView()

        fragments.clear()

        // Tapping a tab scrolls the pager with animation, and the page callback below sets the tab
        // again, so the two positions stay equal.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                binding.vpCompanyInfo.setCurrentItem(position, true)
            }

        })

        binding.vpCompanyInfo.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })

        // Pages and tabs are built only inside this callback, so until it runs the pager has no
        // adapter and the list is empty.
        AuthManager.fetchOrganizationInfo(this) {
            AuthManager.organizationInfo
            if(AuthManager.isCertifiableOrganization()){
                tabItems.add(SimpleTabEntity("基础信息"))
                fragments.add(companyBasicInfoFragment)
                companyBasicInfoFragment.setOrganizationInfo(AuthManager.organizationInfo)

                tabItems.add(SimpleTabEntity("工商信息"))
                fragments.add(businessInfoFragment)
                businessInfoFragment.setOrganizationInfo(AuthManager.organizationInfo)


                // The supplement page is added only when AppConfig.osId equals this value;
                // otherwise the organization branch shows two tabs.
                if(AppConfig.osId == "1003"){
                    tabItems.add(SimpleTabEntity("补充说明"))
                    fragments.add(supplementInfoFragment)
                    supplementInfoFragment.postOrganizationInfo(AuthManager.organizationInfo)
                }
            }else{
                // For an organization that is not certifiable, this adds a base page and a license
                // page; the license fragment receives no organization info here.
                tabItems.add(SimpleTabEntity("基础信息"))
                fragments.add(individualBasicInfoFragment)
                individualBasicInfoFragment.setOrganizationInfo(AuthManager.organizationInfo)

                tabItems.add(SimpleTabEntity("证照信息"))
                fragments.add(licenseInfoFragment)
            }
            binding.tabLayout.setTabData(tabItems)
            binding.tabLayout.currentTab = 0
            // The adapter is set last, after both lists are filled, so getItemCount reads the
            // final size, for example 3 when the supplement tab is present.
            binding.vpCompanyInfo.adapter = TabPagerAdapter(this@CompanyBasicInfoActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the page under the current tab. If the list is still empty, the
        // index lookup throws and is caught here, so the result is dropped.
        try {
            fragments[binding.tabLayout.currentTab].onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Returns the prebuilt fragment instances from the activity's list instead of creating new
     * ones.
     */
    private class TabPagerAdapter constructor(val activity: CompanyBasicInfoActivity) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return activity.fragments[position]
        }

        override fun getItemCount(): Int {
            return activity.fragments.size
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }
}
