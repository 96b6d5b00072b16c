/*
 * Handles a region pick for a country-advance item. It always shows the region name, but only a
 * changed province, city or district code makes it refresh the country fields, save the new codes
 * in the answer and rebind the upload-image views. The answer is a CountryAdvanceAssemblyBean JSON
 * whose native field holds a nested Native JSON string, so it is parsed in two steps and written
 * back in reverse order.
 */
package com.synonor.race.adapter

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.Native
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import app.util.JsonUtils

// 地域变化监听器
internal class RegionChangeHandler(
    private val binding: MatchItemQuestionnaireCountryAdvanceBinding,
    private val item: InnerComponent,
    private val countryAdapter: CountryComponentAdapter,
    private val dataAdapter1: ComponentDataAdapter,
    private val dataAdapter2: ComponentDataAdapter,
    private val dataAdapter3: ComponentDataAdapter,
    private val dataAdapter4: ComponentDataAdapter,
    private val dataAdapter5: ComponentDataAdapter,
    private val uploadImgContainerAssembly: List<LinearLayoutCompat>,
    private val uploadImgTitleAssembly: List<TextView>,
    private val uploadImgRequiredAssembly: List<TextView>
) : (String?, String?, String?, String?) -> Unit {
    override fun invoke(regionName: String?, province: String?, city: String?, district: String?) {
        binding.tvHuJiRetreat.text = regionName
        val assemblyBean = JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
        // When the native JSON parses to null, an empty Native is used instead, so the code
        // comparison below still has an object to read.
        val nativeBean1 = JsonUtils.fromJson(assemblyBean.native, Native::class.java) ?: Native()
        val oldProvinceCode = nativeBean1.provinceCode
        val oldCityCode = nativeBean1.cityCode
        val oldDistrictCode = nativeBean1.districtCode
        // Picking the same three codes again leaves the answer and views untouched; only the label
        // text set above changes.
        if (province != oldProvinceCode || city != oldCityCode || district != oldDistrictCode) {
            countryAdapter.bindCountryFields(
                assemblyBean,
                dataAdapter1,
                dataAdapter2,
                dataAdapter3,
                dataAdapter4,
                dataAdapter5
            )
            nativeBean1.provinceCode = province
            nativeBean1.cityCode = city
            nativeBean1.districtCode = district
            // The inner Native must be serialised back into assemblyBean.native before the outer
            // bean is serialised, or the new codes would be lost from item.answer.
            assemblyBean.native = JsonUtils.toJson(nativeBean1)
            item.answer = JsonUtils.toJson(assemblyBean)
            // Upload-image views are rebound only when a nationality is already set. The last flag
            // is true only for province code 110000 and false for every other province.
            if (!assemblyBean.nationality.isNullOrEmpty()) {
                val nativeCode = assemblyBean.nationality ?: ""
                if (nativeBean1.provinceCode == "110000") {
                    countryAdapter.bindLevelViews(
                        nativeCode,
                        uploadImgContainerAssembly,
                        uploadImgTitleAssembly,
                        uploadImgRequiredAssembly,
                        true
                    )
                } else {
                    countryAdapter.bindLevelViews(
                        nativeCode,
                        uploadImgContainerAssembly,
                        uploadImgTitleAssembly,
                        uploadImgRequiredAssembly,
                        false
                    )
                }
            }
        }
    }
}
