/*
 * Keeps a province–city–district region tree and serves it both as code-to-name lookups and as a
 * three-column picker dialog. The constructor loads from a local source and then from the
 * configured source, which falls back to the network. Each result goes through buildLists, which
 * turns the region lists into nested name lists indexed like the Region trees. Lookups read
 * provinces, while the picker reads cities together with selCityItems and lastDistrictNames at the
 * same indices. One shared instance lives in the companion.
 */
package picker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.synonor.pickview.R
import com.synonor.pickview.city.Region
import com.synonor.pickview.city.RegionBean
import datasource.LocalRegionDataSource
import datasource.NetRegionDataSource
import datasource.RegionDataSource
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegionPicker private constructor(dataSourcesPolicy: RegionDataSource, context: Context) {
    private var fullRegions: List<Region?>? = null
    private var lastRegions: List<Region?>? = null
    /**
     * provinces mirrors fullRegions and cities mirrors lastRegions, each as an empty list when a
     * load gave null, so neither is ever null.
     */
    private var provinces: List<Region?> = ArrayList()
    private var cityNames = ArrayList<ArrayList<String>>()
    private var districtNames = ArrayList<ArrayList<ArrayList<String>>>()
    private var cities: List<Region?> = ArrayList()
    /**
     * These are indexed [region][sub-region] and [region][sub-region][sub-sub-region], parallel to
     * cities and its sub-regions.
     */
    private var selCityItems = ArrayList<ArrayList<String>>()
    private var lastDistrictNames = ArrayList<ArrayList<ArrayList<String>>>()

    init {
        val localRegions: Observable<RegionBean>? = LocalRegionDataSource().load(context)
        if (localRegions != null) {
            // If the local source emits, the lists are built from it first, and the later
            // subscription then overwrites them.
            localRegions.subscribe { regionBean: RegionBean? ->
                fullRegions = regionBean?.full
                lastRegions = regionBean?.last
                buildLists(fullRegions, true)
                buildLists(lastRegions, false)
            }
        }

        // concat subscribes to the network source only after the policy source completes without a
        // value, and firstElement stops at the first RegionBean. The empty error consumer drops
        // failures and leaves the earlier data in place.
        Observable.concat(listOf(dataSourcesPolicy.load(context), NetRegionDataSource().load(context))).firstElement()
            .subscribe(object : Consumer<RegionBean> {
                override fun accept(t: RegionBean?) {
                    fullRegions = t?.full
                    lastRegions = t?.last

                    buildLists(fullRegions, true)
                    buildLists(lastRegions, false)

                }
            }, Consumer<Throwable> { })
    }

    /**
     * Each call clears all four name lists, then refills only the pair chosen by full. The picker
     * pair is filled by the constructor's second call.
     */
    private fun buildLists(list: List<Region?>?, full: Boolean) {
        if (full) provinces = list ?: ArrayList()
        else cities = list ?: ArrayList()
        selCityItems.clear()
        lastDistrictNames.clear()

        cityNames.clear()
        districtNames.clear()

        if (list != null) {
            for (region in list) {
                //该省所有城市的名字
                val cities: ArrayList<String> = ArrayList()
                val csList: ArrayList<ArrayList<String>> = ArrayList()

                // A region whose sub-regions are null still adds an empty list, so the outer lists
                // stay as long as the region list.
                region?.subRegions?.let { subRegions ->
                    for (c_r in subRegions) {
                        //添加该城市的名字
                        val district: String = c_r?.name ?: ""
                        cities.add(district)
                        //该城市所有地区的列表
                        val areaNameList: ArrayList<String> = ArrayList()
                        //添加该城市下所有地区的名字
                        val areas: Int = c_r?.subRegions?.size ?: 0

                        for (i in 0 until areas) {
                            val s_r: String = c_r?.subRegions?.get(i)?.name ?: ""
                            areaNameList.add(s_r)
                        }
                        csList.add(areaNameList)
                    }
                }

                //添加该省所有地区数据
                if (full) {
                    cityNames.add(cities)
                    districtNames.add(csList)
                } else {
                    selCityItems.add(cities)
                    lastDistrictNames.add(csList)
                }
            }
        }
    }

    /**
     * Matches the province, then its city, then a district by code, and joins the names found. A
     * level with no match adds "", so codes matching only a province and a city give just those
     * two names. The loops don't stop at a match, so with repeated codes the last matching
     * province or city wins.
     */
    fun getRegionName(pCode: String?, cCode: String?, dCode: String?): String {
        if (provinces.isEmpty()) {
            return ""
        }
        var province: String? = ""
        var city: String? = ""
        var district: String? = ""
        for (r_p in provinces) {
            if (r_p?.code == pCode) {
                province = r_p?.name
                r_p?.subRegions?.let { subRegions ->
                    for (r_c in subRegions) {

                        if (r_c?.code == cCode) {
                            city = r_c?.name
                            r_c?.subRegions?.let { subRegions ->
                                val firstOrNull = subRegions.firstOrNull { r -> r?.code == dCode }
                                district = firstOrNull?.name
                            }
                        }
                    }
                }
            }
        }
        return (province ?: "") + (city ?: "") + (district ?: "")
    }

    /**
     * Runs the same search as getRegionName but hands the three names to call separately and
     * synchronously. With no data loaded, it reports three empty strings.
     */
    fun findRegionNames(
        pCode: String?,
        cCode: String?,
        dCode: String?,
        call: (String, String, String) -> Unit
    ) {
        if (provinces.isEmpty()) {
            call("", "", "")
            return
        }
        var province: String? = ""
        var city: String? = ""
        var district: String? = ""
        for (r_p in provinces) {
            if (r_p?.code == pCode) {
                province = r_p?.name
                r_p?.subRegions?.let { subRegions ->
                    for (r_c in subRegions) {
                        if (r_c?.code == cCode) {
                            city = r_c?.name
                            r_c?.subRegions?.let { subRegions ->
                                val firstOrNull = subRegions.firstOrNull { r -> r?.code == dCode }
                                district = firstOrNull?.name
                            }
                        }
                    }
                }
            }
        }
        call(
            (province ?: ""),
            (city ?: ""),
            (district ?: "")
        )
    }


    private var pickerView: OptionsPickerView<Any>? = null
    /**
     * Rebuilds the picker on each call. With full true every row is shown; otherwise subList hides
     * the first entry of each list. An empty cities list returns before building and leaves
     * pickerView as it was.
     */
    private fun showPickerView(activity: Activity, full: Boolean?, callback: (String, String, String, String) -> Unit) {
        if (cities.isEmpty()) return
        val builder =
            OptionsPickerBuilder(activity) { options1, position2, options3, v ->
                // 非全部模式下传给选择器的列表去掉了第一项，下标需后移一位
                var position1 = options1
                // With full false, choosing the first visible row turns options1 0 into position1
                // 1, which is cities[1].
                if (full == false) position1++

                val arrCity: String? = if (cities.isNotEmpty()) cities[position1]?.pickerViewText else ""

                // A null code here gives the text "null", while the missing lower codes below give
                // "0".
                val code: String = cities[position1]?.code.toString()
                val arrTown: String =
                    if (selCityItems.size > 0 && selCityItems[position1].size > 0) {
                        selCityItems[position1][position2]
                    } else ""

                val code2: String
                    code2 =
                    (cities[position1]?.subRegions?.getOrNull(position2)?.code ?: 0).toString()

                val arrArea: String = if (selCityItems.size > 0 && lastDistrictNames[position1].size > 0 &&
                    lastDistrictNames[position1][position2].size > 0
                ) lastDistrictNames[position1][position2][options3]
                else ""

                val code3: String =
                    (cities[position1]?.subRegions?.getOrNull(position2)?.subRegions?.getOrNull(options3)?.code ?: 0).toString()


                // The names are joined with no separator, followed by the first-, second- and
                // third-column codes.
                callback("" + arrCity + arrTown + arrArea, code, code2, code3)
            }.setDividerColor(Color.parseColor("#CCCCCC"))
        pickerView = builder.setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setLineSpacingMultiplier(3f).setItemVisibleCount(5).setSelectOptions(0, 0, 0)
            .setCancelColor(Color.parseColor("#545759"))
            .setSubmitColor(Color.parseColor("#0B1013"))
            .setTextColorCenter(Color.parseColor("#0B1013"))
            .setTextColorOut(Color.parseColor("#545759")).setContentTextSize(16)
            .build()

        pickerView?.findViewById(R.id.rv_topbar)?.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_lt_rt_radius_15_f5f5f5)
        // The casts are unchecked, so each name list must have one entry per first-column row,
        // which buildLists keeps.
        pickerView?.setPicker((if (full == true) cities else cities.subList(1, cities.size)).map { it?.pickerViewText ?: "" },
            (if (full == true) selCityItems else selCityItems.subList(1, selCityItems.size)) as List<List<Any>>,
            (if (full == true) lastDistrictNames else lastDistrictNames.subList(1, lastDistrictNames.size)) as List<List<List<Any>>>)
    }


    /**
     * full defaults to false, so the first entry stays hidden unless the caller passes true.
     */
    fun showPicker(activity: Activity, full: Boolean? = false, call: (String, String, String, String) -> Unit) {
        showPickerView(activity, full, call)
        pickerView?.show()
    }

    companion object {
        @Volatile
        private var instance: RegionPicker? = null

        /**
         * Creates the instance lazily with the local source. Before any instance exists a null
         * context yields null, and after that the context is ignored.
         */
        fun getInstance(context: Context?): RegionPicker? {
            if (instance == null) {
                if (context == null) return null
                instance = RegionPicker(LocalRegionDataSource(), context)
            }
            return instance
        }

        /**
         * Double-checked under the class lock, this does nothing once an instance exists, so it
         * must run before the first getInstance for its source to take effect.
         */
        fun init(dataSourcesPolicy: RegionDataSource, context: Context) {
            if (instance == null)
                synchronized(RegionPicker::class.java) {
                    if (instance == null)
                        instance = RegionPicker(dataSourcesPolicy, context)
                }
        }
    }
}
