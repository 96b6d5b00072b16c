/*
 * Renders a questionnaire as a RecyclerView list in which each InnerComponent maps to one of
 * twenty-five view types, and writes the user's input back into that component as they edit.
 * onCreateViewHolder attaches a view binding for the type. convert fills the shared header, then
 * runs a type-specific block that builds option buttons or image grids, shows the stored answer
 * and wires listeners that call into the companion's handlers. Answers are stored as plain
 * strings, comma-joined image paths, or JSON written by Gson or JsonUtils, so the code that shows
 * a type's answer and the handlers that write it must use the same format. Fields such as
 * imageAdapter, currentItem, currentPosition and clickedPosition are set just before a picker or
 * screen is launched, and readOnly or a component's disabled flag locks input.
 */
package com.synonor.race.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.util.BindStateHelper
import app.util.JsonUtils
import util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.race.R
import com.synonor.race.activity.QuestionnaireActivity
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchGroupResultBean
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxMultipleSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxSingleSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCountrySelectedCombineTextShowBinding
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding
import com.synonor.router.navigator.Router
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import androidx.appcompat.app.AppCompatActivity
import app.util.DateUtils2
import com.google.gson.Gson
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.databinding.MatchItemQuestionnaireMatchSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireScoreCheckBinding
import picker.DialogHelper
import helper.PreviewImageEngine
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import picker.RegionPicker
import com.synonor.race.bean.BaseTime
import com.synonor.race.bean.Native
import com.synonor.race.bean.NativeAddressCode
import com.synonor.race.bean.Option
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.utils.CredentialsHelper
import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.synonor.base.view.requireBinding
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.synonor.race.bean.ExtendCfg
import com.synonor.race.databinding.MatchItemQuestionnaireHourMinuteSecondBinding
import com.synonor.race.databinding.MatchItemQuestionnaireImageUploadBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputEmailBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputMultilineBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberDecimalBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputSingleLineBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputWebsiteBinding
import com.synonor.race.databinding.MatchItemQuestionnairePcaCombineUploadImgBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineInputBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUploadImgBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUrlBinding
import com.synonor.race.databinding.MatchItemScoreCheckSelectionBinding
import com.synonor.race.utils.MaskTransformation
import com.bigkoo.pickerview.listener.OnDismissListener
import app.util.CryptoUtils
import app.util.DensityUtils
import app.util.ViewMarginUtils
import app.network.ApiConfig
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import android.view.ViewGroup
import com.synonor.base.view.bindViewHolder
import com.synonor.race.bean.CombineComponent
import com.synonor.race.utils.CountryCodeConfig
import android.os.Bundle

/**
 * 组件的switch判断
 */
class CountryComponentAdapter(
    val readOnly: Boolean = false,
    var autoClearOnMismatch: Boolean? = null
) :
    BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(), LoadMoreModule {
    /**
     * Component whose image picker was opened most recently. Every picker opener sets it together
     * with imageAdapter before the gallery starts, so the two always refer to the same question
     * and its grid. They are assigned even when the row is locked and the gallery does not open.
     */
    var currentItem: InnerComponent? = null
    /**
     * Image grid adapter belonging to currentItem. It is taken from the AtomicReference handed to
     * the picker opener, so it is the exact list whose size limited how many images the gallery
     * allowed.
     */
    var imageAdapter: ComponentDataAdapter? = null
    /**
     * Upload slot (1 to 5) of a type-16 component whose picker was opened last. Only the
     * four-argument openImagePicker sets it, so it keeps an older value when a single-grid picker
     * opens.
     */
    var currentPosition: Int? = null
    /**
     * Country entries used to turn a stored two-letter code into cnName and to fill every country
     * picker. While it is null, the country click handlers show a toast and return, and bound rows
     * leave the country label unchanged.
     */
    var countryList: List<CountryInfoResultBean>? = null
    var selectedCode: String? = null
    var selectedName: String? = null
    var selectedIndex: Int = -1
    // 最近一次点击的条目位置
    var clickedPosition: Int? = 0
    /**
     * Read only by openScoreMatchList, which sends it under the key registrationId. No code in
     * this class assigns it, so whoever creates the adapter must set it before the score list can
     * be opened with a value.
     */
    var countryCode: String? = null
    /**
     * Sent by openScoreMatchList under the key userContestantsId. Like countryCode, it has to be
     * set from outside before that screen is opened.
     */
    var lastCountryCode: String? = null
    /**
     * Layout position drawn with a 1px red outline in convert; every other row gets a zero-width
     * transparent stroke. It starts at 0, so the first row is outlined until a caller changes it,
     * and a change only shows once the rows involved are bound again.
     */
    var currentPosition2: Int = 0

    /**
     * Registers each view type with its layout. Several types share a layout (6, 10, 18, 20 and 21
     * use the picker layout; 7 and 22 use the single-choice layout) and differ only in how convert
     * fills and wires it. The keys must match the cases in onCreateViewHolder and in convert's
     * when.
     */
    init {
        // item view types and their layouts
        addItemType(0, R.layout.match_item_questionnaire_input_single_line)
        addItemType(1, R.layout.match_item_questionnaire_input_multiline)
        addItemType(
            2,
            R.layout.match_item_questionnaire_input_number_decimal
        )
        addItemType(3, R.layout.match_item_questionnaire_input_number)
        addItemType(4, R.layout.match_item_questionnaire_input_email)
        addItemType(5, R.layout.match_item_questionnaire_input_website)
        addItemType(6, R.layout.match_item_questionnaire_picker_selection)
        addItemType(7, R.layout.match_item_questionnaire_checkbox_single_selection)
        addItemType(
            8,
            R.layout.match_item_questionnaire_checkbox_multiple_selection
        )
        addItemType(9, R.layout.match_item_questionnaire_image_upload)
        addItemType(10, R.layout.match_item_questionnaire_picker_selection)
        addItemType(
            11,
            R.layout.match_item_questionnaire_radio_combine_upload_img
        )
        addItemType(
            12,
            R.layout.match_item_questionnaire_radio_combine_url
        )
        addItemType(
            13,
            R.layout.match_item_questionnaire_pca_combine_upload_img
        )
        addItemType(
            14,
            R.layout.match_item_questionnaire_country_selected_combine_text_show
        )
        addItemType(
            15,
            R.layout.match_item_score_check_selection
        )
        addItemType(
            16,
            R.layout.match_item_questionnaire_country_advance
        )
        addItemType(
            17,
            R.layout.match_item_questionnaire_radio_combine_input
        )
        addItemType(
            18,
            R.layout.match_item_questionnaire_picker_selection
        )
        addItemType(
            19,
            R.layout.match_item_questionnaire_match_selection
        )
        addItemType(
            20,
            R.layout.match_item_questionnaire_picker_selection
        )
        addItemType(
            21,
            R.layout.match_item_questionnaire_picker_selection
        )
        addItemType(
            22,
            R.layout.match_item_questionnaire_checkbox_single_selection
        )
        addItemType(
            23,
            R.layout.match_item_questionnaire_score_check
        )
        addItemType(
            24,
            R.layout.match_item_questionnaire_hour_minute_second
        )
    }





    // Shows a picker of race groups built from the given type codes
    private fun showMatchGroupPicker(
        textView: TextView,
        list: List<Int>,
        callBack: (String?) -> Unit
    ) {
        // Ref.ObjectRef lets the selection lambda below read this same list. Index 0 is always a
        // placeholder with an empty code, so picker row n maps to selectedData.element[n].
        val selectedData = Ref.ObjectRef<ArrayList<MatchGroupResultBean>>()
        selectedData.element = ArrayList()
        selectedData.element.add(MatchGroupResultBean("", "请选择"))
        // Only codes 1 and 2 add an entry, and any other code is skipped. For list [2, 1] the rows
        // are the placeholder, code "2" and code "1", so choosing row 1 passes "2" to callBack.
        for (type in list) {
            when (type) {
                1 -> selectedData.element.add(MatchGroupResultBean("1", "半程马拉松"))
                2 -> selectedData.element.add(MatchGroupResultBean("2", "马拉松"))
            }
        }
        // Because the placeholder is always added, this check always passes. The picker is shown
        // even when no code matched, and it then offers only the placeholder.
        if (selectedData.element.isNotEmpty()) {
            val picker: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, options2, options3, v ->
                onOptionSelected(textView, selectedData, callBack, options1, options2, options3, v)
            }.setItemVisibleCount(5).build<String>()
            // Row labels are built from selectedData in the same order, which lets
            // onOptionSelected index selectedData with the picker's options1.
            picker.setPicker(selectedData.element.map { it.name })
            picker.show()
        }
    }



    /**
     * Binds one row. First the shared header: highlight, position number, total, title, required
     * mark and tip. Then a block chosen by item.itemType fills the binding created in
     * onCreateViewHolder, shows the stored answer and, unless readOnly or disabled applies,
     * attaches listeners that write changes back into item.
     */
    override fun convert(holder: BaseViewHolder, item: InnerComponent) {
        // convert adds radio buttons, check boxes and text watchers without removing any earlier
        // ones. Keeping this holder out of the recycled pool stops those children and listeners
        // from being carried over to a row of another item or type.
        holder.setIsRecyclable(false)
        val rootItemView: RoundConstraintLayout = holder.getView(R.id.rootItem)
        // Sets 12dp left and right margins and zero top and bottom margins on every bind. dpToPx
        // converts from density-independent units, so the visual gap is the same on every screen
        // density.
        ViewMarginUtils.setMargins(
            rootItemView,
            DensityUtils.dpToPx(12f),
            0,
            DensityUtils.dpToPx(12f),
            0
        )

        // Only the row at currentPosition2 gets the 1px outline. Every other row has the stroke
        // cleared, because a previously highlighted holder must lose its outline when it is bound
        // again.
        if (holder.layoutPosition == currentPosition2) {
            rootItemView.delegate.strokeWidth = 1f
            rootItemView.delegate.strokeColor =
                ContextCompat.getColor(context, R.color.match_text_F24143)
        } else {
            rootItemView.delegate.strokeWidth = 0f
            rootItemView.delegate.strokeColor =
                ContextCompat.getColor(context, android.R.color.transparent)
        }

        val tvCurrentQuestionPosition = holder.getView<TextView>(R.id.tvCurrentQuestionPosition)
        // Numbering comes from layoutPosition, so the fifth row of an eight-item list reads 5 and
        // /8. Rows bound before an insert or removal keep their old numbers until they are bound
        // again.
        tvCurrentQuestionPosition.text = "${holder.layoutPosition + 1}"
        holder.getView<TextView>(R.id.tvQuestionTotal).text = "/${data.size}"
        holder.getView<TextView>(R.id.tvCurrentQuestionTitle).text =
            item.componentName.toString()

        val tvRequired: TextView = holder.getView(R.id.tvRequired)
        // Only required == 1 shows the mark; null, 0 or any other value hides it.
        tvRequired.visibility =
            if (item.required == 1) View.VISIBLE else View.GONE

        // 处理提示
        bindTip(holder, item)

        // Type 16 lays out its own fields, so the shared required mark, title and tip are hidden.
        // This runs after bindTip and overrides the tip visibility set there.
        if (item.itemViewType == 16) {
            holder.getView<TextView>(R.id.tvRequired).visibility = View.GONE
            holder.getView<TextView>(R.id.tvCurrentQuestionTitle).visibility = View.GONE
            holder.getView<TextView>(R.id.tvTip).visibility = View.GONE
        }

        when (item.itemType) {
            0 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputSingleLineBinding>()
                val etSingleLine: EditText = binding.etSingleLine

                // In read-only mode the single-line field may wrap, so a long stored answer is
                // shown in full instead of as one scrolling line.
                if (readOnly) {
                    etSingleLine.setSingleLine(false)
                }

                // The enUserName field is displayed through MaskTransformation. That changes only
                // how the text is drawn; the watcher added by bindEditText still stores the typed
                // text.
                if (item.componentField.equals("enUserName")) {
                    etSingleLine.transformationMethod = MaskTransformation()
                }

                bindEditText(etSingleLine, item)
            }
            1 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputMultilineBinding>()
                val etTextarea: EditText = binding.etTextarea
                bindEditText(etTextarea, item)
            }
            2 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireInputNumberDecimalBinding>()
                // userAge accepts whole numbers only; every other field of this type also accepts
                // a decimal point. The input type is set before bindEditText, so the stored answer
                // shown there uses the chosen input type.
                if (item.componentField == "userAge") {
                    binding.etNumber.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    binding.etNumber.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                }

                bindEditText(binding.etNumber, item)
            }
            3 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputNumberBinding>()
                bindEditText(binding.etPhoneNumber, item)
            }
            4 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputEmailBinding>()
                bindEditText(binding.etEmail, item)
            }
            5 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputWebsiteBinding>()
                bindEditText(binding.etWebSite, item)
            }
            6 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                // Type 6 is the region picker. bindAddressView shows the stored region and, in
                // editable rows, opens the picker on tap.
                bindAddressView(binding.tvSelection, item)
            }
            7, 22 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCheckboxSingleSelectionBinding>()

                // Adds one RadioButton per option. Each is tagged with optionValue so the checked
                // child can be turned back into an answer, and gets a generated id so RadioGroup
                // can track which single child is checked. With a null optionList the group stays
                // empty.
                item.optionList?.let {
                    for (optionListBean in it) {
                        val radioButton = RadioButton(context)
                        radioButton.setPadding(
                            DensityUtils.dpToPx(9f),
                            0,
                            0,
                            0
                        )
                        radioButton.setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
                        radioButton.text = optionListBean.optionName
                        radioButton.tag = optionListBean.optionValue
                        radioButton.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.match_text_0B1013
                            )
                        )
                        radioButton.id = View.generateViewId()
                        val layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DensityUtils.dpToPx(15f)
                        binding.radioGroup.addView(radioButton, layoutParams)
                    }
                }

                // Read-only and disabled rows lock every button the same way. Only an editable row
                // gets the change listener, so in locked rows the stored answer is shown but
                // nothing writes to it.
                if (readOnly) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        radioButton.isClickable = false
                    }
                } else if (BindStateHelper.isOne(item.disabled)) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        radioButton.isClickable = false
                    }
                } else {
                    // The listener is attached before the stored answer is applied below, so
                    // checking the stored option fires onRadioChecked once with the same tag. For
                    // type 22 that changes nothing; for type 7 it rewrites the same answer and
                    // refreshes the error drawable.
                    binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                        onRadioChecked(item, binding, this, group, checkedId)
                    }
                }

                // 回显选中的答案
                if (!TextUtils.isEmpty(item.answerValue)) {
                    // The guard tests answerValue, but the match is against answer: a button is
                    // checked only when its tag string equals item.answer exactly. If no tag
                    // matches, nothing is checked.
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i) as? RadioButton
                        val tag = radioButton?.tag as? String
                        if (tag == item.answer) {
                            radioButton?.isChecked = true
                        }
                    }
                }

            }
            8 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCheckboxMultipleSelectionBinding>()

                item.optionList?.let {
                    for (optionListBean in it) {
                        // Check boxes follow the same pattern as the radio buttons: each is tagged
                        // with optionValue and gets a generated id. They sit in a plain
                        // LinearLayoutCompat, so any number of them can be checked at once.
                        val checkBox = CheckBox(context)
                        checkBox.setPadding(
                            DensityUtils.dpToPx(9f),
                            0,
                            0,
                            0
                        )
                        checkBox.setButtonDrawable(R.drawable.match_select_questionnaire_multiple_selection)
                        checkBox.text = optionListBean.optionName
                        checkBox.tag = optionListBean.optionValue
                        checkBox.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.match_text_0B1013
                            )
                        )
                        checkBox.id = View.generateViewId()
                        val layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DensityUtils.dpToPx(15f)

                        binding.linearCheckBoxContainer.addView(checkBox, layoutParams)

                        // The lock loop runs inside the option loop, so after each new box is
                        // added, every box added so far is locked again. The net result is that
                        // all boxes end up unclickable and disabled. In editable rows each new box
                        // gets its own listener instead.
                        if (readOnly) {
                            for (i in 0 until binding.linearCheckBoxContainer.childCount) {
                                val childView = binding.linearCheckBoxContainer.getChildAt(i)
                                childView.apply {
                                    isClickable = false
                                    isFocusable = false
                                    isEnabled = false
                                    isFocusableInTouchMode = false
                                }
                            }
                        } else if (BindStateHelper.isOne(item.disabled)) {
                            for (i in 0 until binding.linearCheckBoxContainer.childCount) {
                                val childView = binding.linearCheckBoxContainer.getChildAt(i)
                                childView.apply {
                                    isClickable = false
                                    isFocusable = false
                                    isEnabled = false
                                    isFocusableInTouchMode = false
                                }
                            }
                        } else {
                            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                onCheckboxChanged(item, binding, buttonView, isChecked)
                            }
                        }
                    }
                }

                // 回显选中的答案
                if (!TextUtils.isEmpty(item.answerValue)) {
                    // answer is a comma-joined list of option values, and each value checks every
                    // box whose tag equals it. For example, "a,c" checks the boxes tagged a and c.
                    // The listeners are already attached, so each check reruns onCheckboxChanged,
                    // which rebuilds the same string.
                    item.answer?.split(",")?.forEach { ss ->
                        for (i in 0 until binding.linearCheckBoxContainer.childCount) {
                            val checkBox = binding.linearCheckBoxContainer.getChildAt(i) as? CheckBox
                            val tag = checkBox?.tag as? String
                            if (tag == ss) {
                                checkBox?.isChecked = true
                            }
                        }
                    }

                }

            }
            9 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireImageUploadBinding>()
                // Uses a four-column vertical grid. The spacing decoration is added only when none
                // exists, because decorations pile up on a RecyclerView and would widen the gaps
                // on every bind.
                val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                binding.recycler.layoutManager = gridLayoutManager
                if (binding.recycler.itemDecorationCount == 0) binding.recycler.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        DensityUtils.dpToPx(8.0f),
                        false
                    )
                )
                // The add, preview and clear callbacks are created before the adapter exists, so
                // they reach it through this reference, which is filled in right after
                // construction.
                val componentDataAdapterRef = AtomicReference<ComponentDataAdapter?>()
                val addImageAction = ComponentDataAdapter.AddImageAction {
                    openImagePicker(this, componentDataAdapterRef, item)
                }
                val componentDataAdapter = ComponentDataAdapter(context, addImageAction, readOnly)
                componentDataAdapter.onItemClickListener = ComponentDataAdapter.OnItemClickListener { view, position ->
                    previewImages(this, componentDataAdapterRef, view, position)
                }
                componentDataAdapter.onClearListener = ComponentDataAdapter.OnClearListener {
                    syncImageAnswers(item, componentDataAdapterRef)
                }

                // A null requireLimit allows exactly one image. openImagePicker uses the same
                // default when it works out how many more images may be picked.
                item.requireLimit?.let {
                    componentDataAdapter.maxCount = it
                } ?: componentDataAdapter.apply { maxCount = 1 }

                componentDataAdapterRef.set(componentDataAdapter)
                binding.recycler.adapter = componentDataAdapter

                // 回显图片
                if (!TextUtils.isEmpty(item.answer)) {
                    // Each comma-separated stored path becomes a LocalMedia. The stored path is
                    // kept as originalPath, which syncImageAnswers writes back, and
                    // ApiConfig.resolveImageUrl's result becomes path. For "a.jpg,b.jpg" two tiles
                    // are added.
                    val localMediaList = ArrayList<LocalMedia>()
                    item.answer?.split(",")?.forEach {
                        val localMedia = LocalMedia()
                        localMedia.originalPath = it
                        localMedia.path = ApiConfig.resolveImageUrl(it)
                        localMediaList.add(localMedia)
                    }

                    componentDataAdapter.addImage(localMediaList)
                    componentDataAdapter.notifyDataSetChanged()
                }
            }
            10 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                // Type 10 opens showOptionPicker over optionList. The label shows the name of the
                // option whose value equals answer and stays blank if none matches, even though
                // answerValue is set.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onPickerClick(this, binding, item, it)
                    }
                }
                if (!TextUtils.isEmpty(item.answerValue)) {
                    item.optionList?.let {
                        for (optionListBean in it) {
                            if (optionListBean.optionValue == item.answer) {
                                binding.tvSelection.text = optionListBean.optionName
                            }
                        }
                    }
                } else {
                    binding.tvSelection.hint = "请选择"
                }
            }
            11 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireRadioCombineUploadImgBinding>()

                // Images for type 11 are read from combineComponent.combineAnswer by
                // createImageAdapter. The radio group runs ShowRecyclerAction when the checked
                // value equals combineValue and HideRecyclerAction for any other value.
                createImageAdapter(item, binding.recycler)

                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    ShowRecyclerAction(binding),
                    HideRecyclerAction(binding),
                )
            }
            17 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireRadioCombineInputBinding>()

                // The extra field's hint comes from combineName. bindRadioGroupDefaults wires
                // EditTextShower for the combine option and CombineAnswerResetter for every other
                // option.
                binding.editText.hint =
                    Editable.Factory.getInstance().newEditable(
                        item.combineComponent?.combineName ?: ""
                    )
                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    EditTextShower(binding),
                    CombineAnswerResetter(binding, item),
                )

                // 回显
                if (!TextUtils.isEmpty(item.answer)) {
                    // When a stored answer exists, the same rule as the live callbacks applies:
                    // the text field is visible only when answer equals combineValue, and it is
                    // hidden when nothing is stored.
                    if (item.answer == item.combineComponent?.combineValue) {
                        binding.editText.visibility = View.VISIBLE
                    } else {
                        binding.editText.visibility = View.GONE
                    }
                } else {
                    binding.editText.visibility = View.GONE
                }
                // The typed text is kept separately in combineComponent.combineAnswer, so it is
                // shown whenever it is present, even while the field itself is hidden.
                if (!TextUtils.isEmpty(item.combineComponent?.combineAnswer)) {
                    binding.editText.text =
                        Editable.Factory.getInstance()
                            .newEditable(item.combineComponent?.combineAnswer.toString())
                }

                // Only editable rows get CombineAnswerWatcher2. It is added after the stored text
                // is shown above, so filling the field on this bind does not fire it.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.editText.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                        addTextChangedListener(CombineAnswerWatcher2(item))
                    }
                } else {
                    binding.editText.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                }
            }
            12 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireRadioCombineUrlBinding>()

                // When combineName is set, every occurrence of it inside componentTip becomes a
                // red link without an underline that opens combineContent in a web view.
                // Pattern.quote makes the name match literally, so characters such as '.' or '('
                // in it are not read as regex syntax.
                if (!TextUtils.isEmpty(item.combineComponent?.combineName)) {

                    val source =
                        item.componentTip ?: "".uppercase()
                    // 需要高亮的关键字
                    val highlights =
                        item.combineComponent?.combineName ?: "".uppercase()
                    //正则匹配
                    val matcher =
                        Pattern.compile(Pattern.quote(highlights)).matcher(source)
                    //创建String
                    val spannable = SpannableString(item.componentTip ?: "");
                    //循环查找
                    while (matcher.find()) {
                        //找到文字的起始位置
                        val start = matcher.start()
                        //找到文字结束位置
                        val end = matcher.end()
                        //设置部分文字点击事件
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            // Each span opens the same combineContent page, whichever occurrence
                            // is tapped. A null combineContent passes an empty string.
                            override fun onClick(widget: View) {
                                //点击事件触发方法
                                OpenWebviewUtils.openWebView(
                                    context,
                                    item.combineComponent?.combineContent ?: "", "",
                                    true
                                )
                            }

                            // Calling super first keeps the default link paint; only the colour
                            // and underline are then overridden.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                //设置文字颜色
                                ds.color =
                                    ContextCompat.getColor(context, R.color.match_bg_FF514E)
                                //去掉下划线
                                ds.isUnderlineText = false
                            }
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each link limited to exactly the matched
                        // range.
                        spannable.setSpan(
                            clickableSpan,
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // LinkMovementMethod is what delivers taps to the ClickableSpan. Setting the
                    // text here replaces the plain tip that bindTip set earlier in convert.
                    binding.headerView.tvTip.movementMethod = LinkMovementMethod.getInstance()
                    binding.headerView.tvTip.text = spannable
                }
                // Type 12 passes no extra callbacks, so picking an option only updates
                // item.answer.
                bindRadioGroupDefaults(
                    item,
                    binding.radioGroup
                )
            }
            13 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnairePcaCombineUploadImgBinding>()
                // Type 13 combines an image grid stored in combineAnswer with the region picker
                // stored in answer, so the two parts never overwrite each other.
                createImageAdapter(item, binding.recycler)
                bindAddressView(binding.tvSelection, item)
            }
            18 -> {
                // Type 18 stores the picked date as answer in yyyy-MM-dd form and shows
                // answerValue directly. When answerValue is empty, the placeholder hint is shown
                // instead.
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onPickerSelectionClick(this, binding, item, it)
                    }
                }
                if (!TextUtils.isEmpty(item.answerValue)) {
                    binding.tvSelection.text = item.answerValue
                } else {
                    binding.tvSelection.hint = "请选择"
                }
            }
            19 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireMatchSelectionBinding>()

                item.optionList?.let {
                    for (optionListBean in it) {
                        val radioButton = RadioButton(context)
                        radioButton.setPadding(
                            DensityUtils.dpToPx(9f),
                            0,
                            0,
                            0
                        )
                        radioButton.setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
                        radioButton.text = optionListBean.optionName
                        radioButton.tag = optionListBean.optionValue
                        radioButton.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.match_text_0B1013
                            )
                        )
                        radioButton.id = View.generateViewId()
                        val layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DensityUtils.dpToPx(15f)
                        binding.radioGroup.addView(radioButton, layoutParams)
                    }
                }


                // The certificate grid for type 19 reads and writes the
                // pastRaceBestScoreCertificate field inside the answer JSON (see
                // createImageAdapter and appendMediaAnswer), not a separate field.
                createImageAdapter(item, binding.recycler)

                if (readOnly) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        radioButton.isClickable = false
                    }
                } else if (BindStateHelper.isOne(item.disabled)) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        radioButton.isClickable = false
                    }
                } else {
                    // The listener is attached before the stored choice is applied. Checking the
                    // stored option fires onPastEventChecked, which keeps the model because
                    // pastEvents already matches, then refreshes the race block.
                    binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                        onPastEventChecked(item, binding, this, group, checkedId)
                    }
                }

                // 回显选中的答案
                if (!TextUtils.isEmpty(item.answer)) {
                    // answer is JSON for MatchSelectionTransformationModel, and the button whose
                    // tag equals its pastEvents is checked. The JSON is parsed again for each
                    // child, giving the same result every time.
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        val matchSelectionTransformationModel =
                            if (TextUtils.isEmpty(item.answer)) MatchSelectionTransformationModel()
                            else Gson().fromJson(
                                item.answer ?: "",
                                MatchSelectionTransformationModel::class.java
                            )
                        val checkedButton = radioButton as? RadioButton
                        val tag = checkedButton?.tag as? String
                        if (tag == matchSelectionTransformationModel.pastEvents) {
                            checkedButton?.isChecked = true
                        }
                    }

                }

                // Editable rows get four hooks: the name search link, a focus rule that locks the
                // typed name once a picked name exists, a watcher on the typed name, and the score
                // range picker.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvRaceNameSelection.setOnClickListener {
                        onRaceNameClick(binding, this, holder, it)
                    }
                    binding.edRaceNameValue.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            onRaceNameFocusChange(binding, v, hasFocus)
                        }
                    binding.edRaceNameValue.addTextChangedListener(PastRaceNameWatcher(item))
                    binding.tvScoreAnswer.setOnClickListener {
                        onScoreAnswerClick(this, binding, item, it)
                    }
                }

                // Shows or hides the race details block from the stored pastEvents. It runs after
                // the stored choice is applied, and for an option not named as the yes option it
                // clears the shown race name, score and images.
                bindRaceNameState(item, binding)

                // 回显
                if (!TextUtils.isEmpty(item.answer)) {
                    // pastRaceSource says which name widget holds the name: "1" fills the
                    // selection label and "2" fills the typed field; any other value fills
                    // neither.
                    val matchSelectionTransformationModel =
                        Gson().fromJson(item.answer, MatchSelectionTransformationModel::class.java)
                    if (matchSelectionTransformationModel.pastRaceSource == "1") {
                        binding.tvRaceNameSelection.text =
                            matchSelectionTransformationModel.pastRaceName
                                ?: "".uppercase()
                    } else if (matchSelectionTransformationModel.pastRaceSource == "2") {
                        binding.edRaceNameValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(matchSelectionTransformationModel.pastRaceName ?: "")
                    }

                    // pastRaceBestScore stores getDayNumbers()[i].toInt() as a string, and the
                    // label shows getRaceTimeRanges()[i] for the index whose value matches. The
                    // two lists must stay index-aligned; onScoreSelected writes the value the same
                    // way.
                    val dayNumbers = CredentialsHelper.getDayNumbers()
                    for (i in dayNumbers.indices) {
                        if ("${dayNumbers[i].toInt()}" == matchSelectionTransformationModel.pastRaceBestScore) {
                            binding.tvScoreAnswer.text =
                                CredentialsHelper.getRaceTimeRanges()[i]
                        }
                    }
                }
            }
            20 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                // Type 20 stores a two-letter country code and shows the matching cnName. Nothing
                // is shown until countryList has been loaded.
                if (!TextUtils.isEmpty(item.answer)) {
                    // 国家
                    countryList?.let {
                        for (countryInfoResultBean in it) {
                            if (countryInfoResultBean.twoCode == item.answer) {
                                binding.tvSelection.text = countryInfoResultBean.cnName
                                break
                            }
                        }
                    }
                }
                // The picker click is wired only for editable rows. onOptionPickerClick needs
                // countryList and otherwise shows a toast.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onOptionPickerClick(this, binding, item, it)
                    }
                }
            }
            21 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                // Type 21 options are filtered by the answer of the type-22 item, so the sizes
                // offered depend on that earlier choice. See showFilteredOptionPicker.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onSizePickerClick(this, binding, item, it)
                    }
                }
                if (!TextUtils.isEmpty(item.answerValue)) {
                    item.optionList?.let {
                        for (optionListBean in it) {
                            if (optionListBean.optionValue == item.answer) {
                                binding.tvSelection.text = optionListBean.optionName
                            }
                        }
                    }
                } else {
                    binding.tvSelection.hint = "请选择"
                }
            }
            14 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCountrySelectedCombineTextShowBinding>()

                // answer holds a two-letter country code. The tip line shows the certificate type
                // that getCertificateType gives for it, and the combined text field appears once a
                // country is stored.
                if (!TextUtils.isEmpty(item.answer)) {
                    // 回显
                    binding.tvSelectionTip.visibility = View.VISIBLE
                    binding.tvSelectionTip.text = getCertificateType(item.answer ?: "")

                    // 国家
                    countryList?.let {
                        for (countryInfoResultBean in it) {
                            if (countryInfoResultBean.twoCode == item.answer) {
                                binding.tvSelection.text = countryInfoResultBean.cnName
                                break
                            }
                        }
                    }

                    binding.etSingleLine.visibility = View.VISIBLE
                }

                item.combineComponent?.let { combineComponent ->
                    if (!TextUtils.isEmpty(combineComponent.combineName)) {
                        // The hint is created as an Editable from combineName; TextView.hint
                        // accepts any CharSequence.
                        binding.etSingleLine.hint =
                            Editable.Factory.getInstance()
                                .newEditable(combineComponent.combineName.toString())
                    }

                    // readOnly rows show combineAnswer passed through CryptoUtils.encrypt with
                    // false, or an empty string if that returns null. Editable rows show the
                    // stored text as it is.
                    if (!TextUtils.isEmpty(combineComponent.combineAnswer)) {
                        if (readOnly) {
                            binding.etSingleLine.text =
                                Editable.Factory.getInstance()
                                    .newEditable(
                                        CryptoUtils.encrypt(
                                            combineComponent.combineAnswer,
                                            false
                                        ) ?: ""
                                    )
                        } else {
                            binding.etSingleLine.text =
                                Editable.Factory.getInstance()
                                    .newEditable(combineComponent.combineAnswer.toString())
                        }
                    }
                }

                // The watcher and the container click are attached only in editable rows.
                // Otherwise the text field is made unfocusable and disabled.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.etSingleLine.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                        addTextChangedListener(CombineAnswerWatcher(item))
                    }

                    // Tapping anywhere in the container opens the country picker through
                    // onCountrySelectedClick.
                    binding.constraintLayoutContainer.setOnClickListener {
                        onCountrySelectedClick(binding, this, item, it)
                    }
                } else {

                    binding.etSingleLine.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                }

            }

            15 -> {
                val binding = holder.requireBinding<MatchItemScoreCheckSelectionBinding>()
                // The grid returned here is handed to ScoreInputResetter, so choosing a
                // non-combine option can act on the same image list this row shows.
                val componentDataAdapter =
                    createImageAdapter(item, binding.scoreVerificationBottomLayout.recycler)

                // Only the mismatch callback is wired: choosing any option other than combineValue
                // runs ScoreInputResetter. Because the stored choice is applied inside
                // bindRadioGroupDefaults, that callback also runs during this bind when the stored
                // answer is not the combine value.
                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    resetOnMismatch = ScoreInputResetter(
                        item, binding, componentDataAdapter
                    ),
                )

                // The race name field is never typed into. In editable rows, tapping it opens the
                // score search screen through onSearchScoreClick.
                binding.scoreVerificationBottomLayout.edRaceNameValue.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                }

                // 回显
                if (!TextUtils.isEmpty(item.combineComponent?.combineExtendAnswer)) {
                    // combineExtendAnswer is JSON for ScoreVerificationTransformationModel,
                    // holding the race name, the score in milliseconds and the image paths.
                    val scoreVerificationTransformationModel =
                        Gson().fromJson(
                            item.combineComponent?.combineExtendAnswer,
                            ScoreVerificationTransformationModel::class.java
                        )
                    if (!TextUtils.isEmpty(scoreVerificationTransformationModel.raceName)) {
                        binding.scoreVerificationBottomLayout.edRaceNameValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(scoreVerificationTransformationModel.raceName.toString())
                    }
                    if (!TextUtils.isEmpty(scoreVerificationTransformationModel.raceScore)) {
                        // Splits the stored milliseconds into parts. For "5405000": hour = 1;
                        // minutes of 5405000 − 3600000 = 1805000 gives 30; seconds of 1805000 −
                        // 1800000 = 5000 gives 5. Text that is not a number counts as 0.
                        val hour = TimeUnit.MILLISECONDS.toHours(
                            scoreVerificationTransformationModel.raceScore?.toLongOrNull() ?: 0L
                        )
                        val minute = TimeUnit.MILLISECONDS.toMinutes(
                            (scoreVerificationTransformationModel.raceScore?.toLongOrNull()
                                ?: 0L) - hour * 3600 * 1000
                        )
                        val second = TimeUnit.MILLISECONDS.toSeconds(
                            (scoreVerificationTransformationModel.raceScore?.toLongOrNull()
                                ?: 0L) - hour * 3600 * 1000 - minute * 60 * 1000
                        )

                        // A zero part is shown as an empty field, so 1:00:05 displays hour 1,
                        // empty minutes and second 5. applyNativeAddress reads an empty field back
                        // as 0, so the total stays the same.
                        binding.scoreVerificationBottomLayout.edFinishScoreHourValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(
                                    if (hour.toString() == "0") "" else hour.toString()
                                )
                        binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(
                                    if (minute.toString() == "0") "" else minute.toString()
                                )
                        binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(
                                    if (second.toString() == "0") "" else second.toString()
                                )
                    }
                }
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                    }
                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                    }
                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                    }
                    // All three fields use the same recompute. Any change rereads hour, minute and
                    // second, trimmed, and passes them in that order to applyNativeAddress, which
                    // stores the total milliseconds in raceScore.
                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.addTextChangedListener(
                        object :
                            TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Calling this in onTextChanged means the score is recomputed on
                                // every keystroke, using the current text of all three fields.
                                applyNativeAddress(
                                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.text.toString()
                                        .trim(),
                                    item
                                )
                            }

                            override fun afterTextChanged(editable: Editable?) {

                            }
                        }
                    )
                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.addTextChangedListener(
                        object :
                            TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                applyNativeAddress(
                                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.text.toString()
                                        .trim(),
                                    item
                                )
                            }

                            override fun afterTextChanged(editable: Editable?) {

                            }
                        }
                    )
                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.addTextChangedListener(
                        object :
                            TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                applyNativeAddress(
                                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.text.toString()
                                        .trim(),
                                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.text.toString()
                                        .trim(),
                                    item
                                )
                            }

                            override fun afterTextChanged(editable: Editable?) {

                            }
                        }
                    )

                    // The search screen is opened only from editable rows; in locked rows tapping
                    // the race name does nothing.
                    binding.scoreVerificationBottomLayout.edRaceNameValue.setOnClickListener {
                        onSearchScoreClick(item, this, holder, it)
                    }
                } else {
                    binding.scoreVerificationBottomLayout.edFinishScoreHourValue.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                    binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                    binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                }


            }
            23 -> {
                val binding: MatchItemQuestionnaireScoreCheckBinding =
                    holder.requireBinding<MatchItemQuestionnaireScoreCheckBinding>()

                // answer is JSON for BestInFerRaceScore, and an empty answer starts from a fresh
                // object. The AtomicReference is shared by the level picker and the four watchers
                // below, so they all edit the same object.
                item.extendCfg?.let { extendCfg: ExtendCfg ->
                    val scBestTransformationModel = AtomicReference<BestInFerRaceScore?>(
                        if (item.answer.isNullOrEmpty()) BestInFerRaceScore()
                        else JsonUtils.fromJson(item.answer, BestInFerRaceScore::class.java)
                    )

                    // 未开启添加且没有自填成绩时隐藏；要求展示最佳成绩但没有推算成绩时仍显示
                    binding.clScore.visibility =
                        if (!extendCfg.showAddState &&
                            !(item.required == 1 &&
                                extendCfg.userOperation == "showBest" &&
                                scBestTransformationModel.get()?.bestInferRaceName_full.isNullOrEmpty() &&
                                scBestTransformationModel.get()?.bestInferScore_full.isNullOrEmpty() &&
                                scBestTransformationModel.get()?.bestInferRaceLevel_full.isNullOrEmpty() &&
                                scBestTransformationModel.get()?.bestInferRaceName_half.isNullOrEmpty() &&
                                scBestTransformationModel.get()?.bestInferRaceLevel_half.isNullOrEmpty() &&
                                scBestTransformationModel.get()?.bestInferScore_full.isNullOrEmpty()) &&
                            scBestTransformationModel.get()?.bestSelfRaceName.isNullOrEmpty() &&
                            scBestTransformationModel.get()?.bestSelfRaceLevel.isNullOrEmpty() &&
                            scBestTransformationModel.get()?.bestSelfScoreHour.isNullOrEmpty() &&
                            scBestTransformationModel.get()?.bestSelfScoreMin.isNullOrEmpty() &&
                            scBestTransformationModel.get()?.bestSelfScoreSec.isNullOrEmpty() &&
                            scBestTransformationModel.get()?.bestSelfScoreImg.isNullOrEmpty()
                        ) {
                            // The block is hidden only when showAddState is false, no self-entered
                            // value is present, and the row is not the required showBest case with
                            // no inferred results.
                            View.GONE
                        } else {
                            // The setup runs only in the visible branch, so the image grid, stored
                            // values and watchers exist only while the block is shown. Tapping
                            // tvAddScore sets showAddState and rebinds to reach this branch.
                            createImageAdapter(item, binding.recycler)

                            // 回显
                            binding.tvBestSelfRaceName.setText(
                                scBestTransformationModel.get()?.bestSelfRaceName ?: "")

                            // Level codes "2" and "1" map to the same names showMatchGroupPicker
                            // offers for codes 2 and 1; any other value shows blank.
                            binding.tvBestSelfRaceLevel.text = when (
                                scBestTransformationModel.get()?.bestSelfRaceLevel
                            ) {
                                "2" -> "马拉松"
                                "1" -> "半程马拉松"
                                else -> ""
                            }

                            // The stored parts are shown before the watchers are attached, so
                            // filling the fields does not rewrite the answer.
                            binding.edFinishScoreHourValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreHour ?: ""
                            )
                            binding.edFinishScoreMinuteValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreMin ?: ""
                            )
                            binding.edFinishScoreSecondValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreSec ?: ""
                            )

                            // The level picker writes the chosen code into the shared model and
                            // re-serializes the whole model into answer.
                            binding.tvBestSelfRaceLevel.setOnClickListener {
                                onBestLevelClick(item, this, binding, scBestTransformationModel, it)
                            }

                            binding.tvBestSelfRaceName.addTextChangedListener(
                                BestRaceNameWatcher(
                                    scBestTransformationModel, item
                                )
                            )
                            binding.edFinishScoreHourValue.addTextChangedListener(
                                BestSelfHourWatcher(
                                    scBestTransformationModel, item
                                )
                            )
                            binding.edFinishScoreMinuteValue.addTextChangedListener(
                                BestMinWatcher(
                                    scBestTransformationModel, item
                                )
                            )
                            binding.edFinishScoreSecondValue.addTextChangedListener(
                                BestSecWatcher(
                                    scBestTransformationModel, item
                                )
                            )
                            View.VISIBLE
                        }

                    // raceCategoryTypeList decides which inferred rows appear: an entry whose
                    // toInt() is 1 reveals the half-distance rows, 2 reveals the full-distance
                    // rows, and other values are ignored.
                    extendCfg.raceCategoryTypeList?.let {
                        for (i in it) {
                            when (i.toInt()) {
                                1 -> {
                                    // 半马最佳成绩
                                    scBestTransformationModel.get()?.let { scBestTransformationModel ->
                                        binding.tvBestInferRaceNameHalf.text =
                                            scBestTransformationModel.bestInferRaceName_half
                                        binding.tvBestInferRaceLevelHalf.text =
                                            when (scBestTransformationModel.bestInferRaceLevel_half) {
                                                "2" -> "马拉松"
                                                "1" -> "半程马拉松"
                                                else -> ""
                                            }
                                        binding.tvBestInferScoreHalf.text =
                                            scBestTransformationModel.bestInferScore_half
                                    }

                                    // In selfSelect mode the inferred row gets a hint and becomes
                                    // tappable, opening the score match list. In other modes it
                                    // only displays values.
                                    if (extendCfg.userOperation == "selfSelect") {
                                        binding.tvBestInferRaceNameHalf.hint =
                                            "请选择赛事"
                                        binding.tvBestInferRaceLevelHalf.hint = ""
                                        binding.tvBestInferScoreHalf.hint = ""
                                        binding.tvBestInferRaceNameHalf.setOnClickListener {
                                            onLayoutRowTapClick(this, holder, it)
                                        }
                                    }

                                    binding.tvBestInferScoreHalf.visibility = View.VISIBLE
                                    binding.tvBestInferScoreHalfMsg.visibility = View.VISIBLE
                                    binding.tvBestInferRaceLevelHalf.visibility = View.VISIBLE
                                    binding.tvBestInferRaceLevelHalfMsg.visibility =
                                        View.VISIBLE
                                    binding.tvBestInferRaceNameHalf.visibility = View.VISIBLE
                                    binding.tvBestInferRaceNameHalfMsg.visibility = View.VISIBLE
                                }
                                2 -> {
                                    // 全马最佳成绩

                                    scBestTransformationModel.get()?.let {
                                        binding.tvBestInferRaceNameFull.text =
                                            it.bestInferRaceName_full
                                        binding.tvBestInferRaceLevelFull.text =
                                            when (it.bestInferRaceLevel_full) {
                                                "2" -> "马拉松"
                                                "1" -> "半程马拉松"
                                                else -> ""
                                            }
                                        binding.tvBestInferScoreFull.text =
                                            it.bestInferScore_full
                                    }

                                    if (extendCfg.userOperation == "selfSelect") {
                                        binding.tvBestInferRaceNameFull.hint =
                                            "请选择赛事"
                                        binding.tvBestInferRaceLevelFull.hint = ""
                                        binding.tvBestInferScoreFull.hint = ""
                                        binding.tvBestInferRaceNameFull.setOnClickListener {
                                            onLayoutRowClick(this, holder, it)
                                        }
                                    }

                                    binding.tvBestInferScoreFull.visibility = View.VISIBLE
                                    binding.tvBestInferScoreFullMsg.visibility = View.VISIBLE
                                    binding.tvBestInferRaceLevelFull.visibility = View.VISIBLE
                                    binding.tvBestInferRaceLevelFullMsg.visibility =
                                        View.VISIBLE
                                    binding.tvBestInferRaceNameFull.visibility = View.VISIBLE
                                    binding.tvBestInferRaceNameFullMsg.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }

                // The tip is replaced with the score range label, overriding whatever bindTip set.
                // A null extendLabels shows the label text followed by "null".
                holder.getView<TextView>(R.id.tvTip)?.let {
                    it.text = "成绩区间：" + item.extendLabels?.scoreRangeLabel
                    it.visibility = View.VISIBLE
                }

                binding.tvMatchGroup.text =
                    "赛事组别：" + item.extendLabels?.raceCategoryTypeLabel
                binding.tvMatchType.text =
                    item.extendLabels?.gradeSpecificTypeLabel.toString()

                // This listener is attached even when extendCfg is null. In that case
                // onShowAddStateClick changes nothing but still refreshes the whole list.
                binding.tvAddScore.setOnClickListener {
                    onShowAddStateClick(item, this, it)
                }
            }
            16 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCountryAdvanceBinding>()

                // The three lists are index-aligned: position i of the titles, required marks and
                // containers all describe the same upload slot, which bindLevelViews relies on.
                val tvTitleList: List<TextView> = listOf(
                    binding.tvUploadImgTitle1,
                    binding.tvUploadImgTitle2,
                    binding.tvUploadImgTitle3,
                    binding.tvUploadImgTitle4,
                    binding.tvUploadImgTitle5
                )
                val tvRequiredList: List<TextView> = listOf(
                    binding.tvRequired1,
                    binding.tvRequired2,
                    binding.tvRequired3,
                    binding.tvRequired4,
                    binding.tvRequired5
                )
                val linearCountryAdvanceUploadImgList: List<LinearLayoutCompat> = listOf(
                    binding.linearUploadImg1,
                    binding.linearUploadImg2,
                    binding.linearUploadImg3,
                    binding.linearUploadImg4,
                    binding.linearUploadImg5
                )

                // 图片1-5
                val componentDataAdapterList: MutableList<ComponentDataAdapter> =
                    mutableListOf()

                // Creates five separate image grids for slots 1 to 5. The slot number decides
                // which field of the answer JSON each grid shows and clears; see setupImageList
                // and clearCardImage.
                componentDataAdapterList.add(
                    setupImageList(
                        item,
                        1,
                        binding.recyclerViewUploadImg1
                    )
                )
                componentDataAdapterList.add(
                    setupImageList(
                        item,
                        2,
                        binding.recyclerViewUploadImg2
                    )
                )
                componentDataAdapterList.add(
                    setupImageList(
                        item,
                        3,
                        binding.recyclerViewUploadImg3
                    )
                )
                componentDataAdapterList.add(
                    setupImageList(
                        item,
                        4,
                        binding.recyclerViewUploadImg4
                    )
                )
                componentDataAdapterList.add(
                    setupImageList(
                        item,
                        5,
                        binding.recyclerViewUploadImg5
                    )
                )

                // These fields are locked when either disabled or readOnly holds.
                if (BindStateHelper.isOne(item.disabled) || readOnly) {
                    binding.tvCountryRegion.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                    binding.constraintLayoutContainer.isEnabled = false
                    binding.tvHuJiRetreat.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                    binding.etIdNumber.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                    binding.tvDateOfBirth.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
                }

                // 回显cardType
                if (!TextUtils.isEmpty(item.answer)) {
                    // answer is JSON for CountryAdvanceAssemblyBean, holding the card type,
                    // nationality, nested native JSON, card number, birthday and image paths.
                    val countryCardTypeAdvanceAssemblyBean =
                        JsonUtils.fromJson(
                            item.answer,
                            CountryAdvanceAssemblyBean::class.java
                        )

                    // 证件类型
                    if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.cardType)) {
                        // The card type is stored as a string and compared with each credential's
                        // cardTypeValue text; the first match supplies the label.
                        CredentialsHelper.loadCredentials().find {
                            it.cardTypeValue.toString() == countryCardTypeAdvanceAssemblyBean.cardType
                        }?.let {
                            binding.tvCardType.text = it.cardTypeName
                        }

                        // Card types "0" and "3" lock the country and number fields and force
                        // nationality to "CN" or "TW". The answer is rewritten right away, so the
                        // forced value is stored even if the user changes nothing else.
                        if (countryCardTypeAdvanceAssemblyBean.cardType == "0"
                            || countryCardTypeAdvanceAssemblyBean.cardType == "3"
                        ) {
                            // 国家或地区禁用 身份证，依据用户证件类型即使国籍内容 证件号码不可填
                            binding.tvCountryRegion.apply {
                                isFocusable = false
                                isFocusableInTouchMode = false
                                isEnabled = false
                            }
                            binding.constraintLayoutContainer.isEnabled = false

                            binding.etIdNumber.apply {
                                isFocusable = false
                                isFocusableInTouchMode = false
                                isEnabled = false
                            }

                            // 设置nationality
                            if (countryCardTypeAdvanceAssemblyBean.cardType == "0") {
                                countryCardTypeAdvanceAssemblyBean.nationality = "CN"
                            } else if (countryCardTypeAdvanceAssemblyBean.cardType == "3") {
                                countryCardTypeAdvanceAssemblyBean.nationality = "TW"
                            }

                            item.answer =
                                JsonUtils.toJson(countryCardTypeAdvanceAssemblyBean)

                            // 中国大陆内地身份证的出生日期禁用
                            if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.birthday) &&
                                countryCardTypeAdvanceAssemblyBean.cardType == "0"
                            ) {
                                // The birthday is locked only for card type "0", and only once a
                                // birthday is already stored.
                                binding.tvDateOfBirth.apply {
                                    isFocusable = false
                                    isFocusableInTouchMode = false
                                    isEnabled = false
                                }
                            }
                        }
                    }

                    // 回显国家
                    if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.nationality)) {
                        // Uses the same two-letter code lookup as types 14 and 20; with
                        // countryList still null the label stays unchanged.
                        countryList?.let {
                            for (countryInfoResultBean in it) {
                                if (countryInfoResultBean.twoCode == countryCardTypeAdvanceAssemblyBean.nationality) {
                                    binding.tvCountryRegion.text =
                                        countryInfoResultBean.cnName

                                    break
                                }
                            }
                        }

                        // 回显户籍地
                        if (countryCardTypeAdvanceAssemblyBean.nationality == "CN") {
                            // 中国
                            binding.linearHuJiProvince.visibility = View.VISIBLE

                            // For CN the residence row is shown, and the upload slots depend on
                            // the native province: code 110000 uses fromResidence = true and any
                            // other non-empty code uses false. With no province stored, the slots
                            // are left as laid out.
                            val native = JsonUtils.fromJson(
                                countryCardTypeAdvanceAssemblyBean.native,
                                Native::class.java
                            )

                            if (native != null && !TextUtils.isEmpty(native.provinceCode)) {
                                if (native.provinceCode == "110000") {
                                    bindLevelViews(
                                        countryCardTypeAdvanceAssemblyBean.nationality ?: "",
                                        linearCountryAdvanceUploadImgList,
                                        tvTitleList,
                                        tvRequiredList,
                                        fromResidence = true
                                    )
                                } else {
                                    bindLevelViews(
                                        countryCardTypeAdvanceAssemblyBean.nationality ?: "",
                                        linearCountryAdvanceUploadImgList,
                                        tvTitleList,
                                        tvRequiredList,
                                        fromResidence = false
                                    )
                                }
                            }
                        } else {
                            // 非中国
                            bindLevelViews(
                                countryCardTypeAdvanceAssemblyBean.nationality ?: "",
                                linearCountryAdvanceUploadImgList,
                                tvTitleList,
                                tvRequiredList
                            )
                        }
                    }

                    // native is a JSON string nested inside the answer. The region label is filled
                    // only when province, city and district codes are all present; otherwise it
                    // keeps its layout text.
                    val native =
                        JsonUtils.fromJson(
                            countryCardTypeAdvanceAssemblyBean.native,
                            Native::class.java
                        )
                    if (native != null) {
                        if (!TextUtils.isEmpty(native.provinceCode) &&
                            !TextUtils.isEmpty(native.cityCode) &&
                            !TextUtils.isEmpty(native.districtCode)
                        ) {
                            binding.tvHuJiRetreat.text = RegionPicker.getInstance(context)
                                ?.getRegionName(
                                    native.provinceCode,
                                    native.cityCode,
                                    native.districtCode
                                )
                        }
                    }

                    // 回显证件号码
                    if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.cardNumber)) {
                        // readOnly rows show the card number passed through CryptoUtils.encrypt
                        // with false, or an empty string if that returns null. Editable rows show
                        // it as stored.
                        if (readOnly) {
                            binding.etIdNumber.text =
                                Editable.Factory.getInstance()
                                    .newEditable(
                                        CryptoUtils.encrypt(
                                            countryCardTypeAdvanceAssemblyBean.cardNumber,
                                            false
                                        ) ?: ""
                                    )
                        } else {
                            binding.etIdNumber.text =
                                Editable.Factory.getInstance().newEditable(
                                    countryCardTypeAdvanceAssemblyBean.cardNumber.toString()
                                )
                        }
                    }

                    // 回显 出生日期
                    if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.birthday)) {
                        // The birthday is shown exactly as stored. onBirthdayClick stores it in
                        // yyyy-MM-dd form.
                        binding.tvDateOfBirth.text =
                            countryCardTypeAdvanceAssemblyBean.birthday ?: ""
                    }

                }

                // Attached after the stored number is shown, so filling the field on this bind
                // does not fire the watcher. Locked rows also get it, but their field is disabled.
                binding.etIdNumber.addTextChangedListener(CardNumberWatcher(item))

                // The country click is wired even in locked rows. Those rows only disable
                // constraintLayoutContainer, and a disabled view does not respond to clicks.
                binding.constraintLayoutContainer.setOnClickListener {
                    onCountryAdvanceClick(
                        binding,
                        this,
                        item,
                        linearCountryAdvanceUploadImgList,
                        tvTitleList,
                        tvRequiredList,
                        it
                    )
                }

                // 中国户籍地
                binding.tvHuJiRetreat.setOnClickListener(
                    CountryAdvanceClickListener(
                        this,
                        binding,
                        item,
                        componentDataAdapterList[0],
                        componentDataAdapterList[1],
                        componentDataAdapterList[2],
                        componentDataAdapterList[3],
                        componentDataAdapterList[4],
                        linearCountryAdvanceUploadImgList,
                        tvTitleList,
                        tvRequiredList,
                    )
                )

                // 出生日期
                binding.tvDateOfBirth.setOnClickListener {
                    // The date picker needs a QuestionnaireActivity context; onBirthdayClick
                    // returns without doing anything otherwise.
                    onBirthdayClick(this, binding, item, it)
                }

            }

            24 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireHourMinuteSecondBinding>()

                // BaseTime holds the hour, minute and second numbers. When answer is empty the
                // three watchers start from a fresh BaseTime and share this reference.
                val baseTime = AtomicReference<BaseTime?>(BaseTime())
                if (!TextUtils.isEmpty(item.answer)) {
                    baseTime.set(JsonUtils.fromJson(item.answer, BaseTime::class.java))
                    binding.etHour.setText(baseTime.get()?.hourNum?.toString())
                    binding.etMinute.setText(baseTime.get()?.minuteNum?.toString())
                    binding.etSecond.setText(baseTime.get()?.secondNum?.toString())
                }

                // Added after the stored values are shown, so setText above does not fire them.
                binding.etHour.addTextChangedListener(HourNumWatcher(baseTime, item))
                binding.etMinute.addTextChangedListener(MinuteNumWatcher(baseTime, item))
                binding.etSecond.addTextChangedListener(SecondNumWatcher(baseTime, item))
            }
        }
    }



    /**
     * Shows one upload slot per entry of the config list chosen by level and fromResidence, hides
     * the rest, and sets each shown slot's title and required mark. HK, MO and TW use the
     * per-country table; CN uses getIdCardUploadImgs for true, getBeijingUploadImgs for false and
     * hides every slot for null; any other code uses the passport list.
     */
    fun bindLevelViews(
        level: String,
        levelList: List<LinearLayoutCompat>,
        currentLevelTxtList: List<TextView>,
        currentLevelRequiredList: List<TextView>,
        fromResidence: Boolean? = null
    ) {
        when (level) {
            "HK", "MO", "TW" -> {
                // A region key missing from the table returns early and leaves the slots as they
                // were.
                val info = CountryCodeConfig.getUploadImgsByCountry()[level] ?: return
                val count = info.size
                // Nothing changes when the config has more entries than there are slots. With 3
                // entries and 5 slots, slots 0 to 2 become visible and titled and slots 3 and 4
                // are hidden. The title and required lists must be at least as long as the config.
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

            "CN" -> {
                // With no fromResidence given, a CN caller hides every slot. convert relies on
                // this by passing a value only once a province is known.
                if (fromResidence == null) {
                    levelList.forEach { item ->
                        item.visibility = View.GONE
                    }
                    return
                }
                if (fromResidence == true) {
                    val info = CountryCodeConfig.getIdCardUploadImgs()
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
                    val info = CountryCodeConfig.getBeijingUploadImgs()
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
                val info = CountryCodeConfig.getPassportUploadImgs()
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
        // Empty text counts as 0; other text must be digits, because toInt throws on anything
        // else. For example "1", "30", "5" gives 1*3600 + 30*60 + 5 = 5405 seconds, stored as
        // "5405000".
        val province = if (!TextUtils.isEmpty(provinceCode)) provinceCode.toInt() else 0
        val city = if (!TextUtils.isEmpty(cityCode)) cityCode.toInt() else 0
        val area = if (!TextUtils.isEmpty(areaCode)) areaCode.toInt() else 0
        val totalTime = province * 3600 + city * 60 + area
        // The multiplication is done in Int, so the result is exact only up to 2,147,483 seconds.
        val totalTimeS = (totalTime * 1_000).toString()

        // A missing combineComponent is created, but raceScore is written only when
        // combineExtendAnswer already holds JSON; otherwise the computed value is not stored
        // anywhere.
        if (item.combineComponent == null) {
            item.combineComponent = CombineComponent()
        }
        val combine = item.combineComponent
        if (!TextUtils.isEmpty(combine?.combineExtendAnswer)) {
            val extendAnswer = combine?.combineExtendAnswer
            val scoreAnswer =
                JsonUtils.fromJson(extendAnswer, ScoreVerificationTransformationModel::class.java)
            scoreAnswer.raceScore = totalTimeS
            combine?.combineExtendAnswer = JsonUtils.toJson(scoreAnswer)
        }
    }

    /**
     * Wraps the base holder with the binding factory for its view type so convert can call
     * requireBinding. Each factory must produce the binding class the matching convert case asks
     * for, and unregistered types get a plain holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(InputSingleLineBinder)
            1 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(InputMultilineBinder)
            2 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(InputNumberDecimalBinder)

            3 ->
                super.onCreateViewHolder(parent, viewType).bindViewHolder(InputNumberBinder)

            4 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(InputEmailBinder)
            5 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(InputWebsiteBinder)
            6 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PickerSelectionBindingFactory)

            7 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(CheckboxSingleSelectionBinder)

            8 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(CheckboxMultipleSelectionBinder)

            9 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(ImageUploadBinder)
            10 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PickerSelectionBinder)
            11 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(RadioCombineUploadImgBinder)

            12 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(RadioCombineUrlBinder)
            13 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PcaCombineUploadImgBinder)

            14 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(CountrySelectedTextBinder)

            15 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(ScoreCheckSelectionBinder)

            16 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(CountryAdvanceBinder)
            17 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(RadioCombineInputBinder)

            18 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PickerSelectionBinder2)

            19 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(MatchSelectionBinder)
            20 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PickerSelectionBinderAlt)
            21 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(PickerSelectionBinderSecond)
            22 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(CheckboxSingleSelectionBinder2)
            23 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(ScoreCheckBinder)
            24 -> super.onCreateViewHolder(parent, viewType).bindViewHolder(HourMinuteSecondBinder)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Builds the grid for upload slot position (1 to 5) of a type-16 component and shows the image
     * stored for that slot. Which answer field a slot uses depends on nationality and, for CN, on
     * whether the native province code is 110000. clearCardImage uses the same mapping, so the two
     * must change together.
     */
    fun setupImageList(
        item: InnerComponent,
        position: Int,
        recyclerView: RecyclerView
    ): ComponentDataAdapter {
        recyclerView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, DensityUtils.dp2px(8f), false)
        )

        // The callbacks below run after construction, so they reach the adapter through this
        // reference; it is filled once the adapter exists.
        val mAdapter = AtomicReference<ComponentDataAdapter?>()

        // ① 点击 + 选择图片
        val addImageAction = ComponentDataAdapter.AddImageAction {
            // The slot number is passed on, so currentPosition tells the gallery result which
            // answer field to fill.
            openImagePicker(this, mAdapter, item, position)
        }

        val adapter = ComponentDataAdapter(context, addImageAction, readOnly)
        // ② 点击预览图
        adapter.onItemClickListener = ComponentDataAdapter.OnItemClickListener { itemView, position ->
            previewImage(this, mAdapter, itemView, position)
        }

        // ③ 清空上传内容
        adapter.onClearListener = ComponentDataAdapter.OnClearListener {
            // Clearing blanks only this slot's field in the answer JSON, using the same
            // slot-to-field mapping that is used for showing images below.
            clearCardImage(item, position)
        }

        // ④ 传递最大数量限制
        adapter.maxCount = item.requireLimit ?: 1

        mAdapter.set(adapter)
        recyclerView.adapter = adapter

        if (!TextUtils.isEmpty(item.answer)) {
            val countryCodeBean =
                JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
            if (!TextUtils.isEmpty(countryCodeBean.nationality)) {
                // For HK, MO and TW, slot 1 is cardFrontImg, 2 is cardReverseImg, and 3 to 5 are
                // residentialFrontImg, residentialReverseImg and residentialSupportImg.
                when (countryCodeBean.nationality) {
                    "HK", "MO", "TW" -> {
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

                        val native = JsonUtils.fromJson(countryCodeBean.native, Native::class.java)
                        if (native != null) {
                            // For CN both branches put cardReverseImg in slot 1 and cardFrontImg
                            // in slot 2. Province 110000 has three slots ending with
                            // residentialSupportImg; other provinces have four, with
                            // residentialImg in slot 3.
                            if (!TextUtils.isEmpty(native.provinceCode) && native.provinceCode == "110000") {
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
                        // Any other nationality uses the passport layout: personal page, visa,
                        // residentialImg, then residentialSupportImg.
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

        // The reference was set before any image was added, so it holds the adapter created in
        // this call.
        return mAdapter.get()!!
    }
    companion object {
        /**
         * Adapts OnDismissListener: the dismissed object is ignored and the callback runs if
         * present.
         */
        private fun invokeIfPresent(callback: (() -> Unit)?, value: Any?) {
            callback?.invoke()
        }

        /**
         * Shows the chosen row's name and passes its code on. Row 0 is the placeholder, so
         * choosing it passes the empty code.
         */
        private fun onOptionSelected(
            textView: TextView,
            selectedData: Ref.ObjectRef<ArrayList<MatchGroupResultBean>>,
            callBack: (String?) -> Unit,
            options1: Int,
            options2: Int,
            options3: Int,
            view: View?,
        ) {
            textView.text = selectedData.element[options1].name
            callBack.invoke(selectedData.element[options1].code)
        }

        /**
         * Handles a pick in the type 7 and type 22 radio groups. For type 22 only a change of
         * value is written, and it may clear dependent answers. For other types the answer is
         * rebuilt and each button's drawable shows whether the pick matches rightAnswer.
         */
        private fun onRadioChecked(
            component: InnerComponent,
            binding: MatchItemQuestionnaireCheckboxSingleSelectionBinding,
            adapter: CountryComponentAdapter,
            group: RadioGroup?,
            checkedId: Int,
        ) {
            if (component.itemViewType == 22) {
                for (i in 0 until binding.radioGroup.childCount) {
                    val childAt = binding.radioGroup.getChildAt(i)
                    if (checkedId == childAt.id) {
                        // Re-checking the stored value during a bind leaves the answer alone, so
                        // dependent items are cleared only by a real change.
                        if ((childAt as? RadioButton)?.tag as? String != component.answer) {
                            component.answer = childAt.tag as? String
                            // Only when autoClearOnMismatch is exactly false (null does not count)
                            // does a changed type-22 pick clear the answer of every type-21 item.
                            // It also posts one full refresh per cleared item, deferred until
                            // after this callback returns.
                            if (adapter.autoClearOnMismatch == false) {
                                // clear the answers of dependent items of type 21
                                for (index in adapter.data.indices) {
                                    if (adapter.data[index].itemViewType == 21) {
                                        adapter.data[index].answer = null
                                        adapter.recyclerView.post { refreshData(adapter) }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For other types the answer is reset and then taken from the checked child. If
                // rightAnswer is set and differs, that button shows the error drawable; every
                // other button gets the normal drawable back.
                component.answer = null
                for (i in 0 until binding.radioGroup.childCount) {
                    val childAt = binding.radioGroup.getChildAt(i)
                    if (checkedId == childAt.id) {
                        component.answer = childAt.tag as? String
                        if (!component.rightAnswer.isNullOrEmpty() && component.answer != component.rightAnswer) {
                            (childAt as RadioButton).setButtonDrawable(R.drawable.match_icon_radio_error)
                        } else {
                            (childAt as RadioButton).setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
                        }
                    } else {
                        (childAt as RadioButton).setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
                    }
                }
            }
        }

        private fun refreshData(adapter: CountryComponentAdapter) {
            adapter.notifyDataSetChanged();
        }

        /**
         * Rebuilds the whole answer from scratch on each change instead of adding or removing the
         * toggled value. With boxes a and c checked, answer becomes "a,c"; with none checked it
         * stays null.
         */
        private fun onCheckboxChanged(
            item: InnerComponent,
            binding: MatchItemQuestionnaireCheckboxMultipleSelectionBinding,
            button: CompoundButton,
            checked: Boolean,
        ) {
            item.answer = null
            for (i in 0 until binding.linearCheckBoxContainer.childCount) {
                val childAt = binding.linearCheckBoxContainer.getChildAt(i)
                if ((childAt as? CheckBox)?.isChecked == true) {
                    if (TextUtils.isEmpty(item.answer)) {
                        item.answer = (childAt as? CheckBox)?.tag as? String
                    } else {
                        item.answer = item.answer + "," + (childAt as? CheckBox)?.tag as? String
                    }

                    // The check is String.contains on the whole rightAnswer text. A checked box
                    // gets the error drawable only when rightAnswer is set and does not contain
                    // its tag.
                    if (!item.rightAnswer.isNullOrEmpty() &&
                        (item.rightAnswer?.contains((childAt as CheckBox).tag.toString()) == true).not()
                    ) {
                        (childAt as CheckBox).setButtonDrawable(R.drawable.macth_icon_checkbox_error)
                    } else {
                        (childAt as CheckBox).setButtonDrawable(R.drawable.match_select_questionnaire_multiple_selection)
                    }
                } else {
                    (childAt as CheckBox).setButtonDrawable(R.drawable.match_select_questionnaire_multiple_selection)
                }
            }
        }

        /**
         * Sets the adapter's current grid and item even for locked rows, then opens the gallery
         * only for editable ones. For example, requireLimit 3 with one image already present
         * allows 2 more; a null limit counts as 1.
         */
        private fun openImagePicker(
            adapter: CountryComponentAdapter,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
            item: InnerComponent,
        ) {
            adapter.imageAdapter = adapterRef.get()
            adapter.currentItem = item
            if (BindStateHelper.isOne(item.disabled) || adapter.readOnly) {
                return
            }
            val currentCount = adapter.imageAdapter?.data?.size ?: 0
            val maxImageSelectable = (item.requireLimit ?: 1) - currentCount
            // The gallery result comes back under PictureConfig.CHOOSE_REQUEST. setSelectedData
            // gets an empty list, so images already in the grid are not preselected.
            PictureSelector.create(adapter.context as? Activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.create())
                .setMaxSelectNum(maxImageSelectable)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .setCompressEngine(ImageCompressEngine.getInstance())
                .isGif(true)
                .setSelectedData(ArrayList())
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        /**
         * Previews the grid's current images starting at the tapped position, with downloading
         * hidden.
         */
        private fun previewImages(
            adapter: CountryComponentAdapter,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
            view: View?,
            position: Int,
        ) {
            PictureSelector.create(adapter.context as? Activity)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(PreviewImageEngine.create())
                .startActivityPreview(position, false, adapterRef.get()?.data as ArrayList<LocalMedia>?)
        }

        /**
         * Rebuilds answer from the images left in the grid, in order: ["p1", "p2"] gives "p1,p2",
         * and an empty grid leaves answer null.
         */
        private fun syncImageAnswers(
            item: InnerComponent,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
        ) {
            item.answer = null
            adapterRef.get()?.data?.forEach {
                if (TextUtils.isEmpty(item.answer)) {
                    item.answer = it.originalPath
                } else {
                    item.answer = item.answer.plus(",").plus(it.originalPath)
                }
            }
        }

        private fun onPickerClick(
            adapter: CountryComponentAdapter,
            binding: MatchItemQuestionnairePickerSelectionBinding,
            item: InnerComponent,
            view: View?,
        ) {
            // Hides the keyboard before the picker opens; the picker is built from optionList by
            // showOptionPicker.
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            adapter.showOptionPicker(binding.tvSelection, item)
        }

        private fun onCountrySelectedClick(
            binding: MatchItemQuestionnaireCountrySelectedCombineTextShowBinding,
            adapter: CountryComponentAdapter,
            item: InnerComponent,
            view: View?,
        ) {
            // The icon and the tip line and text field are updated before countryList is checked,
            // so they change even when the picker cannot open.
            binding.ivExpandedState.setImageDrawable(
                ContextCompat.getDrawable(adapter.context, R.drawable.match_icon_recovery_display)
            )
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            binding.tvSelectionTip.visibility = View.VISIBLE
            binding.etSingleLine.visibility = View.VISIBLE
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
            // The chosen country goes to CountrySelectionCallback, and ExpandIconUpdater runs when
            // the picker is cancelled or dismissed.
            adapter.bindCountrySelectorDefaults(
                binding.tvSelection,
                adapter.countryList,
                CountrySelectionCallback(item, binding, adapter),
                onShow = ExpandIconUpdater(binding, adapter)
            )
        }

        private fun onSearchScoreClick(
            item: InnerComponent,
            adapter: CountryComponentAdapter,
            holder: BaseViewHolder,
            view: View?,
        ) {
            // The search screen needs a chosen option, which is passed as type. Without one, a
            // toast asks the user to pick first. Only a QuestionnaireActivity context can launch
            // it.
            if (!TextUtils.isEmpty(item.answer)) {
                // Records the row before launching, so the result that comes back can be tied to
                // this row.
                adapter.clickedPosition = holder.layoutPosition
                val activity = adapter.context as? QuestionnaireActivity
                if (activity != null) {
                    Router.navigateForResult(
                        activity,
                        273,
                        "/match/searchScore",
                        bundleOf(
                            Pair("type", item.answer)
                        )
                    )
                }
            } else {
                ToastUtils.show("请先勾选当前提供的选项")
            }
        }

        private fun onCountryAdvanceClick(
            binding: MatchItemQuestionnaireCountryAdvanceBinding,
            adapter: CountryComponentAdapter,
            item: InnerComponent,
            uploadImgContainerAssembly: List<LinearLayoutCompat>,
            uploadImgTitleAssembly: List<TextView>,
            uploadImgRequiredAssembly: List<TextView>,
            view: View?,
        ) {
            // Opening the picker switches the expand icon; ExpandedIconUpdater is passed as onShow
            // and runs when the picker is cancelled or dismissed.
            binding.ivExpandedState.setImageDrawable(
                ContextCompat.getDrawable(adapter.context, R.drawable.match_icon_recovery_display)
            )
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvCountryRegion.windowToken, 0)
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
            // An empty answer starts from a fresh bean, so the first country choice has something
            // to write into.
            val countryAdvanceAssemblyBean = if (TextUtils.isEmpty(item.answer)) {
                CountryAdvanceAssemblyBean()
            } else {
                JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
            }
            // The nationality from before the change is captured and passed to
            // CountryChangeHandler together with the parsed bean.
            val country = countryAdvanceAssemblyBean.nationality
            adapter.bindCountrySelectorDefaults(
                binding.tvCountryRegion,
                adapter.countryList,
                onCountryChange = CountryChangeHandler(
                    countryAdvanceAssemblyBean,
                    country,
                    binding,
                    item,
                    adapter,
                    uploadImgContainerAssembly,
                    uploadImgTitleAssembly,
                    uploadImgRequiredAssembly
                ),
                onShow = ExpandedIconUpdater(binding, adapter)
            )
        }
        /**
         * 打开地区选择器，选择结果交由 [RegionChangeHandler] 处理
         */
        fun onUploadImageClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnaireCountryAdvanceBinding,
            item: InnerComponent, adapter1: ComponentDataAdapter,
            adapter2: ComponentDataAdapter, adapter3: ComponentDataAdapter,
            adapter4: ComponentDataAdapter,
            adapter5: ComponentDataAdapter,
            uploadImgContainerAssembly: List<LinearLayoutCompat>,
            uploadImgTitleAssembly: List<TextView>,
            uploadImgRequiredAssembly: List<TextView>,
            it: View?
        ) {
            // The hard cast needs a QuestionnaireActivity context and throws for any other.
            // Nothing happens when RegionPicker.getInstance returns null.
            val instance = RegionPicker.getInstance(adapter.context)
            instance?.showPicker(adapter.context as QuestionnaireActivity, null,
                RegionChangeHandler(
                    binding, item, adapter, adapter1, adapter2, adapter3,
                    adapter4, adapter5, uploadImgContainerAssembly, uploadImgTitleAssembly, uploadImgRequiredAssembly
                )
            )
        }

        /**
         * Opens a date picker and stores the chosen day as the birthday inside the type-16 answer
         * JSON.
         */
        fun onBirthdayClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnaireCountryAdvanceBinding,
            item: InnerComponent, it: View?
        ) {
            val activity = adapter.context as? QuestionnaireActivity ?: return
            with(DialogHelper) {
                activity.showDatePicker {
                    // The picker returns "yyyy-MM-dd HH:mm:ss"; only the date is kept, so
                    // "1990-05-01 00:00:00" becomes "1990-05-01".
                    val timeStr = DateUtils2.format(
                        DateUtils2.parse(
                            it,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "yyyy-MM-dd"
                    )
                    binding.tvDateOfBirth.text = timeStr
                    // The existing answer JSON is reloaded and updated, so only birthday changes
                    // and every other field keeps its stored value.
                    val bean =
                        JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
                    bean.birthday = timeStr
                    item.answer = JsonUtils.toJson(bean)
                }
            }

        }

        /**
         * Same date flow as onBirthdayClick, but the yyyy-MM-dd string itself becomes item.answer.
         */
        fun onPickerSelectionClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnairePickerSelectionBinding,
            item: InnerComponent, view: View
        ) {
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            val activity = adapter.context as? QuestionnaireActivity ?: return
            with(DialogHelper) {
                activity.showDatePicker {
                    val timeStr = DateUtils2.format(
                        DateUtils2.parse(
                            it,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "yyyy-MM-dd"
                    )
                    binding.tvSelection.text = timeStr
                    item.answer = timeStr
                }
            }
        }

        /**
         * 「过往赛事」radioGroup 选中回调：选项变化时清空已填的赛事信息，并刷新赛事名称状态。
         */
        fun onPastEventChecked(
            item: InnerComponent,
            binding: MatchItemQuestionnaireMatchSelectionBinding,
            adapter: CountryComponentAdapter,
            group: RadioGroup, checkId: Int
        ) {
            val model =
                if (TextUtils.isEmpty(item.answer)) {
                    MatchSelectionTransformationModel()
                } else {
                    Gson().fromJson(
                        item.answer ?: "",
                        MatchSelectionTransformationModel::class.java
                    )
                }
            for (i in 0 until binding.radioGroup.childCount) {
                val radioButton = binding.radioGroup.getChildAt(i)
                if (checkId == radioButton.id) {
                    // Re-checking the current option causes no reset. Only a different tag clears
                    // name, source, best score and certificate, then writes the model back as
                    // JSON.
                    if (model.pastEvents != radioButton.tag as? String) {
                        model.pastEvents = radioButton.tag as? String
                        model.pastRaceName = null
                        model.pastRaceSource = null
                        model.pastRaceBestScore = null
                        model.pastRaceBestScoreCertificate = null
                        item.answer = Gson().toJson(
                            model,
                            MatchSelectionTransformationModel::class.java
                        )
                    }
                }
            }
            // Runs on every check, including the one made while showing the stored choice, so the
            // race block always follows the current pastEvents.
            adapter.bindRaceNameState(item, binding)
        }

        /**
         * 赛事名称选择点击：未手动填写赛事名称时跳转赛事名称搜索页。
         */
        fun onRaceNameClick(
            binding: MatchItemQuestionnaireMatchSelectionBinding,
            adapter: CountryComponentAdapter,
            holder: BaseViewHolder,
            it: View?
        ) {
            // A typed name takes priority: when the manual field has text, the search screen is
            // not opened.
            if (binding.edRaceNameValue.text.toString().trim().isNotEmpty()) {
                return
            }
            val activity = adapter.context as? AppCompatActivity ?: return
            /** 记录本次点击的位置 */
            adapter.clickedPosition = holder.layoutPosition
            Router.navigateForResult(
                activity,
                546,
                "/match/raceNameSearch"
            )
        }

        /**
         * 赛事名称输入框获得焦点时，若已选择赛事名称则禁用输入。
         */
        fun onRaceNameFocusChange(
            binding: MatchItemQuestionnaireMatchSelectionBinding,
            v: View,
            hasFocus: Boolean
        ) {
            // Once a name has been picked, focusing the manual field disables it, so the two name
            // sources are never both filled through the UI.
            if (hasFocus && binding.tvRaceNameSelection.text.toString().trim()
                    .isNotEmpty()
            ) {
                binding.edRaceNameValue.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isEnabled = false
                }
            }
        }

        /**
         * 成绩选项点击
         */
        fun onScoreAnswerClick(
            adapter: CountryComponentAdapter,
            binding: MatchItemQuestionnaireMatchSelectionBinding,
            item: InnerComponent,
            it: View?
        ) {
            // The picker offers getRaceTimeRanges(); onScoreSelected turns the chosen index into
            // the stored day number.
            adapter.showCertificateTypePicker(binding.tvScoreAnswer, item)
        }

        /**
         * 国家/地区选项点击，列表未加载时提示稍后再试
         */
        fun onOptionPickerClick(
            adapter: CountryComponentAdapter,
            binding: MatchItemQuestionnairePickerSelectionBinding,
            item: InnerComponent,
            it: View?
        ) {
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
            // The lambda stores the chosen two-letter code as answer. Because no onCountryChange
            // is passed, onCountrySelected also sets the label text.
            adapter.bindCountrySelectorDefaults(
                binding.tvSelection,
                adapter.countryList,
                { item.answer = it }
            )
        }

        /**
         * 尺码选择点击，需先选择性别
         */
        fun onSizePickerClick(
            adapter: CountryComponentAdapter,
            binding: MatchItemQuestionnairePickerSelectionBinding,
            item: InnerComponent,
            it: View?
        ) {
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            // Every type-22 item is checked. If autoClearOnMismatch is exactly false and that item
            // has no answer, a toast asks for it first; otherwise the filtered picker opens. With
            // no type-22 item nothing happens, and each extra type-22 item repeats the action.
            adapter.data.forEach {
                if (it.itemViewType == 22) {
                    if (adapter.autoClearOnMismatch == false && TextUtils.isEmpty(
                            it.answer
                        )
                    ) {
                        ToastUtils.show("请选择性别后再选择对应尺码")
                    } else {
                        adapter.showFilteredOptionPicker(binding.tvSelection, item)
                    }
                }
            }
        }

        /**
         * 最佳成绩级别选择点击，选中后写回 [bestScore] 并保存为答案
         */
        fun onBestLevelClick(
            item: InnerComponent,
            adapter: CountryComponentAdapter,
            binding: MatchItemQuestionnaireScoreCheckBinding,
            bestScore: AtomicReference<BestInFerRaceScore?>,
            it: View?
        ) {
            // A missing or empty selectable list returns before the keyboard is touched, so the
            // level field does nothing.
            val list = item.extendCfg?.raceCategoryTypeSelect
            if (list.isNullOrEmpty()) {
                return
            }
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvBestSelfRaceLevel.windowToken, 0)
            // The null and empty cases returned above, so both !! find a list. The callback writes
            // the chosen code into the shared model and re-serializes it; choosing the placeholder
            // stores the empty code.
            adapter.showMatchGroupPicker(
                binding.tvBestSelfRaceLevel,
                item.extendCfg!!.raceCategoryTypeSelect!!
            ) { result ->
                bestScore.get()?.bestSelfRaceLevel = result
                item.answer = JsonUtils.toJson(bestScore.get())
            }
        }

        /**
         * 赛事成绩行点击：记录点击位置并打开成绩赛事列表
         */
        fun onLayoutRowClick(adapter: CountryComponentAdapter, holder: BaseViewHolder, it: View?) {
            /** 记录本次点击的位置 */
            adapter.clickedPosition = holder.layoutPosition
            // clickedPosition is set before the score list opens, so the result can be tied to
            // this row.
            adapter.openScoreMatchList()
        }

        /**
         * 赛事成绩行点击：记录点击位置并打开成绩赛事列表
         */
        fun onLayoutRowTapClick(
            adapter: CountryComponentAdapter,
            holder: BaseViewHolder,
            it: View
        ) {
            /** 记录本次点击的位置 */
            adapter.clickedPosition = holder.layoutPosition
            // Same as onLayoutRowClick; it serves the half-distance row, while the other serves
            // the full-distance row.
            adapter.openScoreMatchList()
        }

        fun onShowAddStateClick(
            item: InnerComponent,
            adapter: CountryComponentAdapter,
            v: View
        ) {
            // Setting showAddState makes the next bind take the visible branch for the
            // self-entered block. The full refresh rebinds every row, not just this one.
            item.extendCfg?.showAddState = true
            adapter.notifyDataSetChanged()
        }

        /**
         * 打开图片选择器，组件置灰或只读时不打开
         */
        fun openPictureSelector(
            adapter: CountryComponentAdapter,
            mAdapter: AtomicReference<ComponentDataAdapter?>,
            item: InnerComponent
        ) {
            // Same flow as the three-argument openImagePicker; this one is used by
            // createImageAdapter grids.
            adapter.imageAdapter = mAdapter.get()
            adapter.currentItem = item
            if (BindStateHelper.isOne(item.disabled) || adapter.readOnly) return
            val count = (adapter.imageAdapter?.data?.size ?: 0)
            val max = (item.requireLimit ?: 1) - count
            PictureSelector.create(adapter.context as? Activity)
                .openGallery(SelectMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(PreviewImageEngine.create())
                .setMaxSelectNum(max) // 最大图片选择数量
                .setMinSelectNum(1) // 最小选择数量
                .setImageSpanCount(4) // 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isDisplayCamera(true) // 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(ImageCompressEngine.getInstance()) // 压缩引擎
                .isGif(true)  // 是否显示gif图片
                .setSelectedData(ArrayList())
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        /**
         * 打开图片预览
         */
        fun openPicturePreview(
            adapter: CountryComponentAdapter,
            mAdapter: AtomicReference<ComponentDataAdapter?>, view: View, position: Int
        ) {
            // Hands the grid's current list to the preview starting at the tapped position; the
            // cast lets a null data list pass through as null.
            val context = adapter.context
            PictureSelector.create(context as? Activity)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(PreviewImageEngine.create())
                .startActivityPreview(position, false, mAdapter.get()?.data as ArrayList<LocalMedia>?)
        }

        /**
         * Companion entry point for bindCountryFields, called with the adapter as receiver.
         */
        fun bindCountryAdvance(
            adapter: CountryComponentAdapter,
            bean: CountryAdvanceAssemblyBean,
            cardFrontUploadListAdapter: ComponentDataAdapter,
            cardReverseUploadListAdapter: ComponentDataAdapter,
            residentialUploadListAdapter: ComponentDataAdapter,
            residentialFrontUploadListAdapter: ComponentDataAdapter,
            residentialReverseUploadListAdapter: ComponentDataAdapter
        ) = with(adapter) { bindCountryFields(
            bean,
            cardFrontUploadListAdapter,
            cardReverseUploadListAdapter,
            residentialUploadListAdapter,
            residentialFrontUploadListAdapter,
            residentialReverseUploadListAdapter
        ) }

        /**
         * Companion entry point for getCertificateType.
         */
        fun translateCodeStatic(adapter: CountryComponentAdapter, code: String) = adapter.getCertificateType(
            code
        )

        /**
         * Companion entry point for bindLevelViews; state is passed through as fromResidence.
         */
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

        /**
         * Companion entry point for applyNativeAddress. The three strings are passed in order, so
         * they are read as hours, minutes and seconds.
         */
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

        /**
         * Opens the region picker for a type 6 or 13 row. The label shows the province, and the
         * answer becomes a Gson-serialized NativeAddressCode built from the district, snapshot and
         * city values, which bindAddressView reads back.
         */
        fun showAddressPicker(
            adapter: CountryComponentAdapter,
            tvPicker: TextView,
            innerComponent: InnerComponent,
            v: View?
        ) {
            //用来隐藏输入法
            val mInputMethodManager =
                adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes the keyboard first so it does not cover the picker.
            mInputMethodManager.hideSoftInputFromWindow(tvPicker.windowToken, 0)

            (RegionPicker.getInstance(adapter.context))
                ?.showPicker(
                adapter.context as QuestionnaireActivity
            ) { province, city, district, addressSnapshot ->
                tvPicker.text = province
                innerComponent.answer = Gson().toJson(
                    NativeAddressCode(
                        district,
                        addressSnapshot,
                        city
                    ), NativeAddressCode::class.java
                )
            }
        }

        /**
         * Handles a pick for bindRadioGroupDefaults groups. The answer is cleared, then set from
         * the checked child; if no child has checkedId, it stays null.
         */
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
            item.answer = null
            val childCount = optionRg.childCount
            for (i in 0 until childCount) {
                val radioButton = optionRg.getChildAt(i)
                if (checkedId == radioButton.id) {
                    // codeChangedListener runs only when the picked tag differs from the previous
                    // answer, and before the new answer is stored. Then codeEqual1 runs when the
                    // tag equals combineValue, and codeEqual0 runs otherwise.
                    if (oldAnswer != (radioButton.tag as? String)) {
                        codeChangedListener?.invoke()
                    }
                    item.answer = radioButton.tag as? String
                    if (item.answer == item.combineComponent?.combineValue) {
                        codeEqual1?.invoke()
                    } else {
                        codeEqual0?.invoke()
                    }
                }
            }
        }

        /**
         * With onNameAndCode given, it receives the name and code and the label is left to the
         * caller. Otherwise the label shows cnName and onCode gets the two-letter code. A null
         * name or code becomes an empty string.
         */
        fun onCountrySelected(
            onNameAndCode: ((String, String) -> Unit)?,
            countries: List<CountryInfoResultBean>,
            tvContent: TextView,
            onCode: ((String) -> Unit)?,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            if (onNameAndCode != null) {
                onNameAndCode.invoke(countries[options1].cnName ?: "",
                    countries[options1].twoCode ?: "")
            } else {
                tvContent.text = countries[options1].cnName
                onCode?.invoke(countries[options1].twoCode ?: "")
            }
        }

        /**
         * Adapts the cancel-click listener: the clicked view is ignored and the callback runs if
         * present.
         */
        fun invokeOnClick(callback: (() -> Unit)?, v: View?) {
            callback?.invoke()
        }

        /**
         * Blanks the field for slot code using the same mapping setupImageList uses to show
         * images. If nationality or native is missing, no field changes, but the answer is still
         * re-serialized.
         */
        fun clearCardImage(data: InnerComponent, code: Int) = with(data) {
            val bean = JsonUtils.fromJson(answer, CountryAdvanceAssemblyBean::class.java)
            if (!TextUtils.isEmpty(bean.nationality)) {
                when (bean.nationality) {
                    "CN" -> {
                        val native = JsonUtils.fromJson(bean.native, Native::class.java)
                        if (native != null) {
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
            data.answer = JsonUtils.toJson(bean)
        }

        /**
         * Same preview as openPicturePreview, used by the slot grids of type 16.
         */
        fun previewImage(
            adapter: CountryComponentAdapter,
            imageAdapter: AtomicReference<ComponentDataAdapter?>,
            v: View?,
            position: Int
        ) {
            PictureSelector.create(adapter.context as? Activity?)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(PreviewImageEngine.create())
                .startActivityPreview(position, false, imageAdapter.get()?.data as ArrayList<LocalMedia>?)
        }

        /**
         * For example, requireLimit 2 with one image already in the slot allows 1 more. The fields
         * are assigned even when the row is locked, and only the gallery launch is skipped.
         */
        fun openImagePicker(
            adapter: CountryComponentAdapter,
            imageAdapter: AtomicReference<ComponentDataAdapter?>,
            item: InnerComponent,
            position: Int
        ) {
            // Stored on the adapter so the gallery result, delivered later under PictureConfig.CHOOSE_REQUEST,
            // knows which item and list to update.
            adapter.imageAdapter = imageAdapter.get()
            adapter.currentItem = item
            adapter.currentPosition = position

            if (!BindStateHelper.isOne(item.disabled) && !adapter.readOnly) {
                PictureSelector.create(adapter.context as? Activity?)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PreviewImageEngine.create())
                    .setMaxSelectNum(
                        (item.requireLimit ?: 1) -
                                (adapter.imageAdapter?.data?.size ?: 0)
                    )
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .isSelectZoomAnim(true)
                    .setCompressEngine(ImageCompressEngine.getInstance())
                    .isGif(true)
                    .setSelectedData(java.util.ArrayList())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

        /**
         * Shows the chosen range and stores getDayNumbers()[options1].toInt() as
         * pastRaceBestScore. When convert shows the stored value, it finds the index by the same
         * number, so the two lists must stay index-aligned.
         */
        fun onScoreSelected(
            tvContent: TextView,
            resultRaceBackScore: List<CharSequence>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = resultRaceBackScore[options1]
            val mcm = if (TextUtils.isEmpty(item.answer)) {
                MatchSelectionTransformationModel()
            } else {
                Gson().fromJson(item.answer ?: "", MatchSelectionTransformationModel::class.java)
            }
            mcm.pastRaceBestScore = CredentialsHelper.getDayNumbers()[options1].toInt().toString()
            item.answer = Gson().toJson(mcm, MatchSelectionTransformationModel::class.java)
        }

        /**
         * Used by the filtered size picker. The index refers to the filtered list, so the value
         * stored is the one that was shown.
         */
        fun onOptionPicked(
            tvContent: TextView,
            raceMatchScore: List<Option>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = raceMatchScore[options1].optionName
            item.answer = raceMatchScore[options1].optionValue
        }

        /**
         * Used by showOptionPicker. optionName is shown and optionValue is stored; a null name
         * appears blank in the picker.
         */
        fun onOptionChosen(
            tvContent: TextView,
            options: List<Option>,
            item: InnerComponent,
            options1: Int,
            options2: Int,
            options3: Int,
            v: View?
        ) {
            tvContent.text = options[options1].optionName
            item.answer = options[options1].optionValue
        }

        /**
         * Runs as the clear callback of createImageAdapter grids and rebuilds the image paths from
         * the images that remain, writing them into the field the type uses.
         */
        fun appendMediaAnswer(
            item: InnerComponent,
            mAdapter: AtomicReference<ComponentDataAdapter?>
        ) {
            when (item.itemViewType) {
                19 -> {
                    val mcm =
                        if (TextUtils.isEmpty(item.answer)) {
                            MatchSelectionTransformationModel()
                        } else {
                            Gson().fromJson(item.answer ?: "", MatchSelectionTransformationModel::class.java)
                        }
                    // Certificate paths are rebuilt from scratch: with images p1 and p2 left, the
                    // field becomes "p1,p2", and with none it stays null.
                    mcm.pastRaceBestScoreCertificate = null
                    mAdapter.get()?.data?.forEach {
                        if (TextUtils.isEmpty(mcm.pastRaceBestScoreCertificate)) {
                            mcm.pastRaceBestScoreCertificate = it.originalPath
                        } else {
                            mcm.pastRaceBestScoreCertificate += "," + it.originalPath
                        }
                    }
                    item.answer = Gson().toJson(mcm, MatchSelectionTransformationModel::class.java)
                }
                15 -> {
                    // For type 15 the images live inside combineExtendAnswer. takeIf turns an
                    // empty join into null, so removing the last image clears raceScoreImg.
                    val horse = JsonUtils.fromJson(
                        item.combineComponent?.combineExtendAnswer,
                        ScoreVerificationTransformationModel::class.java
                    )
                    horse.raceScoreImg = mAdapter.get()?.data
                        ?.joinToString(",") { it.originalPath ?: "" }
                        ?.takeIf { it.isNotEmpty() }
                    item.combineComponent?.combineExtendAnswer = JsonUtils.toJson(horse)
                }
                23 -> {
                    // A null parse leaves the answer untouched. Otherwise only the image field is
                    // rebuilt from the remaining images.
                    val bestInFerRaceScore = JsonUtils.fromJson(item.answer, BestInFerRaceScore::class.java)
                    if (bestInFerRaceScore != null) {
                        bestInFerRaceScore.bestSelfScoreImg = mAdapter.get()?.data
                            ?.joinToString(",") { it.originalPath ?: "" }
                            ?.takeIf { it.isNotEmpty() }
                        item.answer = JsonUtils.toJson(bestInFerRaceScore)
                    }
                }
                // Type 24 has no images; the answer is only parsed and serialized again when it
                // parses.
                24 -> {
                    val baseTime = JsonUtils.fromJson(item.answer, BaseTime::class.java)
                    if (baseTime != null) {
                        item.answer = JsonUtils.toJson(baseTime)
                    }
                }
                else -> {
                    // Every other type keeps its images in combineComponent.combineAnswer, rebuilt
                    // from scratch. With no combineComponent nothing is written.
                    item.combineComponent?.combineAnswer = null
                    mAdapter.get()?.data?.forEach {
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

/**
 * Builds the single image grid used by types 11, 13, 15, 19 and 23, wires add, preview and clear
 * to the companion helpers, and shows the images stored in the field that type uses: the JSON
 * certificate for 19, combineExtendAnswer for 15, the answer JSON for 23, and combineAnswer for
 * the others.
 */
fun createImageAdapter ( component: InnerComponent, view: RecyclerView ) : ComponentDataAdapter
{
	view.layoutManager = GridLayoutManager ( context, 4, RecyclerView.VERTICAL, false )
	if ( view.itemDecorationCount == 0 ) view.addItemDecoration ( GridSpacingItemDecoration ( 4, DensityUtils.dp ( 8f ), false ) )
	// The callbacks are created before the adapter, so they reach it through this reference, which
	// is filled before any image is added.
	val mAdapter = AtomicReference<ComponentDataAdapter?> ( )
	val onAddImage = ComponentDataAdapter.AddImageAction {
		openPictureSelector(this, mAdapter, component)
	}
	val imageAdapter = ComponentDataAdapter (
		context,
		onAddImage,
		readOnly,
	)
	imageAdapter.onItemClickListener = ComponentDataAdapter.OnItemClickListener { itemView, position ->
		openPicturePreview(this, mAdapter, itemView, position)
	}
	imageAdapter.onClearListener = ComponentDataAdapter.OnClearListener {
		appendMediaAnswer(component, mAdapter)
	}
	// A null requireLimit allows one image, the same default the picker uses.
	imageAdapter.maxCount = component.requireLimit ?: 1
	mAdapter.set(imageAdapter)
	view.adapter = imageAdapter
	// For type 19 the grid is made visible only when a certificate exists. An empty answer starts
	// from a fresh model with no paths.
	if (component.itemViewType == 19) {
		val model = if (TextUtils.isEmpty(component.answer)) {
			MatchSelectionTransformationModel()
		} else {
			Gson().fromJson(component.answer ?: "", MatchSelectionTransformationModel::class.java)
		}
		if (!TextUtils.isEmpty(model.pastRaceBestScoreCertificate)) {
			view.visibility = View.VISIBLE
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = model.pastRaceBestScoreCertificate?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	} else if (component.itemViewType == 15) {
		if (!TextUtils.isEmpty(component.combineComponent?.combineExtendAnswer)) {
			view.visibility = View.VISIBLE
			val model = JsonUtils.fromJson(component.combineComponent?.combineExtendAnswer, ScoreVerificationTransformationModel::class.java)
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = model.raceScoreImg?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	} else if (component.itemViewType == 23) {
		val bestInFerRaceScore: BestInFerRaceScore? =
			if (component.answer.isNullOrEmpty()) {
				null
			} else {
				JsonUtils.fromJson(
					component.answer,
					BestInFerRaceScore::class.java
				)
			}
		if (!TextUtils.isEmpty(bestInFerRaceScore?.bestSelfScoreImg)) {
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = bestInFerRaceScore?.bestSelfScoreImg?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()?.addImage(selectList)
			mAdapter.get()?.notifyDataSetChanged()
		}
	} else {
		// The default branch shows the grid only when combineAnswer has paths, so an answer
		// without images leaves the layout's visibility unchanged.
		if (!TextUtils.isEmpty(component.combineComponent?.combineAnswer)) {
			view.visibility = View.VISIBLE
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = component.combineComponent?.combineAnswer?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	}
	return mAdapter.get()!!
}

/**
 * Adds one image tile, keeping the stored path as originalPath and the resolved URL as path. A
 * null mAdapter makes this a no-op.
 */
fun addImage(
	url: String?,
	mAdapter: ComponentDataAdapter?
) {
	val selectList : MutableList<LocalMedia> = ArrayList()
	val media = LocalMedia()
	media.originalPath = url
	media.path = ApiConfig.resolveImageUrl(url)
	selectList.add(media)
	mAdapter?.addImage(selectList)
	mAdapter?.notifyDataSetChanged()
}

fun showOptionPicker(
	textView: TextView,
	component: InnerComponent
) {
	// A null optionList returns before any picker is built. The labels use the same list, in the
	// same order, so options1 indexes both.
	val options = component.optionList ?: return
	val optionStrings = ArrayList<String>()
	component.optionList?.forEach { option ->
		optionStrings.add(option.optionName ?: "")
	}
	val pvOptions = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
		onOptionChosen(textView, options, component, options1, options2, options3, v)
	}.setItemVisibleCount(5).build<String>()
	pvOptions.setPicker(optionStrings)
	pvOptions.show()
}

/**
 * Opens the score match list, passing countryCode and lastCountryCode. The hard cast needs an
 * AppCompatActivity context.
 */
fun openScoreMatchList() {
	val bundle = Bundle().apply {
		putString("registrationId", countryCode)
		putString("userContestantsId", lastCountryCode)
	}
	Router.navigateForResult(
		context as AppCompatActivity,
		819,
		"/match/scoreMatchList",
		bundle
	)
}

/**
 * 往届赛事选“是”时显示并启用赛事名称输入框，否则清空已填内容并隐藏
 */
fun bindRaceNameState(
	component: InnerComponent,
	binding: MatchItemQuestionnaireMatchSelectionBinding
) {
	val answer = component.answer
	if (!TextUtils.isEmpty(answer)) {
		val model = Gson().fromJson(component.answer, MatchSelectionTransformationModel::class.java)
		var status = false
		for (option in component.optionList ?: arrayListOf()) {
			// status is true only when the option whose value equals pastEvents has the literal
			// name "是". Every other option, or no match, clears the race name, score and images.
			if (option.optionValue == model.pastEvents && option.optionName == "是") {
				status = true
			}
		}
		binding.constraintLayout.visibility = if (status) View.VISIBLE else View.GONE
		if (status) {
			binding.edRaceNameValue.isFocusable = true
			binding.edRaceNameValue.isFocusableInTouchMode = true
			binding.edRaceNameValue.isEnabled = true
		} else {
			binding.tvRaceNameSelection.text = ""
			binding.edRaceNameValue.text = Editable.Factory.getInstance().newEditable("")
			binding.tvScoreAnswer.text = ""
			// The grid is cleared in the view only; the certificate paths in the answer JSON are
			// left as stored.
			val mAdapter = binding.recycler.adapter
			(mAdapter as? ComponentDataAdapter)?.data?.clear()
			(mAdapter as? ComponentDataAdapter)?.notifyDataSetChanged()
		}
	}
}

/**
 * Tapping opens the region picker in editable rows. A stored answer is parsed as NativeAddressCode
 * and shown as a region name.
 */
fun bindAddressView(textView: TextView, component: InnerComponent) {
	if (!BindStateHelper.isOne(component.disabled) && !readOnly) {
		textView.setOnClickListener {
			showAddressPicker(this, textView, component, it)
		}
	}
	if (!TextUtils.isEmpty(component.answer)) {
		val model = Gson().fromJson(component.answer, NativeAddressCode::class.java)
		textView.text = RegionPicker.getInstance(context)?.getRegionName(
			model.provinceCode,
			model.cityCode,
			model.districtCode
		)
		// If RegionPicker cannot name the stored codes, or returns null, the label falls back to
		// the placeholder hint.
		if (TextUtils.isEmpty(textView.text)) {
			textView.hint = "请选择"
		}
	} else {
		textView.hint = "请选择"
	}
}

/**
 * A blank or null tip hides the tip view, so a whitespace-only tip is never shown.
 */
fun bindTip(holder: BaseViewHolder, component: InnerComponent) {
	val isShow = component.componentTip?.isNotBlank() == true
	if (isShow) {
		holder.getView<TextView>(R.id.tvTip)?.text = component.componentTip.toString()
		holder.getView<TextView>(R.id.tvTip)?.visibility = View.VISIBLE
	} else {
		holder.getView<TextView>(R.id.tvTip)?.visibility = View.GONE
	}
}



/**
 * Adds one RadioButton per option, locks them in read-only or disabled rows, otherwise attaches
 * onRadioChecked, then checks the stored answer. aBlock runs when the pick equals combineValue,
 * resetOnMismatch for any other pick, and aBlock3 when the value changes.
 */
fun bindRadioGroupDefaults(
	component: InnerComponent,
	group: RadioGroup,
	aBlock: (() -> Unit)? = null,
	resetOnMismatch: (() -> Unit)? = null,
	aBlock3: (() -> Unit)? = null
) {
	val rgRadio = group
	component.optionList?.forEach { option ->
		val radioButton = RadioButton(context).apply {
			setPadding(DensityUtils.dp(9f), 0, 0, 0)
			setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
			text = option.optionName
			tag = option.optionValue
			setTextColor(ContextCompat.getColor(context, R.color.match_text_0B1013))
			id = View.generateViewId()
		}
		val params = RadioGroup.LayoutParams(
			RadioGroup.LayoutParams.WRAP_CONTENT,
			RadioGroup.LayoutParams.WRAP_CONTENT
		).apply {
			topMargin = DensityUtils.dp(15f)
		}
		rgRadio.addView(radioButton, params)
	}
	if (readOnly) {
		for (index in 0 until rgRadio.childCount) {
			rgRadio.getChildAt(index).isClickable = false
		}
	} else {
		if (BindStateHelper.isOne(component.disabled)) {
			for (index in 0 until rgRadio.childCount) {
				rgRadio.getChildAt(index).isClickable = false
			}
		} else {
			// The listener is attached before the stored answer is checked below, so the matching
			// or mismatch callback also runs during this bind, while aBlock3 does not, because the
			// value has not changed.
			rgRadio.setOnCheckedChangeListener { group, checkedId ->
				onRadioChecked(component, rgRadio, aBlock3, aBlock, resetOnMismatch, group, checkedId)
			}
		}
	}
	// The guard tests answerValue, but a button is checked only when its tag equals answer.
	if (!TextUtils.isEmpty(component.answerValue)) {
		for (index in 0 until rgRadio.childCount) {
			val v = rgRadio.getChildAt(index)
			var value: String? = null
			if (v is RadioButton) {
				value = v.tag as? String
			}
			if (value == component.answer) {
				if (v is RadioButton) {
					v.isChecked = true
				}
			}
		}
	}
}

/**
 * Shows the stored answer or a placeholder hint, sets whether the field can be edited, then adds
 * the answer watcher.
 */
fun bindEditText(
	text: EditText,
	component: InnerComponent
) {
	if (!TextUtils.isEmpty(component.answerValue)) {
		if (readOnly) {
			// Read-only rows of item view type 3 show answer passed through CryptoUtils.process
			// with true, and the cardNumber field with false. Editable rows always show the raw
			// answer.
			if (component.itemViewType == 3) {
				text.setText(Editable.Factory.getInstance().newEditable(CryptoUtils.process(component.answer, true) ?: ""))
			} else if (component.componentField == "cardNumber") {
				text.setText(Editable.Factory.getInstance().newEditable(CryptoUtils.process(component.answer, false) ?: ""))
			} else{
				text.setText(Editable.Factory.getInstance().newEditable(component.answer))
			}
		} else {
			text.setText(Editable.Factory.getInstance().newEditable(component.answer))
		}
	} else {
		text.hint = Editable.Factory.getInstance().newEditable("请输入")
	}
	// Read-only and disabled rows lock the field in the same way; every other row is explicitly
	// unlocked.
	if (readOnly) {
		text.isFocusable = false
		text.isFocusableInTouchMode = false
		text.isEnabled = false
	} else if (BindStateHelper.isOne(component.disabled)) {
		text.isFocusable = false
		text.isFocusableInTouchMode = false
		text.isEnabled = false
	} else {
		text.isFocusable = true
		text.isFocusableInTouchMode = true
		text.isEnabled = true
	}
	// Added after the stored text is shown, so setText above does not fire it.
	addTextWatcher(text, component)
}




/**
 * Builds the type-21 option list. If autoClearOnMismatch is true, only values starting with
 * "child-" are kept. Otherwise the options depend on the type-22 answer: "2" keeps the "woman-"
 * values, "1" keeps the "man-" values, and anything else keeps all.
 */
fun showFilteredOptionPicker(
	textView: TextView,
	component: InnerComponent
) {
	val filterOptions = if (autoClearOnMismatch == true) {
		component.optionList?.filter {
			it.optionValue?.startsWith("child-") == true
		}
	} else {
		// 按性别组件的答案筛选选项
		var filterOptions: List<Option>? = mutableListOf()
		// Every type-22 item is checked, and the last one decides. With no type-22 item the list
		// stays empty, so the picker opens with no rows.
		data.forEach {
			if (it.itemViewType == 22) {
				if (it.answer == "2") {
					filterOptions = component.optionList?.filter {
						it.optionValue?.startsWith("woman-") == true
					}
				} else if (it.answer == "1") {
					filterOptions = component.optionList?.filter {
						it.optionValue?.startsWith("man-") == true
					}
				} else {
					filterOptions = component.optionList
				}
			}
		}
		filterOptions
	}
	// Labels are built in the same order as the filtered options, and a missing name becomes
	// blank, so options1 indexes the filtered list.
	var optionStrings: ArrayList<String>? = null
	filterOptions?.let { options ->
		optionStrings = ArrayList<String>(options.size)
		options.forEach { option ->
			optionStrings?.add(if (!TextUtils.isEmpty(option.optionName)) {
				option.optionName ?: ""
			} else {
				""
			})
		}
	}
	filterOptions?.let { options ->
		val pvOptions = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
			onOptionPicked(textView, options, component, options1, options2, options3, v)
		}.setItemVisibleCount(5).build<String>()
		pvOptions.setPicker(optionStrings)
		pvOptions.show()
	}
}

fun addTextWatcher(editText: EditText, component: InnerComponent) {
	// Every call adds a new AnswerWatcher; it is attached once per bind because holders are not
	// recycled.
	editText.addTextChangedListener(AnswerWatcher(component))
}

/**
 * Opens a country picker over list, showing cnName. A null list opens nothing. The choice is
 * routed through onCountrySelected, and onShow runs from both the cancel button and the dismiss
 * listener.
 */
fun bindCountrySelectorDefaults(
	textView: TextView,
	list: List<CountryInfoResultBean>?,
	onCode: ((String) -> Unit)? = null,
	onCountryChange: ((String, String) -> Unit)? = null,
	onShow: (() -> Unit)? = null
) {
	list?.apply {
		val optionStrings = ArrayList<String>()
		forEach { option ->
			optionStrings.add(option.cnName ?: "")
		}
		val pvOptions = OptionsPickerBuilder(context) {
        options1: Int, options2: Int, options3: Int, v: View? ->
			onCountrySelected(onCountryChange, this, textView, onCode, options1, options2, options3, v)
		}.setOnCancelClickListener {
			invokeOnClick(onShow, it)
		}.isDialog(true).setItemVisibleCount(5).build<String>()
		pvOptions.setPicker(optionStrings)
		// Back press and taps outside cancel the dialog, and both reach onShow through the dismiss
		// listener.
		pvOptions.setKeyBackCancelable(true)
		pvOptions.setDialogOutSideCancelable()
		pvOptions.setOnDismissListener(OnDismissListener { invokeIfPresent(onShow, it) })
		pvOptions.show()
	}
}

/**
 * Blanks all eight image fields on the bean and empties the five slot grids. The bean is not
 * serialized here, so the caller must write it back into the answer.
 */
fun bindCountryFields(
	bean: CountryAdvanceAssemblyBean,
	mAdapter1: ComponentDataAdapter,
	mAdapter2: ComponentDataAdapter,
	mAdapter3: ComponentDataAdapter,
	mAdapter4: ComponentDataAdapter,
	mAdapter5: ComponentDataAdapter
) {
	bean.cardFrontImg = ""
	bean.cardReverseImg = ""
	bean.residentialImg = ""
	bean.residentialFrontImg = ""
	bean.residentialReverseImg = ""
	bean.passportPersonalImg = ""
	bean.passportVisaImg = ""
	bean.residentialSupportImg = ""
	mAdapter1.data.clear()
	mAdapter1.notifyDataSetChanged()
	mAdapter2.data.clear()
	mAdapter2.notifyDataSetChanged()
	mAdapter3.data.clear()
	mAdapter3.notifyDataSetChanged()
	mAdapter4.data.clear()
	mAdapter4.notifyDataSetChanged()
	mAdapter5.data.clear()
	mAdapter5.notifyDataSetChanged()
}

/**
 * Defaults to the string "护照" and takes the certificate type of the last config entry whose code
 * equals businessCountry. A null or unknown code keeps the default.
 */
fun getCertificateType(businessCountry: String?): String {
	val iDCountryCodes = CountryCodeConfig.getCountryCodes()
	var certificate = "护照"
	iDCountryCodes.forEach {
		if (it.countryCode == businessCountry) {
			certificate = it.countryCodeCertificateType
		}
	}
	return certificate
}

/**
 * The row labels are getRaceTimeRanges(), and onScoreSelected maps the picked index to the
 * matching day number.
 */
fun showCertificateTypePicker(
	textView: TextView,
	component: InnerComponent
) {
	val options = CredentialsHelper.getRaceTimeRanges()
	val pvOptions = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
		onScoreSelected(textView, options, component, options1, options2, options3, v)
	}.setItemVisibleCount(5).build<String>()
	pvOptions.setPicker(options)
	pvOptions.show()
}
}
