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
import engine.CompressEngine
import engine.ImageEngine
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class CountryComponentAdapter(
    val readOnly: Boolean,
    var autoClearOnMismatch: Boolean?
) :
    BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(), LoadMoreModule {
    var imageAdapter: ComponentDataAdapter? = null
    var currentItem: InnerComponent? = null
    var currentPosition: Int? = null
    var countryList: List<CountryInfoResultBean>? = null
    var selectedCode: String? = null
    var selectedName: String? = null
    var selectedIndex: Int = -1
    var clickedPosition: Int? = 0

    /**
     * View type numbers are the itemViewType values of InnerComponent. Several types (6, 10, 18,
     * 20, 21) share the picker layout and 7 and 22 share the single-selection layout, differing
     * only in how they are bound.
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

    companion object {
        /**
         * The value argument is ignored; the callback runs whenever it is non-null.
         */
        private fun invokeIfPresent(callback: (() -> Unit)?, value: Any?) {
            callback?.invoke()
        }

        private fun onOptionSelected(
            textView: TextView,
            selectedData: AtomicReference<List<MatchGroupResultBean>?>,
            callBack: (String?) -> Unit,
            options1: Int,
            options2: Int,
            options3: Int,
            view: View?,
        ) {
            // options2, options3 and view are ignored; only the first-level index chooses the
            // group, and its name is shown while its code goes to the callback.
            textView.text = selectedData.get()!![options1].name
            callBack.invoke(selectedData.get()!![options1].code)
        }

        private fun onRadioChecked(
            component: InnerComponent,
            binding: MatchItemQuestionnaireCheckboxSingleSelectionBinding,
            adapter: CountryComponentAdapter,
            group: RadioGroup?,
            checkedId: Int,
        ) {
            // Type 22 keeps the default radio drawables and instead resets dependent items. Every
            // other type marks a wrong choice against rightAnswer and draws no dependency.
            if (component.itemViewType == 22) {
                for (i in 0 until binding.radioGroup.childCount) {
                    val childAt = binding.radioGroup.getChildAt(i)
                    if (checkedId == childAt.id) {
                        // The answer is rewritten and dependants cleared only when the checked
                        // button's tag differs from the stored answer, so re-checking the same
                        // option leaves type 21 answers intact.
                        if ((childAt as? RadioButton)?.tag as? String != component.answer) {
                            component.answer = childAt.tag as? String
                            // Clearing only runs when autoClearOnMismatch is exactly false; a null
                            // value, like true, skips it, because the nullable Boolean is compared
                            // to false rather than negated.
                            if (adapter.autoClearOnMismatch == false) {
                                // clear the answers of dependent items of type 21
                                for (index in adapter.data.indices) {
                                    if (adapter.data[index].itemViewType == 21) {
                                        adapter.data[index].answer = null
                                        // A post is queued for every type 21 item found, so
                                        // several matches each schedule a full
                                        // notifyDataSetChanged. Posting defers the refresh out of
                                        // the radio callback, which may fire while the list is
                                        // still binding.
                                        adapter.recyclerView.post { refreshData(adapter) }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The answer is reset first so that a checkedId matching no child, such as -1
                // after clearCheck, leaves it null rather than stale.
                component.answer = null
                for (i in 0 until binding.radioGroup.childCount) {
                    val childAt = binding.radioGroup.getChildAt(i)
                    if (checkedId == childAt.id) {
                        component.answer = childAt.tag as? String
                        // With an empty or null rightAnswer every choice gets the normal drawable;
                        // only a known, different right answer shows the error icon.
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

        private fun onCheckboxChanged(
            item: InnerComponent,
            binding: MatchItemQuestionnaireCheckboxMultipleSelectionBinding,
            button: CompoundButton,
            checked: Boolean,
        ) {
            // The answer is rebuilt from scratch in child order on each change, joining checked
            // tags with commas, e.g. tags "A" and "C" checked give "A,C".
            item.answer = null
            for (i in 0 until binding.linearCheckBoxContainer.childCount) {
                val childAt = binding.linearCheckBoxContainer.getChildAt(i)
                if ((childAt as? CheckBox)?.isChecked == true) {
                    if (TextUtils.isEmpty(item.answer)) {
                        item.answer = (childAt as? CheckBox)?.tag as? String
                    } else {
                        item.answer = item.answer + "," + (childAt as? CheckBox)?.tag as? String
                    }

                    // The right-answer test is a substring check on the whole rightAnswer string,
                    // so tag "A" counts as right whenever rightAnswer contains "A" anywhere, for
                    // example "AB".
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

        private fun openImagePicker(
            adapter: CountryComponentAdapter,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
            item: InnerComponent,
        ) {
            adapter.imageAdapter = adapterRef.get()
            adapter.currentItem = item
            // The image adapter and current item are recorded before this guard, so even a
            // disabled or read-only item becomes currentItem, though no picker opens.
            if (BindStateHelper.isOne(item.disabled) || adapter.readOnly) {
                return
            }
            val currentCount = adapter.imageAdapter?.data?.size ?: 0
            // Remaining capacity is requireLimit, or 1 when absent, minus images already held;
            // e.g. a limit of 5 with 2 shown allows 3 more. The result can reach zero or go
            // negative when the list is already full.
            val maxImageSelectable = (item.requireLimit ?: 1) - currentCount
            PictureSelector.create(adapter.context as? Activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine.create())
                .setMaxSelectNum(maxImageSelectable)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .setCompressEngine(CompressEngine.create())
                .isGif(true)
                .setSelectedData(ArrayList())
                .forResult(188)
        }

        private fun previewImages(
            adapter: CountryComponentAdapter,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
            view: View?,
            position: Int,
        ) {
            PictureSelector.create(adapter.context as? Activity)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(ImageEngine.create())
                .startActivityPreview(position, false, adapterRef.get()?.data as ArrayList<LocalMedia>?)
        }

        private fun syncImageAnswers(
            item: InnerComponent,
            adapterRef: AtomicReference<ComponentDataAdapter?>,
        ) {
            // The answer is recomputed as comma-joined originalPath values of the current image
            // list, so it always mirrors the list and is null when the list is empty.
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
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before showing a picker so the picker is not covered by the
            // soft input.
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            adapter.showOptionPicker(binding.tvSelection, item)
        }

        private fun onCountrySelectedClick(
            binding: MatchItemQuestionnaireCountrySelectedCombineTextShowBinding,
            adapter: CountryComponentAdapter,
            item: InnerComponent,
            view: View?,
        ) {
            binding.ivExpandedState.setImageDrawable(
                ContextCompat.getDrawable(adapter.context, R.drawable.match_icon_recovery_display)
            )
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvSelection.windowToken, 0)
            binding.tvSelectionTip.visibility = View.VISIBLE
            binding.etSingleLine.visibility = View.VISIBLE
            // countryList is filled asynchronously; until it arrives the selector cannot be built,
            // so the user is told to retry. The expand icon and tip views have already changed by
            // this point.
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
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
            // Navigation needs a selected option because item.answer is passed as the "type"
            // argument; clickedPosition is saved so the result for request 273 can be written back
            // to this row.
            if (!TextUtils.isEmpty(item.answer)) {
                adapter.clickedPosition = holder.layoutPosition
                // Only a QuestionnaireActivity host can receive the result, so any other context
                // silently does nothing.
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
            binding.ivExpandedState.setImageDrawable(
                ContextCompat.getDrawable(adapter.context, R.drawable.match_icon_recovery_display)
            )
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvCountryRegion.windowToken, 0)
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
            // The stored answer is a JSON form of CountryAdvanceAssemblyBean; an empty answer
            // starts from a fresh bean so its nationality is the default.
            val countryAdvanceAssemblyBean = if (TextUtils.isEmpty(item.answer)) {
                CountryAdvanceAssemblyBean()
            } else {
                JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
            }
            // The nationality before the change is captured so the change handler can compare it
            // with the newly picked country.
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
    }

}
