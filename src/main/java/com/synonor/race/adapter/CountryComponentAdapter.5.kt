package com.synonor.race.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.synonor.base.view.bindViewHolder
import com.synonor.race.bean.CombineComponent
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.Native
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.utils.CountryCodeConfig
import java.util.concurrent.atomic.AtomicReference
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.DensityUtils
import app.util.JsonUtils

/**
 * When readOnly is true, it is passed to every image grid adapter built by setupImageList.
 */
class CountryComponentAdapter(private val readOnly: Boolean) :
    BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(), LoadMoreModule {

    var imageAdapter: ComponentDataAdapter? = null

    var currentItem: InnerComponent? = null

    var currentPosition: Int? = null

    var countryList: MutableList<CountryInfoResultBean>? = null

    var countryCode: String? = null

    var lastCountryCode: String? = null

    var autoClearOnMismatch: Boolean? = null

    var currentPosition2: Int = 0

    var clickedPosition: Int? = null

    /**
     * Shows one row per required upload image for the given nationality, setting each row's title
     * and required mark from CountryCodeConfig.
     */
    fun bindLevelViews(
        level: String,
        levelList: MutableList<LinearLayoutCompat>,
        currentLevelTxtList: MutableList<TextView>,
        currentLevelRequiredList: MutableList<TextView>,
        fromResidence: Boolean? = null
    ) {
        when (level) {
            "HK", "MO", "TW" -> {
                // If a region has no entry in uploadImgsByCountry, the method returns and leaves
                // all rows as they were.
                val info = CountryCodeConfig.uploadImgsByCountry[level] ?: return
                val count = info.size
                // Rows are only updated when there are at least as many rows as configured images.
                // Otherwise every row keeps its previous visibility and text. The title and
                // required-mark lists are indexed by the config, so they need at least as many
                // entries as the config has images.
                if (levelList.size >= count) {
                    // Rows past the configured count are hidden. For example, with 5 rows and 3
                    // images, rows 0 to 2 are shown and rows 3 and 4 are hidden.
                    levelList.forEachIndexed { index, linearLayoutCompat ->
                        linearLayoutCompat.visibility =
                            if (index <= count - 1) View.VISIBLE else View.GONE
                    }
                    info.forEachIndexed { index, item ->
                        currentLevelTxtList[index].text = item.upLoadImgTitle
                        currentLevelRequiredList[index].visibility =
                            if (item.isRequired) View.VISIBLE else View.GONE
                    }
                }
            }

            "CN" -> {
                // If residence is unknown, every upload row is hidden and no titles are changed.
                if (fromResidence == null) {
                    levelList.forEach { item ->
                        item.visibility = View.GONE
                    }
                    return
                }
                // true uses the ID card set and false uses the other CN set. Each applies the same
                // show, hide and title rules as the other branches.
                if (fromResidence == true) {
                    val info = CountryCodeConfig.idCardUploadImgs
                    val count = info.size
                    if (levelList.size >= count) {
                        levelList.forEachIndexed { index, linearLayoutCompat ->
                            linearLayoutCompat.visibility =
                                if (index <= count - 1) View.VISIBLE else View.GONE
                        }
                        info.forEachIndexed { index, item ->
                            currentLevelTxtList[index].text = item.upLoadImgTitle
                            currentLevelRequiredList[index].visibility =
                                if (item.isRequired) View.VISIBLE else View.GONE
                        }
                    }
                } else if (fromResidence == false) {
                    val info = CountryCodeConfig.beijingUploadImgs
                    val count = info.size
                    if (levelList.size >= count) {
                        levelList.forEachIndexed { index, linearLayoutCompat ->
                            linearLayoutCompat.visibility =
                                if (index <= count - 1) View.VISIBLE else View.GONE
                        }
                        info.forEachIndexed { index, item ->
                            currentLevelTxtList[index].text = item.upLoadImgTitle
                            currentLevelRequiredList[index].visibility =
                                if (item.isRequired) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            else -> {
                // Any nationality other than HK, MO, TW or CN uses the passport image set.
                val info = CountryCodeConfig.passportUploadImgs
                val count = info.size
                if (levelList.size >= count) {
                    levelList.forEachIndexed { index, linearLayoutCompat ->
                        linearLayoutCompat.visibility =
                            if (index <= count - 1) View.VISIBLE else View.GONE
                    }
                    info.forEachIndexed { index, item ->
                        currentLevelTxtList[index].text = item.upLoadImgTitle
                        currentLevelRequiredList[index].visibility =
                            if (item.isRequired) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    // Converts hours, minutes and seconds into milliseconds and stores them as the race score.
    fun applyNativeAddress(
        provinceCode: String,
        cityCode: String,
        areaCode: String,
        item: InnerComponent
    ) {
        val province = if (!TextUtils.isEmpty(provinceCode)) provinceCode.toInt() else 0
        val city = if (!TextUtils.isEmpty(cityCode)) cityCode.toInt() else 0
        val area = if (!TextUtils.isEmpty(areaCode)) areaCode.toInt() else 0
        // The three codes are read as hours, minutes and seconds, and the total is stored in
        // milliseconds as a string. For example, "1", "2" and "3" give 3723 seconds, stored as
        // "3723000". An empty code counts as 0. A non-numeric code makes toInt throw a
        // NumberFormatException.
        val totalTime = province * 3600 + city * 60 + area
        val totalTimeS = (totalTime * 1_000).toString()

        // A CombineComponent is created here so that the lookup below never reads a null holder.
        if (item.combineComponent == null) {
            item.combineComponent = CombineComponent()
        }
        val combine = item.combineComponent
        // The score is only written into an existing combineExtendAnswer. If the answer is empty,
        // including a CombineComponent created just above, nothing is stored and the computed time
        // is dropped.
        if (!TextUtils.isEmpty(combine?.combineExtendAnswer)) {
            val extendAnswer = combine?.combineExtendAnswer
            val scoreAnswer =
                JsonUtils.fromJson(extendAnswer, ScoreVerificationTransformationModel::class.java)
            scoreAnswer.raceScore = totalTimeS
            combine?.combineExtendAnswer = JsonUtils.toJson(scoreAnswer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type number selects the binder attached to the holder. Types outside 0 to 24
        // get the base holder with no binder, so a new type needs its own case here.
        return when (viewType) {
            0 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), InputSingleLineBinder)
            1 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), InputMultilineBinder)
            2 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                InputNumberDecimalBinder
            )

            3 ->
                bindViewHolder(super.onCreateViewHolder(parent, viewType), InputNumberBinder)

            4 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), InputEmailBinder)
            5 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), InputWebsiteBinder)
            6 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                PickerSelectionBindingFactory
            )

            7 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                CheckboxSingleSelectionBinder
            )

            8 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                CheckboxMultipleSelectionBinder
            )

            9 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), ImageUploadBinder)
            10 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), PickerSelectionBinder)
            11 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                RadioCombineUploadImgBinder
            )

            12 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), RadioCombineUrlBinder)
            13 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                PcaCombineUploadImgBinder
            )

            14 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                CountrySelectedTextBinder
            )

            15 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                ScoreCheckSelectionBinder
            )

            16 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), CountryAdvanceBinder)
            17 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                RadioCombineInputBinder
            )

            18 -> bindViewHolder(
                super.onCreateViewHolder(parent, viewType),
                PickerSelectionBinder2
            )

            19 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), MatchSelectionBinder)
            20 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), PickerSelectionBinderAlt)
            21 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), PickerSelectionBinderSecond)
            22 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), CheckboxSingleSelectionBinder2)
            23 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), ScoreCheckBinder)
            24 -> bindViewHolder(super.onCreateViewHolder(parent, viewType), HourMinuteSecondBinder)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Sets up a four-column image grid for one upload slot. It fills the grid with the image saved
     * for that slot in the item's answer and returns the adapter that was attached.
     */
    fun setupImageList(
        item: InnerComponent,
        position: Int,
        recyclerView: RecyclerView
    ): ComponentDataAdapter? {
        // The grid has four columns with 8dp spacing and no edge spacing.
        recyclerView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, DensityUtils.dp2px(8f), false)
        )

        // The picker and preview callbacks are built before the adapter exists. They reach it
        // through this holder, so they see the adapter only once set() has run.
        val mAdapter = AtomicReference<ComponentDataAdapter?>()

        // ① 点击 + 选择图片
        val addImageAction = ComponentDataAdapter.AddImageAction {
            openImagePicker(this, mAdapter, item, position)
        }

        val adapter = ComponentDataAdapter(context, addImageAction, readOnly)
        // ② 点击预览图
        adapter.setPreviewListener { itemView, position ->
            previewImage(this, mAdapter, itemView, position)
        }

        // ③ 清空上传内容
        adapter.setClearListener {
            // This clears by the item and the outer position, not the position passed to the
            // preview callback.
            clearCardImage(item, position)
        }

        // ④ 传递最大数量限制
        adapter.setLimit(item.requireLimit ?: 1)

        // This must happen before any callback can fire and before the prefill below, because
        // addImage reads the adapter through mAdapter.get().
        mAdapter.set(adapter)
        recyclerView.adapter = adapter

        // With no saved answer, or a blank nationality, the grid starts empty and only the add
        // action is shown.
        if (!TextUtils.isEmpty(item.answer)) {
            val countryCodeBean =
                JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
            // The nationality from the saved answer decides which image field belongs to each
            // position. This matches the region groups used in bindLevelViews.
            if (!TextUtils.isEmpty(countryCodeBean.nationality)) {
                when (countryCodeBean.nationality) {
                    "HK", "MO", "TW" -> {
                        // The position picks which stored image fills this grid. Positions not
                        // listed here leave the grid empty.
                        when (position) {
                            1 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.cardFrontImg)) {
                                    addImage(
                                        countryCodeBean.cardFrontImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            2 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.cardReverseImg)) {
                                    addImage(
                                        countryCodeBean.cardReverseImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            3 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.residentialFrontImg)) {
                                    addImage(
                                        countryCodeBean.residentialFrontImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            4 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.residentialReverseImg)) {
                                    addImage(
                                        countryCodeBean.residentialReverseImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            5 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.residentialSupportImg)) {
                                    addImage(
                                        countryCodeBean.residentialSupportImg,
                                        mAdapter.get()
                                    )
                                }
                            }
                        }
                    }

                    "CN" -> {

                        // The native field is itself JSON that is decoded separately from the
                        // outer answer.
                        val native = JsonUtils.fromJson(countryCodeBean.native, Native::class.java)
                        // If native cannot be parsed, a CN answer prefills no images at all.
                        if (native != null) {
                            // This branch triggers only when provinceCode is exactly "110000". It
                            // has three slots: slot 3 takes residentialSupportImg, and there is no
                            // slot 4. The other CN branch has four slots, with residentialImg at
                            // slot 3.
                            if (!TextUtils.isEmpty(native.provinceCode) && native.provinceCode == "110000") {
                                when (position) {
                                    // For CN, slot 1 shows the card reverse and slot 2 the front.
                                    // This is the opposite of the HK/MO/TW order below, so the
                                    // order must match the CN entries in CountryCodeConfig.
                                    1 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.cardReverseImg)) {
                                            addImage(
                                                countryCodeBean.cardReverseImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }

                                    2 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.cardFrontImg)) {
                                            addImage(
                                                countryCodeBean.cardFrontImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }

                                    3 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.residentialSupportImg)) {
                                            addImage(
                                                countryCodeBean.residentialSupportImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }
                                }

                            } else {
                                when (position) {
                                    1 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.cardReverseImg)) {
                                            addImage(
                                                countryCodeBean.cardReverseImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }

                                    2 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.cardFrontImg)) {
                                            addImage(
                                                countryCodeBean.cardFrontImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }

                                    3 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.residentialImg)) {
                                            addImage(
                                                countryCodeBean.residentialImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }

                                    4 -> {
                                        if (!TextUtils.isEmpty(countryCodeBean.residentialSupportImg)) {
                                            addImage(
                                                countryCodeBean.residentialSupportImg,
                                                mAdapter.get()
                                            )
                                        }
                                    }


                                }
                            }
                        }
                    }

                    else -> {
                        when (position) {
                            1 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.passportPersonalImg)) {
                                    addImage(
                                        countryCodeBean.passportPersonalImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            2 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.passportVisaImg)) {
                                    addImage(
                                        countryCodeBean.passportVisaImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            3 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.residentialImg)) {
                                    addImage(
                                        countryCodeBean.residentialImg,
                                        mAdapter.get()
                                    )
                                }
                            }

                            4 -> {
                                if (!TextUtils.isEmpty(countryCodeBean.residentialSupportImg)) {
                                    addImage(
                                        countryCodeBean.residentialSupportImg,
                                        mAdapter.get()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The same adapter assigned to the RecyclerView is returned here. It is never null at this
        // point because it was set above.
        return mAdapter.get()
    }
}
