/*
 * Handles a country or region pick on the participant form. It first checks the pick against the
 * card type already stored in the bean, and a rejected pick shows a toast and changes nothing. An
 * accepted, new code clears the native place, stores the code and re-serialises the bean as the
 * item's answer. It then lets the country adapter set the card type label and rebuild the upload
 * image rows for that code.
 */
package com.synonor.race.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import app.util.JsonUtils
import util.ToastUtils

internal class CountryChangeHandler(
    private val bean: CountryAdvanceAssemblyBean,
    private val beforeCountryCode: String?,
    private val binding: MatchItemQuestionnaireCountryAdvanceBinding,
    private val item: InnerComponent,
    private val countryAdapter: CountryComponentAdapter,
    private val uploadImgContainers : List<LinearLayoutCompat>,
    private val uploadImgTitles : List<TextView>,
    private val uploadImgRequireds : List<TextView>
) : (String, String) -> Unit {
    override fun invoke(text: String, code: String) {
        /**
         * 中国香港，中国澳门，中国大陆这些国家必须属于除了护照以外的类型
         */
        if (bean.cardType == "1" && (code == "HK" || code == "MO" || code == "CN" || code == "TW")) {
            ToastUtils.show("参赛人证件类型为护照，不能选择中国大陆及中国港澳台地区")
            return
        }
        // Card type 2 accepts only HK or MO. Returning early here keeps the earlier country in the
        // bean and on screen.
        if (bean.cardType == "2" && (code != "HK" && code != "MO")) {
            ToastUtils.show("参赛人证件类型为港澳通行证，仅能选择中国（香港）和中国（澳门）")
            return
        }
        // beforeCountryCode is fixed when the handler is built, so picking that same code again
        // does nothing.
        if (beforeCountryCode != code) {
            binding.tvCountryRegion.text = text
            // 同时置空籍贯
            bean.native = null
            binding.tvHuJiRetreat.text = ""

            bean.nationality = code
            item.answer = JsonUtils.toJson(bean)
            binding.tvCardType.text = countryAdapter.getCertificateType(code)
            // The household province row is shown only for CN.
            binding.linearHuJiProvince.visibility = if (code != "CN") View.GONE else View.VISIBLE
            countryAdapter.bindLevelViews(
                code,
                uploadImgContainers,
                uploadImgTitles,
                uploadImgRequireds)
        }
    }
}
