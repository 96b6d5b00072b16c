package com.synonor.race.adapter

import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.base.view.requireBinding
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.synonor.race.R
import com.synonor.race.bean.BaseTime
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.ExtendCfg
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.bean.Native
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxMultipleSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxSingleSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import com.synonor.race.databinding.MatchItemQuestionnaireCountrySelectedCombineTextShowBinding
import com.synonor.race.databinding.MatchItemQuestionnaireHourMinuteSecondBinding
import com.synonor.race.databinding.MatchItemQuestionnaireImageUploadBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputEmailBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputMultilineBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberDecimalBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputSingleLineBinding
import com.synonor.race.databinding.MatchItemQuestionnaireInputWebsiteBinding
import com.synonor.race.databinding.MatchItemQuestionnaireMatchSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnairePcaCombineUploadImgBinding
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineInputBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUploadImgBinding
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUrlBinding
import com.synonor.race.databinding.MatchItemQuestionnaireScoreCheckBinding
import com.synonor.race.databinding.MatchItemScoreCheckSelectionBinding
import com.synonor.race.utils.CredentialsHelper
import com.synonor.race.utils.MaskTransformation
import app.util.BindStateHelper
import app.util.CryptoUtils
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.ViewMarginUtils
import app.network.ApiConfig
import com.chad.library.adapter.base.module.LoadMoreModule
import picker.RegionPicker
import androidx.core.content.ContextCompat as ContextColors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * 组件的switch判断
 */
class CountryComponentAdapter(
    val readOnly: Boolean = false
) : BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(),
    LoadMoreModule {

    var countryList: List<CountryInfoResultBean>? = null

    var currentPosition2: Int = 0

    /**
     * Binds one questionnaire component; the layout and binding chosen depend on item.itemType,
     * and each branch reads item.answer, item.answerValue or item.combineComponent for echo-back.
     */
    override fun convert(holder: BaseViewHolder, item: InnerComponent) {
        // Views for option types are built by adding children (radio buttons, check boxes) on
        // every bind, so holders are kept out of the recycle pool; a reused holder would keep the
        // previous item's children and listeners.
        holder.setIsRecyclable(false)
        val rootItemView: RoundConstraintLayout = holder.getView(R.id.rootItem)
        ViewMarginUtils.setMargins(
            rootItemView,
            DensityUtils.dpToPx(12f),
            0,
            DensityUtils.dpToPx(12f),
            0
        )

        // Only the row whose layout position equals currentPosition2 gets the visible stroke;
        // every other row has its stroke cleared, so both branches must stay to undo a stale
        // highlight.
        if (holder.layoutPosition == currentPosition2) {
            rootItemView.delegate.strokeWidth = 1f
            rootItemView.delegate.strokeColor =
                ContextColors.getColor(context, R.color.match_text_F24143)
        } else {
            rootItemView.delegate.strokeWidth = 0f
            rootItemView.delegate.strokeColor =
                ContextColors.getColor(context, android.R.color.transparent)
        }

        val tvCurrentQuestionPosition = holder.getView<TextView>(R.id.tvCurrentQuestionPosition)
        // The shown number is 1-based: position 0 displays "1", and tvQuestionTotal shows "/" plus
        // data.size, e.g. "3" and "/10".
        tvCurrentQuestionPosition.text = "${holder.layoutPosition + 1}"
        holder.getView<TextView>(R.id.tvQuestionTotal).text = "/${data.size}"
        holder.getView<TextView>(R.id.tvCurrentQuestionTitle).text =
            item.componentName.toString()

        val tvRequired: TextView = holder.getView(R.id.tvRequired)
        // Only required == 1 shows the marker; any other value, including null, hides it.
        tvRequired.visibility =
            if (item.required == 1) View.VISIBLE else View.GONE

        // 处理提示
        bindTip(holder, item)

        // Type 16 draws its own titles and required markers per image block, so the shared header
        // views are hidden after bindTip has run.
        if (item.itemViewType == 16) {
            holder.getView<TextView>(R.id.tvRequired).visibility = View.GONE
            holder.getView<TextView>(R.id.tvCurrentQuestionTitle).visibility = View.GONE
            holder.getView<TextView>(R.id.tvTip).visibility = View.GONE
        }

        when (item.itemType) {
            0 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireInputSingleLineBinding>()
                val etSingleLine: EditText = binding.etSingleLine

                if (readOnly) {
                    // In read-only mode the single-line field may wrap, so long stored answers
                    // stay fully visible.
                    etSingleLine.setSingleLine(false)
                }

                // Only the field "enUserName" shows its text through MaskTransformation; the
                // stored answer is unchanged.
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
                // "userAge" accepts whole numbers only; every other field of this type also
                // accepts a decimal point.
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
                bindAddressView(binding.tvSelection, item)
            }
            7, 22 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCheckboxSingleSelectionBinding>()

                item.optionList?.let {
                    for (optionListBean in it) {
                        val radioButton = RadioButton(context)
                        radioButton.setPadding(
                            DensityUtils.dpToPx(9f),
                            0,
                            0,
                            0
                        )
                        // Each option is a new RadioButton whose tag holds optionValue; echo-back
                        // below and the checked listener match answers by this tag, not by text.
                        radioButton.setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
                        radioButton.text = optionListBean.optionName
                        radioButton.tag = optionListBean.optionValue
                        radioButton.setTextColor(
                            ContextColors.getColor(
                                context,
                                R.color.match_text_0B1013
                            )
                        )
                        // A RadioGroup tracks its checked child by id, so each button needs its
                        // own generated id or checking one would not uncheck the others.
                        radioButton.id = View.generateViewId()
                        val layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DensityUtils.dpToPx(15f)
                        binding.radioGroup.addView(radioButton, layoutParams)
                    }
                }

                // Read-only and disabled leave the buttons unclickable and register no listener,
                // so echo-back below cannot write an answer.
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
                    binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                        onRadioChecked(item, binding, this, group, checkedId)
                    }
                }

                // 回显选中的答案
                if (!TextUtils.isEmpty(item.answerValue)) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i) as? RadioButton
                        val tag = radioButton?.tag as? String
                        // Tags are compared as String; an optionValue of another type never
                        // matches.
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
                            ContextColors.getColor(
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

                        // Disabling runs inside the option loop over all children added so far, so
                        // after the last option every check box is disabled; a listener is only
                        // attached in the editable branch.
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
                    // The multiple-choice answer is a comma-separated list of optionValues, e.g.
                    // "a,c" checks the boxes tagged "a" and "c"; empty parts match nothing.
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
                // Four images per row with 8 dp spacing.
                val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                binding.recycler.layoutManager = gridLayoutManager
                binding.recycler.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        DensityUtils.dpToPx(8.0f),
                        false
                    )
                )
                // The holder lets the picker, preview and change callbacks reach the adapter that
                // is created after them; it is filled before the recycler shows it.
                val componentDataAdapterRef = AtomicReference<ComponentDataAdapter?>()
                val addImageAction = ComponentDataAdapter.AddImageAction {
                    openImagePicker(this, componentDataAdapterRef, item)
                }
                val componentDataAdapter = ComponentDataAdapter(context, addImageAction, readOnly)
                componentDataAdapter.setOnItemClickListener { view, position ->
                    previewImages(this, componentDataAdapterRef, view, position)
                }
                componentDataAdapter.setOnChangeListener {
                    syncImageAnswers(item, componentDataAdapterRef)
                }

                // requireLimit sets the maximum number of images; a null limit allows one image.
                item.requireLimit?.let {
                    componentDataAdapter.setMaxCount(it)
                } ?: componentDataAdapter.setMaxCount(1)

                componentDataAdapterRef.set(componentDataAdapter)
                binding.recycler.adapter = componentDataAdapter

                // 回显图片
                if (!TextUtils.isEmpty(item.answer)) {
                    val localMediaList = ArrayList<LocalMedia>()
                    // Stored answers are comma-separated image paths; originalPath keeps the raw
                    // value for saving, while path is the resolved URL used for display.
                    item.answer?.split(",")?.forEach {
                        val localMedia = LocalMedia()
                        localMedia.originalPath = it
                        localMedia.path = ApiConfig.resolveImageUrl(it)
                        localMediaList.add(localMedia)
                    }

                    componentDataAdapter.setData(localMediaList)
                    componentDataAdapter.notifyDataSetChanged()
                }
            }
            10 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                // The picker opens only when the component is neither disabled nor read-only;
                // echo-back runs either way.
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onPickerClick(this, binding, item, it)
                    }
                }
                if (!TextUtils.isEmpty(item.answerValue)) {
                    item.optionList?.let {
                        for (optionListBean in it) {
                            // The shown text is the optionName whose optionValue equals answer; if
                            // none matches, the text stays empty and no hint is set.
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

                // The image list is created before the radio defaults so the show/hide actions
                // have a recycler to act on.
                createImageAdapter(item, binding.recycler)

                // Choosing the option that carries the combined image shows the recycler; any
                // other choice hides it.
                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    ShowRecyclerAction(binding),
                    HideRecyclerAction(binding),
                )
            }
            17 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireRadioCombineInputBinding>()

                // The hint is the combined component's name; a null combineComponent leaves the
                // hint empty.
                binding.editText.hint =
                    Editable.Factory.getInstance().newEditable(
                        item.combineComponent?.combineName ?: ""
                    )
                // EditTextShower reveals the field when the combined option is chosen;
                // CombineAnswerResetter clears the combined answer when another is chosen.
                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    EditTextShower(binding),
                    CombineAnswerResetter(binding, item),
                )

                // 回显
                if (!TextUtils.isEmpty(item.answer)) {
                    // The extra input is visible only when the stored answer equals combineValue;
                    // an empty answer also hides it.
                    if (item.answer == item.combineComponent?.combineValue) {
                        binding.editText.visibility = View.VISIBLE
                    } else {
                        binding.editText.visibility = View.GONE
                    }
                } else {
                    binding.editText.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(item.combineComponent?.combineAnswer)) {
                    binding.editText.text =
                        Editable.Factory.getInstance()
                            .newEditable(item.combineComponent?.combineAnswer.toString())
                }

                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.editText.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                        // The watcher is added only in editable mode, so the read-only echo-back
                        // above never writes back into combineAnswer.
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

                if (!TextUtils.isEmpty(item.combineComponent?.combineName)) {

                    // source falls back to an empty string when componentTip is null; uppercasing
                    // the empty literal leaves it unchanged.
                    val source =
                        item.componentTip ?: "".uppercase()
                    // 需要高亮的关键字
                    val highlights =
                        item.combineComponent?.combineName ?: "".uppercase()
                    //正则匹配
                    val matcher =
                        Pattern.compile(highlights).matcher(source)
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
                            override fun onClick(widget: View) {
                                //点击事件触发方法
                                OpenWebviewUtils.openWebView(
                                    context,
                                    item.combineComponent?.combineContent ?: "", "",
                                    true
                                )
                            }

                            // The span keeps the link colour but drops the underline the base
                            // class draws.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                //设置文字颜色
                                ds.color =
                                    ContextColors.getColor(context, R.color.match_bg_FF514E)
                                //去掉下划线
                                ds.isUnderlineText = false
                            }
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link
                        // range.
                        spannable.setSpan(
                            clickableSpan,
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Without LinkMovementMethod the TextView would not forward taps to the
                    // ClickableSpan.
                    binding.headerView.tvTip.movementMethod = LinkMovementMethod.getInstance()
                    binding.headerView.tvTip.text = spannable
                }
                // Plain radio options with no extra action on match or mismatch.
                bindRadioGroupDefaults(
                    item,
                    binding.radioGroup
                )
            }
            13 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnairePcaCombineUploadImgBinding>()
                createImageAdapter(item, binding.recycler)
                // Type 13 pairs an image list with a region picker bound to the same item.
                bindAddressView(binding.tvSelection, item)
            }
            18 -> {
                // Type 18 shows answerValue directly as its text, unlike types 10 and 21 which
                // look up optionName.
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
                            ContextColors.getColor(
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


                // The image list is created before the listeners so the past-event handler can
                // reach it.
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
                    binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                        onPastEventChecked(item, binding, this, group, checkedId)
                    }
                }

                // 回显选中的答案
                if (!TextUtils.isEmpty(item.answer)) {
                    for (i in 0 until binding.radioGroup.childCount) {
                        val radioButton = binding.radioGroup.getChildAt(i)
                        // The answer is JSON for MatchSelectionTransformationModel and is parsed
                        // again for every child; the empty check here cannot fail because the
                        // outer condition already excludes an empty answer.
                        val matchSelectionTransformationModel =
                            if (TextUtils.isEmpty(item.answer)) MatchSelectionTransformationModel()
                            else Gson().fromJson(
                                item.answer ?: "",
                                MatchSelectionTransformationModel::class.java
                            )
                        val checkedButton = radioButton as? RadioButton
                        val tag = checkedButton?.tag as? String
                        // A button is checked when its tag equals pastEvents in the parsed answer.
                        if (tag == matchSelectionTransformationModel.pastEvents) {
                            checkedButton?.isChecked = true
                        }
                    }

                }

                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvRaceNameSelection.setOnClickListener {
                        onRaceNameClick(binding, this, holder, it)
                    }
                    binding.edRaceNameValue.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            onRaceNameFocusChange(binding, v, hasFocus)
                        }
                    // The typed race name is written back through PastRaceNameWatcher only in
                    // editable mode.
                    binding.edRaceNameValue.addTextChangedListener(PastRaceNameWatcher(item))
                    binding.tvScoreAnswer.setOnClickListener {
                        onScoreAnswerClick(this, binding, item, it)
                    }
                }

                // bindRaceNameState runs after the listeners and before echo-back, so the text set
                // below lands on views already in their final state.
                bindRaceNameState(item, binding)

                // 回显
                if (!TextUtils.isEmpty(item.answer)) {
                    val matchSelectionTransformationModel =
                        Gson().fromJson(item.answer, MatchSelectionTransformationModel::class.java)
                    // pastRaceSource "1" means the name came from the picker and goes into
                    // tvRaceNameSelection; "2" means it was typed and goes into edRaceNameValue;
                    // other values show no name.
                    if (matchSelectionTransformationModel.pastRaceSource == "1") {
                        binding.tvRaceNameSelection.text =
                            matchSelectionTransformationModel.pastRaceName
                                ?: "".uppercase()
                    } else if (matchSelectionTransformationModel.pastRaceSource == "2") {
                        binding.edRaceNameValue.text =
                            Editable.Factory.getInstance()
                                .newEditable(matchSelectionTransformationModel.pastRaceName ?: "")
                    }

                    val dayNumbers = CredentialsHelper.getDayNumbers()
                    for (i in dayNumbers.indices) {
                        // The best score is stored as an index value; dayNumbers[i] is converted
                        // to an int and compared as text, and the label at the same index in
                        // getRaceTimeRanges is shown, so both lists must stay the same length and
                        // order.
                        if ("${dayNumbers[i].toInt()}" == matchSelectionTransformationModel.pastRaceBestScore) {
                            binding.tvScoreAnswer.text =
                                CredentialsHelper.getRaceTimeRanges()[i]
                        }
                    }
                }
            }
            20 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                if (!TextUtils.isEmpty(item.answer)) {
                    // 国家
                    countryList?.let {
                        // The answer is a two-letter code matched against twoCode; the first match
                        // sets cnName and stops the search. With countryList null or no match, the
                        // text stays empty.
                        for (countryInfoResultBean in it) {
                            if (countryInfoResultBean.twoCode == item.answer) {
                                binding.tvSelection.text = countryInfoResultBean.cnName
                                break
                            }
                        }
                    }
                }
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onCountryPickerClick(this, binding, item, it)
                    }
                }
            }
            21 -> {
                val binding = holder.requireBinding<MatchItemQuestionnairePickerSelectionBinding>()
                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.tvSelection.setOnClickListener {
                        onOptionPickerClick(this, binding, item, it)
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

                // A non-empty answer is the country code; it sets both the tip and the country
                // name and makes the combined text field visible.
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
                        binding.etSingleLine.hint =
                            Editable.Factory.getInstance()
                                .newEditable(combineComponent.combineName.toString())
                    }

                    if (!TextUtils.isEmpty(combineComponent.combineAnswer)) {
                        // Read-only mode shows combineAnswer passed through CryptoUtils.encrypt
                        // with false; a null result shows an empty field, while editable mode
                        // shows the stored value as is.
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

                if (!BindStateHelper.isOne(item.disabled) && !readOnly) {
                    binding.etSingleLine.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isEnabled = true
                        // CombineAnswerWatcher writes the field back into the combined answer only
                        // while editable.
                        addTextChangedListener(CombineAnswerWatcher(item))
                    }

                    // The country chooser opens only in editable mode.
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
                // The returned adapter is passed to the resetter so that choosing another option
                // can also clear the images.
                val componentDataAdapter =
                    createImageAdapter(item, binding.scoreVerificationBottomLayout.recycler)

                // Only the mismatch action is supplied; the resetter clears the score input when
                // the chosen option is not the combined one.
                bindRadioGroupDefaults(
                    item, binding.radioGroup,
                    resetOnMismatch = ScoreInputResetter(
                        item, binding, componentDataAdapter
                    ),
                )

                // The race name field never takes typed input; it is filled by the search opened
                // from its click listener.
                binding.scoreVerificationBottomLayout.edRaceNameValue.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                }

                // 回显
                if (!TextUtils.isEmpty(item.combineComponent?.combineExtendAnswer)) {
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
                        // raceScore is split into whole hours, minutes and seconds, e.g. 5,025,000
                        // ms → 1 h, 23 min, 45 s. Text that is not a number counts as 0.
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

                        // A zero part shows as an empty field rather than "0", so the hint stays
                        // visible.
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
                    // Each of the three fields recomputes the score from all three trimmed texts
                    // on every change, so editing any one field rewrites the whole stored value.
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
                                applyNativeAddressStatic(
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
                                applyNativeAddressStatic(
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
                                applyNativeAddressStatic(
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

                    // Tapping the read-only race name field opens the score search.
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

                // The answer is JSON for BestInFerRaceScore; an empty answer starts from a blank
                // model. The reference is shared by all watchers below so each edit updates the
                // same object.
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
                            View.GONE
                        } else {
                            // The image list, echo-back and listeners are set up only when the
                            // section is shown; a hidden section gets none of them.
                            createImageAdapter(item, binding.recycler)

                            // 回显
                            binding.tvBestSelfRaceName.text =
                                scBestTransformationModel.get()?.bestSelfRaceName ?: ""

                            // Level "2" shows "马拉松", "1" shows "半程马拉松"; any other value shows
                            // nothing.
                            binding.tvBestSelfRaceLevel.text = when (
                                scBestTransformationModel.get()?.bestSelfRaceLevel
                            ) {
                                "2" -> "马拉松"
                                "1" -> "半程马拉松"
                                else -> ""
                            }

                            // setText is called before the watchers are added, so echo-back does
                            // not trigger a write back into the model.
                            binding.edFinishScoreHourValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreHour ?: ""
                            )
                            binding.edFinishScoreMinuteValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreMin ?: ""
                            )
                            binding.edFinishScoreSecondValue.setText(
                                scBestTransformationModel.get()?.bestSelfScoreSec ?: ""
                            )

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

                    // Each entry of raceCategoryTypeList is converted to an int: 1 shows the
                    // half-marathon rows, 2 shows the full-marathon rows, and other values are
                    // ignored. Rows that are not listed keep their layout visibility.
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

                                    // Only "selfSelect" lets the user pick the race; otherwise the
                                    // inferred rows are display only.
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

                // For type 23 the tip row is reused to show the score range and forced visible; a
                // null label shows as the text "null".
                holder.getView<TextView>(R.id.tvTip)?.let {
                    it.text = "成绩区间：" + item.extendLabels?.scoreRangeLabel
                    it.visibility = View.VISIBLE
                }

                binding.tvMatchGroup.text =
                    "赛事组别：" + item.extendLabels?.raceCategoryTypeLabel
                binding.tvMatchType.text =
                    item.extendLabels?.gradeSpecificTypeLabel.toString()

                // The add-score action is wired regardless of disabled or readOnly.
                binding.tvAddScore.setOnClickListener {
                    onShowAddStateClick(item, this, it)
                }
            }
            16 -> {
                val binding =
                    holder.requireBinding<MatchItemQuestionnaireCountryAdvanceBinding>()

                // The three lists are index-aligned: entry n of each belongs to image block n+1.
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

                // setupImageList is called with block numbers 1 to 5 in order, so
                // componentDataAdapterList[0..4] match blocks 1 to 5 and are passed to the
                // listener below by index.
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

                // These fields are locked only when both disabled and readOnly hold; either flag
                // on its own leaves them enabled here.
                if (BindStateHelper.isOne(item.disabled) && readOnly) {
                    binding.tvCountryRegion.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isEnabled = false
                    }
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
                    // The answer is JSON for CountryAdvanceAssemblyBean holding card type,
                    // nationality, native place, card number and birthday.
                    val countryCardTypeAdvanceAssemblyBean =
                        JsonUtils.fromJson(
                            item.answer,
                            CountryAdvanceAssemblyBean::class.java
                        )

                    // 证件类型
                    if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.cardType)) {
                        CredentialsHelper.loadCredentials().find {
                            it.cardTypeValue.toString() == countryCardTypeAdvanceAssemblyBean.cardType
                        }?.let {
                            binding.tvCardType.text = it.cardTypeName
                        }

                        // Card types "0" and "3" fix the nationality, so the country and card
                        // number are locked and nationality is set to "CN" or "TW".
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

                            // The forced nationality is written back into item.answer so the saved
                            // answer matches the locked display; this rewrite happens on every
                            // bind.
                            item.answer =
                                JsonUtils.toJson(countryCardTypeAdvanceAssemblyBean)

                            // 中国大陆内地身份证的出生日期禁用
                            if (!TextUtils.isEmpty(countryCardTypeAdvanceAssemblyBean.birthday) &&
                                countryCardTypeAdvanceAssemblyBean.cardType == "0"
                            ) {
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

                            val native = JsonUtils.fromJson(
                                countryCardTypeAdvanceAssemblyBean.native,
                                Native::class.java
                            )

                            if (native != null && !TextUtils.isEmpty(native.provinceCode)) {
                                // Nationality "CN" with no province code leaves the image block
                                // layout unbound.
                                if (native.provinceCode == "110000") {
                                    bindLevelViews(
                                        countryCardTypeAdvanceAssemblyBean.nationality ?: "",
                                        linearCountryAdvanceUploadImgList,
                                        tvTitleList,
                                        tvRequiredList,
                                        isPeking = true
                                    )
                                } else {
                                    bindLevelViews(
                                        countryCardTypeAdvanceAssemblyBean.nationality ?: "",
                                        linearCountryAdvanceUploadImgList,
                                        tvTitleList,
                                        tvRequiredList,
                                        isPeking = false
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
                            // The native place name is shown only when province, city and district
                            // codes are all present; a null picker leaves the text null.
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
                        // Read-only mode shows the card number passed through CryptoUtils.encrypt
                        // with false, as the combined answer does for type 14.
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
                        binding.tvDateOfBirth.text =
                            countryCardTypeAdvanceAssemblyBean.birthday ?: ""
                    }

                }

                // The card number watcher, country chooser, native place and birthday listeners
                // are attached in every mode; the locks set above stop them only on views that
                // were disabled.
                binding.etIdNumber.addTextChangedListener(CardNumberWatcher(item))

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
                    onBirthdayClick(this, binding, item, it)
                }

            }

            24 -> {
                val binding = holder.requireBinding<MatchItemQuestionnaireHourMinuteSecondBinding>()

                // The time answer is JSON for BaseTime. An empty answer starts from a blank
                // BaseTime, and the three watchers share this reference so each field updates the
                // same object.
                val baseTime = AtomicReference<BaseTime?>(BaseTime())
                if (!TextUtils.isEmpty(item.answer)) {
                    baseTime.set(JsonUtils.fromJson(item.answer, BaseTime::class.java))
                    // Null parts produce null text, which leaves the field empty.
                    binding.etHour.setText(baseTime.get()?.hourNum?.toString())
                    binding.etMinute.setText(baseTime.get()?.minuteNum?.toString())
                    binding.etSecond.setText(baseTime.get()?.secondNum?.toString())
                }

                // Watchers are added after the echo-back setText calls, so restoring the fields
                // does not write into the answer.
                binding.etHour.addTextChangedListener(HourNumWatcher(baseTime, item))
                binding.etMinute.addTextChangedListener(MinuteNumWatcher(baseTime, item))
                binding.etSecond.addTextChangedListener(SecondNumWatcher(baseTime, item))
            }
        }
    }

}
