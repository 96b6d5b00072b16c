/*
 * Builds the official data screen: a ViewPager with three ScoreListFragment tabs kept in step with
 * a text switch button, plus a tip banner fetched from the server. The tab fragments are created
 * once, when the object is constructed, and each is given its tab title under the "type" key. They
 * are handed to PersonalPagerAdapter on the child fragment manager in initView. The tip request
 * also runs in initView and shows the banner only when content arrives.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import util.ToastUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentOfficialDataLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.DataQueryTipContentResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.PersonalPagerAdapter
import com.synonor.base.view.FragmentBindingDelegate
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import rx.RxSchedulers

/**
 * 官方数据
 */
class OfficialDataFragment : BaseFragment(){

    private val binding: FragmentOfficialDataLayoutBinding by FragmentBindingDelegate(
        FragmentOfficialDataLayoutBinding::class.java
    )

    private var pagerAdapter: PersonalPagerAdapter? = null
    private val tabTitles = arrayListOf("马拉松", "越野", "徒步")
    private val tabFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Must stay below tabTitles and tabFragments: Kotlin runs property initializers and init
     * blocks in declaration order, so if this block were placed earlier, both would still be unset
     * here.
     */
    init {
        //马拉松
        val bundle = Bundle()
        bundle.putString("type", tabTitles[0])
        val fragment = newInstance(ScoreListFragment::class.java,bundle)!!
        tabFragments.add(fragment)

        //越野
        val bundle2 = Bundle()
        bundle2.putString("type", tabTitles[1])
        val fragment2 = newInstance(ScoreListFragment::class.java,bundle2)!!
        tabFragments.add(fragment2)

        //徒步
        val bundle3 = Bundle()
        bundle3.putString("type", tabTitles[2])
        val fragment3 = newInstance(ScoreListFragment::class.java,bundle3)!!
        tabFragments.add(fragment3)
    }

    override fun getContentViewId(saveInstanceState: Bundle?): Int {
        return R.layout.fragment_official_data_layout
    }

    override fun initView(view: View?) {
        super.initView(view)

        binding.viewPager.adapter =
            PersonalPagerAdapter(childFragmentManager, tabFragments).also {
                pagerAdapter = it
            }
        // The page change listener is added after the adapter is set, so it does not report the
        // first page; tab 0 is highlighted here, and the listener keeps the button on the selected
        // page after that.
        binding.textSwitchButton.highlightTab(0)
        binding.textSwitchButton.viewPager = binding.viewPager
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.textSwitchButton.highlightTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // With three pages, a limit of 3 keeps every tab's page alive in the pager while
        // switching.
        binding.viewPager.offscreenPageLimit = 3

        //温馨提示
        AppModule.instance
            .newService
            .getDataQueryTipContent()
            .compose(RxSchedulers.applySchedulers(attachActivity))
            .subscribe(object :
                ApiObserver<DataQueryTipContentResultBean?>() {
                override fun onFailure(error: ApiException?) {
                    ToastUtils.show(error?.errorMessage)
                }

                override fun onSuccess(entity: DataQueryTipContentResultBean?) {
                   // With null content, the banner's visibility is left as the layout set it;
                   // failures only show a toast with the error message.
                   if (entity?.content != null){
                       binding.tipsLayout.visibility = View.VISIBLE
                       binding.tvTip.text = entity.content
                   }
                }
            })
    }
}
