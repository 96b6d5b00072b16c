/*
 * Shows a two-column picker: the left list holds top-level entries and the right list holds the
 * children of the chosen entry, and the choice goes back to the caller as a Region result. The
 * launch type picks the data source in loadData: year and month entries built locally, a city tree
 * parsed from a bundled JSON asset, or a list fetched from the server. Every source ends in
 * refreshRegions, which preselects the left entry matching the region passed in and fills the
 * right column. selectedRegion is shared state: a left click resets it to the parent, a right
 * click adds the child code and name, and returnResult sends it back.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.util.JsonUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityDoubleFilterBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.FilterAdapter
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.pickview.city.Region
import com.synonor.pickview.city.RegionBean
import api.ApiException
import api.ApiObserver
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import rx.RxSchedulers
import androidx.core.content.ContextCompat

@Route(path = "/szxd/filter_time_city")
class DoubleFilterActivity : BaseActivity() {

    // Inflates the binding by reflection and sets its root as the content view
    private val binding by lazy {
        val inflated = ActivityDoubleFilterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDoubleFilterBinding
        setContentView(inflated.root)
        inflated
    }
    private val leftAdapter: FilterAdapter by lazy { FilterAdapter() }
    private val rightAdapter: FilterAdapter by lazy { FilterAdapter() }
    /**
     * Left position used when no region was passed in or when no top entry matches it.
     */
    private var defaultIndex = 0 //默认索引
    /**
     * 0，选择时间；1，选择城市
     */
    private var filterType = 0
    private var regionMap = LinkedHashMap<Region?, List<Region>>()
    private var initialRegion: Region? = null
    private var selectedRegion: Region? = null //当前选择
    var topRegions: List<Region> = ArrayList()
    /**
     * Holds the children shown in the right column. selectDefaultRegion refills it in place, while
     * a left click replaces it with the clicked entry's own list.
     */
    private var subRegions: MutableList<Region>? = mutableListOf()
    /**
     * When true, a right click only highlights and the confirm button sends the result; when
     * false, the first right click returns at once.
     */
    private var singleSelected = false

    private fun refreshRegions(regions: List<Region>) {
        // Preselection runs before the left list gets its data, so the selected position is
        // already set when the new items bind.
        selectDefaultRegion()
        leftAdapter.setNewInstance(regions.toMutableList())
    }

    /**
     * Matches the passed-in region's parentCode against the top entries' codes by prefix. Example:
     * a parentCode of "2019" against codes null, "2018", "2019" gives index 2. With no passed-in
     * region the result stays defaultIndex.
     */
    private fun findDefaultIndex(): Int {
        var index = defaultIndex
        val region = initialRegion
        if (region != null) {
            for (i in topRegions.indices) {
                // An empty parentCode matches a top region without a code. A null parentCode
                // becomes "". Every non-null code starts with "", so the first top region with a
                // code matches.
                val code = topRegions[i].code
                if (if (region.parentCode == "") code.isNullOrEmpty() else code?.startsWith(region.parentCode ?: "") == true) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    /**
     * Returns -1 when no region was passed in, no child list exists, or no child has the same
     * code, and that -1 goes unchanged to rightAdapter.setSelectedPosition.
     */
    private fun findSelectedSubIndex(): Int {
        var index = -1
        val region = initialRegion
        val list = subRegions
        if (region != null && list != null) {
            for (i in list.indices) {
                if (list[i].code == region.code) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    private fun selectDefaultRegion() {
        // Depends on topRegions already holding the list being shown, since the index from
        // findDefaultIndex is used against it.
        val index = findDefaultIndex()
        // Only the parent name and code are filled here; the child code and name are added when
        // the user taps the right column.
        selectedRegion = Region(
            parentName = topRegions[index].name.orEmpty(),
            parentCode = topRegions[index].code.orEmpty()
        )
        leftAdapter.setSelectedPosition(index)
        // The right column's list is cleared and refilled from the chosen top entry rather than
        // replaced.
        subRegions?.let {
            it.clear()
            if (topRegions[index].subRegions != null) {
                (topRegions[index].subRegions as MutableList<Region>?)?.let { list -> it.addAll(list) }
            }
        }
        rightAdapter.setNewInstance(subRegions)
        highlightSelectedSub()
    }

    /**
     * Builds twelve month entries for one year and zero-pads single-digit months in the code. For
     * year Y, month 3 gives code "Y-03" and order Y*10+3.
     */
    private fun buildMonths(year: Int): ArrayList<Region> {
        return arrayListOf<Region>().apply {
            for (month in 1..12) {
                if (month < 10) {
                    add(
                        Region(
                            parentName = "${year}年",
                            parentCode = year.toString(),
                            name = "${month}月",
                            code = "$year-0$month",
                            order = year * 10 + month
                        )
                    )
                } else {
                    add(
                        Region(
                            parentCode = year.toString(),
                            name = "${month}月",
                            code = "$year-$month",
                            order = year * 10 + month
                        )
                    )
                }
            }
        }
    }

    private fun highlightSelectedSub() {
        val index = findSelectedSubIndex()
        rightAdapter.setSelectedPosition(index)
    }

    @SuppressLint("StaticFieldLeak")
    private fun loadCityRegions() {
        // Parses the asset off the main thread. topRegions is assigned in the background and only
        // read back in onPostExecute, which runs on the main thread and drives the UI refresh.
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                val json = JsonUtils.readAsset(this@DoubleFilterActivity, "new_pickview_province.json")
                val regionBean: RegionBean = JsonUtils.fromJson(json, RegionBean::class.java)
                val provinces = regionBean.last
                // Anything that is not a mutable list, including null, leaves an empty top list.
                topRegions = if (provinces is MutableList<Region>) provinces else ArrayList()
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                refreshRegions(topRegions)
            }
        }.execute()
    }

    private fun loadTimeRegions() {
        // With the marathon flag the list holds the catch-all entry and the current year only.
        // Otherwise it holds the catch-all entry followed by one entry per year from 2018 through
        // the current year, so three years past 2018 gives five entries.
        if (intent.getBooleanExtra("EXTRA_MARATHON", false)) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val months = buildMonths(currentYear)
            topRegions = mutableListOf(
                Region(name = "全部", subRegions = mutableListOf(Region(parentName = "", name = "不限"))),
                Region(
                    code = currentYear.toString(),
                    name = currentYear.toString(),
                    order = currentYear,
                    subRegions = months
                )
            )
            refreshRegions(topRegions)
        } else {
            val list = mutableListOf(
                Region(name = "全部", subRegions = mutableListOf(Region(parentName = "", name = "不限")))
            )
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            for (year in 2018..currentYear) {
                list.add(
                    Region(
                        code = year.toString(),
                        name = year.toString(),
                        order = year,
                        subRegions = buildMonths(year)
                    )
                )
            }
            topRegions = list
            refreshRegions(list)
        }
    }

    private fun loadRemoteRegions() {
        // Applies the shared scheduler transform bound to this activity, then prepends a catch-all
        // entry with code "0" whose only child also has code "0". A null result leaves the lists
        // untouched.
        AppModule.instance.newService.getRegions()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<MutableList<Region>>() {
                override fun onSuccess(result: MutableList<Region>?) {
                    if (result != null) {
                        result.add(
                            0,
                            Region(
                                code = "0",
                                name = "全部",
                                subRegions = mutableListOf(
                                    Region(
                                        code = "0",
                                        name = "不限"
                                    )
                                )
                            )
                        )
                        topRegions = result
                        refreshRegions(topRegions)
                    }
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * Puts the region under the same EXTRA_INFO key used for the input, marks the result OK and
     * closes, so the caller receives it in onActivityResult for request 1927.
     */
    private fun returnResult(region: Region?) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_INFO", region)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_double_filter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extras bundle leaves filterType at 0 (time), no initial region and
        // immediate-return mode.
        intent?.extras?.let { bundle ->
            filterType = bundle.getInt("EXTRA_TYPE")
            initialRegion = bundle.getSerializable("EXTRA_INFO") as? Region
            // start never writes singleSelected, so pickers opened through it return on the first
            // right-column tap.
            singleSelected = bundle.getBoolean("singleSelected", false)
        }
    }

    override fun initView() {
        super.initView()

        binding.rvFilter1.adapter = leftAdapter
        binding.rvFilter2.adapter = rightAdapter

        // The confirm button is only needed in single-selected mode, where right clicks do not
        // return by themselves.
        binding.rtvConfirm.visibility = if (singleSelected) View.VISIBLE else View.GONE

        binding.rtvConfirm.setOnClickListener {
            Tracker.onClick(it)
            selectedRegion?.let { region -> returnResult(region) }
        }

        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.setSelectedPosition(position)
            // Swaps in the clicked entry's child list directly, then rebuilds selectedRegion with
            // only the parent fields, so a previous child pick is dropped.
            subRegions = leftAdapter.data[position].subRegions as MutableList<Region>?
            rightAdapter.setNewInstance(subRegions)
            selectedRegion = Region(
                parentName = leftAdapter.data[position].name.orEmpty(),
                parentCode = leftAdapter.data[position].code.orEmpty()
            )
            // Highlights the child whose code matches the region passed in at launch, if this
            // parent holds it.
            highlightSelectedSub()
        }

        rightAdapter.setOnItemClickListener { _, _, position ->
            selectedRegion?.code = rightAdapter.data[position].code
            selectedRegion?.name = rightAdapter.data[position].name
            if (!singleSelected) {
                returnResult(selectedRegion)
            } else {
                this@DoubleFilterActivity.rightAdapter.setSelectedPosition(position)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        when (filterType) {
            // Each type builds the same navigation bar with its own title. The left text calls
            // onBackPressed, which closes without setResult, so the caller sees a cancelled
            // result. A type other than 0, 1 or 2 builds no bar and loads nothing.
            0 -> {
                DefaultNavigationBar.Builder(this).setTitle("选择时间").setLeftIcon(0).setLeftText("取消")
                    .setLeftClickListener {
                        Tracker.onClick(it)
                        onBackPressed()
                    }.create().leftTextView.setTextColor(ContextCompat.getColor(this, R.color.color_252631))
                loadTimeRegions()
            }

            1 -> {
                DefaultNavigationBar.Builder(this).setTitle("选择地区").setLeftIcon(0).setLeftText("取消")
                    .setLeftClickListener {
                        Tracker.onClick(it)
                        onBackPressed()
                    }.create().leftTextView.setTextColor(ContextCompat.getColor(this, R.color.color_252631))
                loadCityRegions()
            }

            2 -> {
                DefaultNavigationBar.Builder(this).setTitle("筛选").setLeftIcon(0).setLeftText("取消")
                    .setLeftClickListener {
                        Tracker.onClick(it)
                        onBackPressed()
                    }.create().leftTextView.setTextColor(ContextCompat.getColor(this, R.color.color_252631))
                loadRemoteRegions()
            }
        }
    }

    companion object {

        /**
         * Launches with request code 1927. The region is only added when non-null, and a null
         * activity means nothing starts.
         */
        fun start(activity: Activity?, type: Int, region: Region?, marathon: Boolean = false) {
            val intent = Intent(activity, DoubleFilterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("EXTRA_TYPE", type)
            bundle.putBoolean("EXTRA_MARATHON", marathon)
            region?.let { bundle.putSerializable("EXTRA_INFO", region) }
            intent.putExtras(bundle)
            activity?.startActivityForResult(intent, 1927)
        }

    }

}
