/*
 * Shows a form of components, such as registration details or race questions, in a list driven by
 * CountryComponentAdapter, and saves the answers back as JSON. The form is loaded from one of
 * several endpoints chosen from the intent extras. initData copies the extras into fields that the
 * title, the request choice and the save body all read later. Rows that open other screens return
 * through onActivityResult, which writes the result into the clicked component and redraws that
 * row. When disable_submit is true, the rows are read-only and the submit bar is hidden.
 */
package com.synonor.race.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.adapter.CountryComponentAdapter
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.CombineComponent
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.bean.RaceItemRegistration
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.bean.QuestionnaireDetailCommitBean
import com.synonor.race.bean.QuestionnaireDetailResultBean
import com.synonor.race.bean.SaveQuestionnaireInformationCommitBean
import com.synonor.race.databinding.MatchActivityQuestionnaireLayoutBinding
import app.race.api.ApiClient
import app.util.JsonUtils
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import app.init.RequestParams
import rx.RxSchedulers
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 报名信息 / 问卷：按 form_type 取表单，disable_submit 时只读
 */
@Route(path = "/match/questionnaire")
class QuestionnaireActivity : BaseActivity() {

    internal val binding: MatchActivityQuestionnaireLayoutBinding by lazy(
        QuestionnaireBindingInflater(this)
    )

    private var formType: String? = null
    private var formCode: Int? = null
    private var userId: String? = null
    private var accountId: String? = null
    /**
     * Zero means no saved record yet; a positive value is sent as the record id when fetching and
     * saving.
     */
    private var modifyId: Int = 0
    private var raceItemCode: Int? = null
    private var raceId: String? = null
    private var specId: String? = null
    private var contestantsGroupNo: String? = null
    private var questionnaireName: String? = null
    private var disableSubmit = false
    private var sportId: String? = null
    private var subOrderId: String? = null
    private var applyTypeId: String? = null

    /**
     * lateinit: touching it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CountryComponentAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val extras = intent.extras
        formType = extras?.getString("form_type")
        // Numbers are read via toString, so an extra passed as either an Int or a String works: 12
        // or "12" both give 12. Text that is not a number gives null.
        formCode = extras?.get("form_code")?.toString()?.toIntOrNull()
        userId = extras?.get("user_id")?.toString()
        accountId = extras?.get("account_id")?.toString()
        modifyId = extras?.get("modify_id")?.toString()?.toIntOrNull() ?: 0
        raceItemCode = extras?.get("race_item_code")?.toString()?.toIntOrNull()
        raceId = extras?.get("race_id")?.toString()
        specId = extras?.get("spec_id")?.toString()
        contestantsGroupNo = extras?.get("contestants_group_no")?.toString()
        questionnaireName = extras?.getString("questionnaire_name")
        disableSubmit = extras?.getBoolean("disable_submit", false) ?: false
        sportId = extras?.get("sport_id")?.toString()
        subOrderId = extras?.get("sub_order_id")?.toString()
        applyTypeId = extras?.get("apply_type_id")?.toString()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle(questionnaireName ?: if (formType == "registration_form") "报名信息" else "赛事答题")
            .setShowDivider(false)
            .build()
    }

    override fun initView() {
        super.initView()
        adapter = CountryComponentAdapter(disableSubmit)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.bottom.visibility = if (disableSubmit) View.GONE else View.VISIBLE
        binding.tvCommit.setOnClickListener { submit() }
    }

    override fun loadData() {
        super.loadData()
        // Country failures are ignored and leave countryList unset. This request and the form
        // request below are not chained, so neither waits for the other.
        ApiClient.service.listAllCountries()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<MutableList<CountryInfoResultBean>>() {
                override fun onError(e: ApiException?) {
                }

                override fun onSuccess(result: MutableList<CountryInfoResultBean>?) {
                    adapter.countryList = result
                    adapter.notifyDataSetChanged()
                }
            })
        detailRequest()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<QuestionnaireDetailResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage.orEmpty())
                }

                override fun onSuccess(result: QuestionnaireDetailResultBean?) {
                    adapter.setList(result?.innerComponentList)
                }
            })
    }

    /**
     * Branches are tried top to bottom, so form type beats the order id. A trial-run report or an
     * auth question form uses its own endpoint; next, any non-empty subOrderId loads by order;
     * only then does contestantsGroupNo choose between the plain and group lookups. For example,
     * form type registration_form with subOrderId "A1" goes to getQuestionnaireWithOrder.
     */
    private fun detailRequest(): Observable<BaseResponse<QuestionnaireDetailResultBean>> {
        val service = ApiClient.service
        return when {
            formType == "footpath_trial_run" -> service.getTrialRunReportDetail(
                RequestParams.create()
                    .put("questionnaireId", formCode)
                    .put("raceId", raceId)
                    .put("sportId", sportId)
                    .put("accountId", accountId)
                    .build()
            )
            // formCode is sent as text, or as null when the extra was missing or not a number.
            formType == "auth_question" -> service.detailLabelForm(
                mapOf("formId" to formCode?.toString(), "applyTypeId" to applyTypeId)
            )
            !subOrderId.isNullOrEmpty() -> service.getQuestionnaireWithOrder(subOrderId)
            else -> {
                // A modifyId of 0 is sent as a null questionnaireInfoId. Null and empty group
                // numbers both take the plain lookup.
                val param = QuestionnaireDetailCommitBean(
                    formCode,
                    userId = userId,
                    itemId = raceItemCode,
                    accountId = accountId,
                    questionnaireInfoId = if (modifyId > 0) modifyId else null,
                    contestantsGroupNo = contestantsGroupNo
                )
                if (contestantsGroupNo.isNullOrEmpty()) {
                    service.detailQuestionnaire(param)
                } else {
                    service.getQuestionnaireWithContestantsGroup(param)
                }
            }
        }
    }

    private fun submit() {
        // Only components with required equal to 1 and a null answerValue block saving. The first
        // such one in list order is named in the toast, and an empty list passes.
        val missing = adapter.data.firstOrNull { it.required == 1 && it.answerValue == null }
        if (missing != null) {
            ToastUtils.show("请填写" + (missing.componentName ?: ""))
            return
        }
        // The whole component list is serialised with JsonUtils into questionnaireInfo, answers
        // included; id is null for a new record.
        val param = SaveQuestionnaireInformationCommitBean(
            id = if (modifyId > 0) modifyId else null,
            itemId = raceItemCode,
            questionnaireId = formCode,
            questionnaireInfo = JsonUtils.toJson(adapter.data),
            raceId = raceId,
            userId = userId,
            contestantsGroupNo = contestantsGroupNo
        )
        ApiClient.service.saveQuestionnaireInformation(param)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Int>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage.orEmpty())
                }

                override fun onSuccess(result: Int?) {
                    // The caller gets the saved record id as modify_id, falling back to the id
                    // this screen was opened with when the server returns null.
                    setResult(RESULT_OK, Intent().putExtra("modify_id", result ?: modifyId))
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null clickedPosition becomes -1, which getOrNull turns into a null item, so a result
        // is applied only to the row the adapter marks as clicked.
        val item = adapter.data.getOrNull(adapter.clickedPosition ?: -1)
        if (resultCode != RESULT_OK || data == null || item == null) return
        // Each request code maps to one kind of picker result; any other code returns before the
        // redraw.
        when (requestCode) {
            // 成绩搜索 / 手动填写成绩
            273 -> (item.combineComponent ?: CombineComponent().also { item.combineComponent = it })
                .combineExtendAnswer = JsonUtils.toJson(
                ScoreVerificationTransformationModel(
                    data.getStringExtra("raceName"), data.getStringExtra("raceScore"), data.getStringExtra("raceScoreImg")
                )
            )
            // 往届赛事名称
            546 -> item.answer = JsonUtils.toJson(
                (JsonUtils.fromJson(item.answer, MatchSelectionTransformationModel::class.java)
                    ?: MatchSelectionTransformationModel()).apply {
                    // The existing answer is parsed first so the model's other fields survive;
                    // only the past race name and its source, fixed at "1", change.
                    pastRaceName = data.getStringExtra("raceName")
                    pastRaceSource = "1"
                })
            // 成绩库赛事
            819 -> {
                // Without the parcel, the row is left as it is and not redrawn.
                val score = data.getParcelableExtra<RaceItemRegistration>("raceScoreData") ?: return
                val model = JsonUtils.fromJson(item.answer, BestInFerRaceScore::class.java) ?: BestInFerRaceScore()
                // A category of 1 fills the _half fields; anything else, including null, fills the
                // _full fields. For example, category 2 stores the name, "2" as the level and the
                // score in the _full set, keeping any earlier _half values.
                if (score.raceCategoryType == 1) {
                    model.bestInferRaceName_half = score.raceName
                    model.bestInferRaceLevel_half = score.raceCategoryType?.toString()
                    model.bestInferScore_half = score.raceScore
                } else {
                    model.bestInferRaceName_full = score.raceName
                    model.bestInferRaceLevel_full = score.raceCategoryType?.toString()
                    model.bestInferScore_full = score.raceScore
                }
                item.answer = JsonUtils.toJson(model)
            }
            else -> return
        }
        adapter.notifyItemChanged(adapter.clickedPosition ?: 0)
    }

    /**
     * 日期选择，回传 yyyy-MM-dd HH:mm:ss
     */
    fun showDatePicker(callback: (String) -> Unit) {
        // Formatting uses the device's default locale; the picker's second callback argument is
        // ignored.
        TimePickerBuilder(this) { date, _ ->
            callback(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date))
        }.build().show()
    }
}
