/*
 * Hosts a ranking list child fragment for the sport type given in the "type" argument, under a
 * header that shows the chosen sub-category and the total race count. lazyLoadData fetches
 * regions, takes the one named like the type, shows its first sub-region, loads the child list
 * with that code and keeps all sub-regions as screen options. Tapping the header opens
 * ScoreScreenActivity with those options. The choice comes back as a broadcast to screenReceiver,
 * which updates the header and reloads the child list. The receiver is registered in initView and
 * unregistered in onDestroyView.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentOfficialDataListLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.AssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ScoreScreenActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.pickview.city.Region
import app.home.receiver.DataListReceiver
import rx.RxSchedulers
import util.ToastUtils

class ScoreListFragment : BaseFragment() {
    private val binding: FragmentOfficialDataListLayoutBinding by FragmentBindingDelegate(
        FragmentOfficialDataListLayoutBinding::class.java
    )
    private val screenReceiver = DataListReceiver()
    /**
     * Set once in initView; if the container already holds a child of this type, that child is
     * reused.
     */
    var listFragment: SportTypeRankingListFragment? = null
        private set
    /**
     * Sport type name read from the arguments; it is empty when absent, which maps to index 0
     * below.
     */
    val type: String by lazy { arguments?.getString("type") ?: "" }

    /**
     * Screen options handed to ScoreScreenActivity; lazyLoadData only appends groups here and
     * never removes them.
     */
    val screenBeans = arrayListOf<AssembleScreenBean>()

    override fun getContentViewId(bundle: Bundle?) = R.layout.fragment_official_data_list_layout

    override fun initView(view: View?) {
        super.initView(view)
        val intentFilter = IntentFilter()
        // The screen activity broadcasts its selection on an action prefixed with the sport type index
        intentFilter.addAction(
            when (type) {
                "越野" -> {
                    1
                }

                "徒步" -> {
                    2
                }

                "马拉松" -> {
                    3
                }

                else -> {
                    // An unknown or empty type falls back to 0; for example "徒步" gives the action
                    // "2scoreScreenAction".
                    0
                }
            }.toString() + "scoreScreenAction"
        )
        // Only the first entry of a non-empty list is used: its name is shown, its value becomes
        // the tag, and the child list reloads with it, with a null value read as 0. An empty list
        // changes nothing.
        screenReceiver.callback = { list ->
            if (list.isNotEmpty()) {
                binding.tvRaceType.text = list[0].name
                binding.tvRaceType.tag = list[0].value
                listFragment?.also {
                    it.loadData(list[0].value ?: 0)
                }
            }
        }
        requireActivity().registerReceiver(screenReceiver, intentFilter)
        // An existing child in the container, for example after a restore, is found first; a new
        // one gets the same type argument.
        listFragment = ((childFragmentManager.findFragmentById(R.id.constraintLayout) as? SportTypeRankingListFragment)
            ?: SportTypeRankingListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }).apply {
            // The header count text follows the total reported by the child list.
            setTotalCountListener {
                binding.tvTotalRace.text = "共${it}场赛事"
            }
        }
        // Calls ending in listFragment!! rely on the fragment being set on the line above; it is
        // added only when not already added.
        if (!listFragment!!.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.constraintLayout, listFragment!!)
                .show(listFragment!!)
                .commit()
        }
        binding.tvRaceType.setOnClickListener {
            Tracker.onClick(it)
            // The tag holds the current sub-region code as an Int. Before the screen opens, checks
            // in the first group are reset so that only the entry with that code is checked. With
            // no tag yet, the checks stay as built.
            if (binding.tvRaceType.tag != null) {
                screenBeans.forEachIndexed { index, assembleScreenBean ->
                    if (index == 0) {
                        assembleScreenBean.beanList?.forEach {
                            it.check = it.value == binding.tvRaceType.tag as Int
                        }
                    }
                }
            }
            // Passes the same type-to-index mapping that builds the receiver's action above.
            ScoreScreenActivity.start(
                requireActivity(),
                screenBeans,
                when(type) {
                    "马拉松" -> 3
                    "越野" -> 1
                    "徒步" -> 2
                    else -> 0
                }
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        AppModule.instance.newService.regions
            .compose(RxSchedulers.bindFragment(this))
            .subscribe(object : ApiObserver<List<Region>>() {
                override fun onSuccess(t: List<Region>?) {
                    t?.forEach { region ->
                        region.takeIf { it.name == type }?.also {
                            val beanList = arrayListOf<ChildAssembleScreenBean>()
                            it.subRegions?.forEachIndexed { index, _ ->
                                if (index == 0) {
                                    binding.tvRaceType.text = it.subRegions!![0]?.name
                                    binding.tvRaceType.tag = it.subRegions!![0]?.code?.toInt() ?: 0
                                    listFragment?.also { fragment ->
                                        fragment.loadData(it.subRegions!![0]?.code?.toInt() ?: 0)
                                    }
                                }
                                // Each sub-region becomes an option carrying its name and code,
                                // checked only at index 0 so it matches the default shown.
                                beanList.add(
                                    ChildAssembleScreenBean(
                                        it.subRegions!![index]?.name,
                                        it.subRegions!![index]?.code?.toInt() ?: 0,
                                        index == 0
                                    )
                                )
                            }
                            screenBeans.add(AssembleScreenBean(it.name, beanList))
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call in initView.
        requireActivity().unregisterReceiver(screenReceiver)
    }

}
