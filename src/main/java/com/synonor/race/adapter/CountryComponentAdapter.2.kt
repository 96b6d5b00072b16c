package com.synonor.race.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.JsonUtils
import util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.race.activity.QuestionnaireActivity
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import com.synonor.race.databinding.MatchItemQuestionnaireMatchSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding
import com.synonor.race.databinding.MatchItemQuestionnaireScoreCheckBinding
import com.synonor.router.navigator.Router
import picker.DialogHelper
import picker.RegionPicker
import engine.CompressEngine
import engine.ImageEngine
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.concurrent.atomic.AtomicReference

class CountryComponentAdapter(private val readOnly: Boolean) :
    BaseMultiItemQuickAdapter<InnerComponent, BaseViewHolder>(), LoadMoreModule {
    /**
     * Item waiting for the gallery result, set just before the picker opens.
     */
    private var currentItem: InnerComponent? = null
    private var imageAdapter: ComponentDataAdapter? = null
    private var countryList: List<CountryInfoResultBean>? = null
    private var autoClearOnMismatch: Boolean? = null

    // 最近一次点击的条目位置
    private var clickedPosition: Int? = null

    companion object {
        /**
         * 打开地区选择器，选择结果交由 [RegionChangeHandler] 处理
         */
        fun onUploadImageClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnaireCountryAdvanceBinding,
            item: InnerComponent, adapter1: ComponentDataAdapter,
            adapter2: ComponentDataAdapter, adapter3: ComponentDataAdapter,
            adapter4: ComponentDataAdapter,
            adapter5: ComponentDataAdapter,
            uploadImgContainerAssembly: List<CountryAdvanceAssemblyBean>,
            uploadImgTitleAssembly: List<CountryAdvanceAssemblyBean>,
            uploadImgRequiredAssembly: List<CountryAdvanceAssemblyBean>,
            it: View?
        ) {
            val instance = RegionPicker.getInstance(adapter.context)
            // The picker result is applied by the handler, which receives every image list so it
            // can rebuild the upload sections for the chosen region.
            instance?.showPickerView(adapter.context as QuestionnaireActivity, null,
                RegionChangeHandler(
                    binding, item, adapter, adapter1, adapter2, adapter3,
                    adapter4, adapter5, uploadImgContainerAssembly, uploadImgTitleAssembly, uploadImgRequiredAssembly
                )
            )
        }

        fun onBirthdayClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnaireCountryAdvanceBinding,
            item: InnerComponent, it: View?
        ) {
            // Other host activities are ignored because the date dialog is an extension on this
            // activity type.
            val activity = adapter.context as? QuestionnaireActivity ?: return
            with(DialogHelper) {
                activity.showDatePicker {
                    // The picker returns a full date-time; it is reduced to the date part, e.g.
                    // "2000-01-02 00:00:00" becomes "2000-01-02".
                    val timeStr = DateUtils2.format(
                        DateUtils2.parse(
                            it,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "yyyy-MM-dd"
                    )
                    binding.tvDateOfBirth.text = timeStr
                    // The answer holds a JSON object; only the birthday is replaced so the other
                    // fields written by other views are kept.
                    val bean =
                        JsonUtils.fromJson(item.answer, CountryAdvanceAssemblyBean::class.java)
                    bean.birthday = timeStr
                    item.answer = JsonUtils.toJson(bean)
                }
            }

        }

        fun onPickerSelectionClick(
            adapter: CountryComponentAdapter, binding: MatchItemQuestionnairePickerSelectionBinding,
            item: InnerComponent, view: View
        ) {
            // The keyboard is hidden first so it does not cover the date dialog.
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
                    // Unlike the birthday, this answer is the plain date string, not JSON.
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
                    // Only a real change of the chosen option resets the answer; re-checking the
                    // same button keeps the race name, source, best score and certificate already
                    // entered.
                    if (model.pastEvents != radioButton.tag as? String) {
                        model.pastEvents = radioButton.tag as? String
                        // These fields belong to the previously chosen option, so they are cleared
                        // together before the new option is written back into the answer.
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
            // Runs on every check, changed or not, so the race name views always follow the
            // current answer.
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
            // A manually typed race name takes precedence, so the search page only opens when the
            // text field is blank after trimming.
            if (binding.edRaceNameValue.text.toString().trim().isNotEmpty()) {
                return
            }
            val activity = adapter.context as? AppCompatActivity ?: return
            /** 记录本次点击的位置 */
            adapter.clickedPosition = holder.layoutPosition
            // 546 is the request code the search result is matched on when it returns to the
            // activity.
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
            // Once a race name has been picked from the search, the free-text field is locked so
            // the two sources cannot both hold a value.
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
            // The country list is filled asynchronously, so a null list means it has not arrived
            // yet and no picker can be built.
            if (adapter.countryList == null) {
                ToastUtils.show("请稍后再试")
                return
            }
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
            // Every item of view type 22 is checked; with several such items the toast or the
            // picker can open more than once, and with none nothing opens.
            adapter.data.forEach {
                if (it.itemViewType == 22) {
                    // The toast shows only when automatic clearing is explicitly false and the
                    // type 22 answer is empty; a null flag lets the picker open.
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
            // Without level options there is nothing to pick from, so the keyboard is left as is
            // and no picker opens.
            val list = item.extendCfg?.raceCategoryTypeSelect
            if (list.isNullOrEmpty()) {
                return
            }
            val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvBestSelfRaceLevel.windowToken, 0)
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
            adapter.openScoreMatchList()
        }

        fun onShowAddStateClick(
            item: InnerComponent,
            adapter: CountryComponentAdapter,
            v: View
        ) {
            // Only the flag changes, but the whole list is refreshed so every row rebinding from
            // it picks the new state.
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
            // The image list and item are stored before the disabled check so the result of the
            // picker, delivered later to the activity, can be routed back to them.
            adapter.imageAdapter = mAdapter.get()
            adapter.currentItem = item
            if (BindStateHelper.isOne(item.disabled) || adapter.readOnly) return
            val count = (adapter.imageAdapter?.data?.size ?: 0)
            // Remaining room is the limit minus images already shown; with no limit set the limit
            // is 1, so one existing image gives 0 and two give -1, a value passed on unchecked.
            val max = (item.requireLimit ?: 1) - count
            PictureSelector.create(adapter.context as? Activity)
                .openGallery(SelectMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(ImageEngine.create())
                .setMaxSelectNum(max) // 最大图片选择数量
                .setMinSelectNum(1) // 最小选择数量
                .setImageSpanCount(4) // 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isDisplayCamera(true) // 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(CompressEngine.create()) // 压缩引擎
                .isGif(true)  // 是否显示gif图片
                .setSelectedData(ArrayList())
                .forResult(188)
        }

        /**
         * 打开图片预览
         */
        fun openPicturePreview(
            adapter: CountryComponentAdapter,
            mAdapter: AtomicReference<ComponentDataAdapter?>, view: View, position: Int
        ) {
            val context = adapter.context
            PictureSelector.create(context as? Activity)
                .openPreview()
                .isHidePreviewDownload(true)
                .setImageEngine(ImageEngine.create())
                .startActivityPreview(position, false, mAdapter.get()?.data as ArrayList<LocalMedia>?)
        }
    }
}
