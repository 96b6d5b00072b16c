package com.synonor.race.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import picker.RegionPicker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.race.activity.QuestionnaireActivity
import com.synonor.race.bean.BaseTime
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchGroupResultBean
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.bean.Native
import com.synonor.race.bean.NativeAddressCode
import com.synonor.race.bean.Option
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.utils.CredentialsHelper
import com.bigkoo.pickerview.view.OptionsPickerView
import app.util.BindStateHelper
import app.util.JsonUtils
import kf.CompressEngine
import kf.ImageEngine
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.module.LoadMoreModule

class CountryComponentAdapter(private val readOnly: Boolean) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(), LoadMoreModule {

    var imageAdapter: ComponentDataAdapter? = null
    var currentItem: InnerComponent? = null
    var currentPosition: Int? = null

    // Shows a picker of race groups built from the given type codes
    private fun showMatchGroupPicker(
        textView: TextView,
        list: List<Int>,
        callBack: (String) -> Unit
    ) {
        // A Ref holder so the selection callback reads the same list that the picker shows.
        val selectedData = Ref.ObjectRef<ArrayList<MatchGroupResultBean>>()
        selectedData.element = ArrayList()
        // The placeholder entry sits at index 0, so the list is never empty and the check below
        // always passes. Type codes other than 1 and 2 are skipped.
        selectedData.element.add(MatchGroupResultBean("", "请选择"))
        for (type in list) {
            when (type) {
                1 -> selectedData.element.add(MatchGroupResultBean("1", "半程马拉松"))
                2 -> selectedData.element.add(MatchGroupResultBean("2", "马拉松"))
            }
        }
        if (selectedData.element.isNotEmpty()) {
            val picker: OptionsPickerView = OptionsPickerBuilder(context) { i1, i2, i3, v ->
                onOptionSelected(textView, selectedData, callBack, i1, i2, i3, v)
            }.setItemVisibleCount(5).build()
            picker.setPicker(selectedData.element.map { it.name })
            picker.show()
        }
    }

    companion object {

        /**
         * Static entry points like this one let the companion's callbacks reach the adapter's
         * members through a passed-in instance.
         */
        fun bindCountryAdvance(
            adapter: CountryComponentAdapter,
            bean: CountryAdvanceAssemblyBean,
            cardFrontUploadListAdapter: ComponentDataAdapter?,
            cardReverseUploadListAdapter: ComponentDataAdapter?,
            residentialUploadListAdapter: ComponentDataAdapter?,
            residentialFrontUploadListAdapter: ComponentDataAdapter?,
            residentialReverseUploadListAdapter: ComponentDataAdapter?
        ) = with(adapter) { bindCountryFields(
            bean,
            cardFrontUploadListAdapter,
            cardReverseUploadListAdapter,
            residentialUploadListAdapter,
            residentialFrontUploadListAdapter,
            residentialReverseUploadListAdapter
        ) }

        fun translateCodeStatic(adapter: CountryComponentAdapter, code: String) = adapter.getCertificateType(
            code
        )

        fun bindLevelViewsStatic(
            adapter: CountryComponentAdapter,
            code: String,
            layouts: List<LinearLayoutCompat>,
            firstTexts: List<TextView>,
            secondTexts: List<TextView>,
            state: Boolean?
        ) = with(adapter) { bindLevelViews(
            code,
            layouts,
            firstTexts,
            secondTexts,
            state
        ) }

        fun applyNativeAddressStatic(
            adapter: CountryComponentAdapter,
            codeSnapshot: String,
            provinceName: String,
            input: String,
            innerComponent: InnerComponent
        ) = with(adapter) { applyNativeAddress(
            codeSnapshot,
            provinceName,
            input,
            innerComponent
        ) }

        fun showAddressPicker(
            adapter: CountryComponentAdapter,
            tvPicker: TextView,
            innerComponent: InnerComponent,
            v: View?
        ) {
            //用来隐藏输入法
            val mInputMethodManager =
                adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard before the region picker opens so it does not cover the picker.
            mInputMethodManager.hideSoftInputFromWindow(tvPicker.windowToken, 0)

            (RegionPicker.getInstance(adapter.context))
                ?.showPicker(
                adapter.context as QuestionnaireActivity
            ) { province, city, district, addressSnapshot ->
                tvPicker.text = province
                // The answer keeps district, address snapshot and city as JSON. The province name
                // goes only to the text view.
                innerComponent.answer = Gson().toJson(
                    NativeAddressCode(
                        district,
                        addressSnapshot,
                        city
                    ), NativeAddressCode::class.java
                )
            }
        }

        fun onRadioChecked(
            item: InnerComponent,
            optionRg: RadioGroup,
            codeChangedListener: (() -> Unit)?,
            codeEqual1: (() -> Unit)?,
            codeEqual0: (() -> Unit)?,
            group: RadioGroup,
            checkedId: Int
        ) {
            val oldAnswer = item.answer
            // Cleared up front so a checked id that matches no child leaves the answer null.
            item.answer = null
            val childCount = optionRg.childCount
            for (i in 0 until childCount) {
                val radioButton = optionRg.getChildAt(i)
                if (checkedId == radioButton.id) {
                    // The change listener fires only when the new tag differs from the answer held
                    // before this callback. Re-checking the same option does not fire it.
                    if (oldAnswer != (radioButton.tag as? String)) {
                        codeChangedListener?.invoke()
                    }
                    item.answer = radioButton.tag as? String
                    // Exactly one of the two callbacks runs for the matched button, depending on
                    // whether the answer equals the combine value.
                    if (item.answer == item.combineComponent?.combineValue) {
                        codeEqual1?.invoke()
                    } else {
                        codeEqual0?.invoke()
                    }
                }
            }
        }

        fun onCountrySelected(
            onNameAndCode: ((String, String) -> Unit)?,
            countries: MutableList<CountryInfoResultBean>,
            tvContent: TextView,
            onCode: ((String) -> Unit)?,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            // When the name-and-code callback is given, it replaces the text update. The view is
            // set only on the other path.
            if (onNameAndCode != null) {
                onNameAndCode.invoke(countries[options1].cnName ?: "",
                    countries[options1].twoCode ?: "")
            } else {
                tvContent.text = countries[options1].cnName
                onCode?.invoke(countries[options1].twoCode ?: "")
            }
        }

        fun invokeOnClick(callback: (() -> Unit)?, v: View?) {
            callback?.invoke()
        }

        fun clearCardImage(data: InnerComponent, code: Int) = with(data) {
            // The key fields are the nationality and the province code, not the code number alone.
            // The same code clears different images for each nationality group.
            val bean = JsonUtils.fromJson(answer, CountryAdvanceAssemblyBean::class.java)
            if (!TextUtils.isEmpty(bean.nationality)) {
                when (bean.nationality) {
                    "CN" -> {
                        val native = JsonUtils.fromJson(bean.native, Native::class.java)
                        if (native != null) {
                            // For this province the codes run 1 to 3 and 3 clears the support
                            // image. In other provinces 3 clears the residential image and 4
                            // clears the support image.
                            if (!TextUtils.isEmpty(native.provinceCode) && native.provinceCode == "110000") {
                                when (code) {
                                    1 -> bean.cardReverseImg = ""
                                    2 -> bean.cardFrontImg = ""
                                    3 -> bean.residentialSupportImg =
                                        ""
                                }
                            } else {
                                when (code) {
                                    1 -> bean.cardReverseImg = ""
                                    2 -> bean.cardFrontImg = ""
                                    3 -> bean.residentialImg = ""
                                    4 -> bean.residentialSupportImg =
                                        ""
                                }
                            }
                        }
                    }

                    "HK", "MO", "TW" -> {
                        when (code) {
                            // For HK, MO and TW, code 1 is the front and 2 the reverse, the
                            // opposite of the CN mapping above.
                            1 -> bean.cardFrontImg = ""
                            2 -> bean.cardReverseImg = ""
                            3 -> bean.residentialFrontImg = ""
                            4 -> bean.residentialReverseImg = ""
                            5 -> bean.residentialSupportImg = ""
                        }
                    }

                    else -> {
                        when (code) {
                            1 -> bean.passportPersonalImg = ""
                            2 -> bean.passportVisaImg = ""
                            3 -> bean.residentialImg = ""
                            4 -> bean.residentialSupportImg =
                                ""
                        }
                    }
                }
            }
            // Written back even when nationality is empty or no code matched. Then the answer is
            // only re-serialized.
            data.answer = JsonUtils.toJson(bean)
        }

        fun previewImage(
            adapter: CountryComponentAdapter,
            imageAdapter: Ref.ObjectRef<ComponentDataAdapter?>,
            v: View?,
            position: Int
        ) {
            // Previews the adapter's current images, starting at the tapped position, with the
            // download button hidden.
            PictureSelector.create(adapter.context as? Activity?)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(ImageEngine.getEngine())
                .startActivityPreview(position, false, imageAdapter.element?.getData() as ArrayList<LocalMedia>?)
        }

        fun openImagePicker(
            adapter: CountryComponentAdapter,
            imageAdapter: Ref.ObjectRef<ComponentDataAdapter?>,
            item: InnerComponent,
            position: Int
        ) {
            // Stored on the adapter so the gallery result, delivered later under request code 188,
            // knows which item and list to update.
            adapter.imageAdapter = imageAdapter.element
            adapter.currentItem = item
            adapter.currentPosition = position

            // Nothing opens when the item is disabled or the adapter is read-only. The fields
            // above are still updated either way.
            if (!BindStateHelper.isOne(item.disabled) && !adapter.readOnly) {
                PictureSelector.create(adapter.context as? Activity?)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngine.getEngine())
                    .setMaxSelectNum(
                        (item.requireLimit ?: 1) -
                                (adapter.imageAdapter?.getData()?.size ?: 0)
                    )
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .isSelectZoomAnim(true)
                    .setCompressEngine(CompressEngine.getEngine())
                    .isGif(true)
                    .setSelectedData(java.util.ArrayList())
                    .forResult(188)
            }
        }

        fun onScoreSelected(
            tvContent: TextView,
            resultRaceBackScore: ArrayList<CharSequence>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = resultRaceBackScore[options1]
            // An empty answer starts a fresh model, so other fields already saved in the answer
            // are only kept when it is non-empty.
            val mcm = if (TextUtils.isEmpty(item.answer)) {
                MatchSelectionTransformationModel()
            } else {
                Gson().fromJson(item.answer ?: "", MatchSelectionTransformationModel::class.java)
            }
            // The score text comes from resultRaceBackScore, but the stored value is read at the
            // same index of CredentialsHelper.getDayNumbers(). The two lists must stay aligned.
            mcm.pastRaceBestScore = CredentialsHelper.getDayNumbers()[options1].toInt().toString()
            item.answer = Gson().toJson(mcm, MatchSelectionTransformationModel::class.java)
        }

        fun onOptionPicked(
            tvContent: TextView,
            raceMatchScore: MutableList<Option>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = raceMatchScore[options1].optionName
            item.answer = raceMatchScore[options1].optionValue
        }

        fun onOptionChosen(
            tvContent: TextView,
            options: MutableList<Option>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = options[options1].optionName
            item.answer = options[options1].optionValue
        }

        fun appendMediaAnswer(
            item: InnerComponent,
            mAdapter: Ref.ObjectRef<ComponentDataAdapter?>
        ) {
            when (item.itemViewType) {
                19 -> {
                    val mcm =
                        if (TextUtils.isEmpty(item.answer)) {
                            MatchSelectionTransformationModel()
                        } else {
                            Gson().fromJson(item.answer ?: "", MatchSelectionTransformationModel::class.java)
                        }
                    // Cleared first so the join below starts empty instead of appending to paths
                    // saved earlier.
                    mcm.pastRaceBestScoreCertificate = null
                    // Rebuilds the comma-joined list of every image in the adapter, in adapter
                    // order, so removed images drop out. With paths a and b the field becomes
                    // "a,b".
                    mAdapter.element?.data?.forEach {
                        if (TextUtils.isEmpty(mcm.pastRaceBestScoreCertificate)) {
                            mcm.pastRaceBestScoreCertificate = it.originalPath
                        } else {
                            mcm.pastRaceBestScoreCertificate += "," + it.originalPath
                        }
                    }
                    item.answer = Gson().toJson(mcm, MatchSelectionTransformationModel::class.java)
                }
                15 -> {
                    val horse = JsonUtils.fromJson(
                        item.combineComponent?.combineExtendAnswer,
                        ScoreVerificationTransformationModel::class.java
                    )
                    // The parsed result is used without a null check, unlike case 23.
                    horse.raceScoreImg = null
                    item.combineComponent?.combineExtendAnswer = JsonUtils.toJson(horse)
                }
                23 -> {
                    // A null parse leaves the answer untouched. Otherwise only the image field is
                    // cleared.
                    val bestInFerRaceScore = JsonUtils.fromJson(item.answer, BestInFerRaceScore::class.java)
                    if (bestInFerRaceScore != null) {
                        bestInFerRaceScore.bestSelfScoreImg = null
                        item.answer = JsonUtils.toJson(bestInFerRaceScore)
                    }
                }
                24 -> {
                    val baseTime = JsonUtils.fromJson(item.answer, BaseTime::class.java)
                    if (baseTime != null) {
                        // Only parses and re-serializes the answer, so it ends up in the form that
                        // JsonUtils writes.
                        item.answer = JsonUtils.toJson(baseTime)
                    }
                }
                else -> {
                    // Reset before the join so the answer always mirrors the adapter's current
                    // images. With no images it stays null.
                    item.combineComponent?.combineAnswer = null
                    mAdapter.element?.data?.forEach {
                        if (TextUtils.isEmpty(item.combineComponent?.combineAnswer)) {
                            item.combineComponent?.combineAnswer = it.originalPath
                        } else {
                            item.combineComponent?.combineAnswer += "," + it.originalPath
                        }
                    }
                }
            }
        }

    }
}
