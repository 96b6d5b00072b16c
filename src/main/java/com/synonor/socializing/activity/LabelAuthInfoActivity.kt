/*
 * Shows the label authentication screen, which pairs two server-side states: the account's
 * real-name check and a questionnaire-based label application for the `typeId` passed in the
 * intent. `loadData` starts both requests together, and each success handler caches its bean,
 * paints its own status row and then calls `updateSubmitButton`. The submit button therefore
 * always reflects whichever of the two beans have arrived so far. Leaving for real-name auth or
 * the questionnaire sets a flag, and `onResume` then refetches only the part that may have
 * changed. Submission posts `applyId` and closes the screen on success.
 */
package com.synonor.socializing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.ApiManager
import base.BaseActivity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.navigator.Router
import com.synonor.socializing.R
import com.synonor.socializing.bean.AccountAuthDetailInfo
import com.synonor.socializing.bean.LabelAuthDetailBean
import com.synonor.socializing.databinding.SocializingActivityLabelAuthInfoBinding
import api.ApiException
import api.ApiObserver
import androidx.core.content.ContextCompat
import rx.RxSchedulers
import util.ToastUtils

@Route(path = "/socializing/labelAuthInfo")
class LabelAuthInfoActivity : BaseActivity() {

    /**
     * Set just before navigating to real-name auth, so `onResume` refetches only the account state
     * when the user comes back.
     */
    private var reloadAuthOnResume = false
    /**
     * Set before opening the questionnaire, so `onResume` refetches the label detail and its
     * status texts.
     */
    private var reloadFormOnResume = false

    /**
     * The first access inflates the layout and calls `setContentView`, so the content view is
     * attached the first time `binding` is used.
     */
    private val binding by lazy {
        SocializingActivityLabelAuthInfoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * An absent extra becomes an empty string, which is still sent as `applyTypeId`.
     */
    private val typeId by lazy {
        intent?.getStringExtra("typeId").orEmpty()
    }

    /**
     * Falls back to 0 when the intent has no `formId`; the value is forwarded unchanged as
     * `form_code` to the questionnaire.
     */
    private val formId by lazy {
        intent?.getIntExtra("formId", 0)
    }

    /**
     * Stays null until `getAccountAuthDetail` succeeds; while it is null, every real-name check in
     * this class evaluates as not authenticated.
     */
    private var accountAuthInfo: AccountAuthDetailInfo? = null

    /**
     * Stays null until the detail request succeeds; while it is null, `updateSubmitButton` leaves
     * the button text unchanged and submission is blocked.
     */
    private var labelAuthDetail: LabelAuthDetailBean? = null

    /**
     * The id sent by `submitApply`; it is filled from the detail response or from the
     * questionnaire's `modify_id` result.
     */
    private var applyId = ""

    /**
     * Matched in `onActivityResult` to recognise the questionnaire's reply.
     */
    private val modifyRequestCode = 1005

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            ivBackBtn.setOnClickListener {
                finish()
            }
            // `realNameState` must be exactly false, so a click before the account info has loaded
            // (null) does nothing. For example, audit status 4 (failed) or null opens auth again,
            // while 2 or 3 is ignored.
            tvAuthState.setOnClickListener {
                with(ClickThrottle) {
                    it.throttleClick {
                        // Open real-name authentication unless it is under review or already passed
                        if (accountAuthInfo?.realNameState == false &&
                            (accountAuthInfo?.realNameAuthentication?.auditStatus != 2 &&
                                    accountAuthInfo?.realNameAuthentication?.auditStatus != 3)
                        ) {
                            reloadAuthOnResume = true
                            Router.navigate(this@LabelAuthInfoActivity, "/auth/REAL_NAME")
                        }
                    }
                }
            }
        }
    }

    /**
     * The two requests run independently and can finish in either order; `updateSubmitButton` is
     * written to cope with either bean still being null.
     */
    override fun loadData() {
        loadAccountAuthInfo()
        loadLabelAuthDetail(typeId)
    }

    /**
     * Uses the loading-dialog scheduler, unlike the account request, so this call is the one that
     * shows progress.
     */
    private fun loadLabelAuthDetail(typeId: String) {
        val params = mutableMapOf<String, String>()
        params["applyTypeId"] = typeId
        ApiManager.service().getLabelAuthDetail(params)
            .compose(RxSchedulers.applySchedulersWithLoading(this))
            .subscribe(object : ApiObserver<LabelAuthDetailBean>() {
                override fun onFailure(apiException: ApiException?) {
                    ToastUtils.show(apiException?.errorMessage)
                }

                override fun onSuccess(bean: LabelAuthDetailBean) {
                    labelAuthDetail = bean
                    applyId = labelAuthDetail?.applyId ?: ""
                    // Only `applyStatus` 0 and 1 change the row; any other value keeps the
                    // previous text and colour.
                    when (labelAuthDetail?.applyStatus) {
                        0 -> {
                            binding.tvInfoState.text = "去填写"
                            binding.tvInfoState.setTextColor(
                                ContextCompat
                                    .getColor(this@LabelAuthInfoActivity, R.color.colorAccent)
                            )
                        }
                        1 -> {
                            binding.tvInfoState.text = "已完成"
                            binding.tvInfoState.setTextColor(
                                ContextCompat
                                    .getColor(this@LabelAuthInfoActivity, R.color.common_color_545759)
                            )
                        }
                    }
                    // The listener is re-set on every successful load, so it reads the latest
                    // `auditStatus`; the form opens only for 0 (not submitted) or 3 (rejected).
                    binding.tvInfoState.setOnClickListener {
                        if (labelAuthDetail?.auditStatus == 3 || labelAuthDetail?.auditStatus == 0) {
                            reloadFormOnResume = true
                            Router.navigateForResult(
                                this@LabelAuthInfoActivity,
                                modifyRequestCode,
                                "/match/questionnaire",
                                bundleOf(
                                    "form_type" to "auth_question",
                                    "form_code" to formId,
                                    "apply_type_id" to this@LabelAuthInfoActivity.typeId,
                                    "questionnaire_name" to "身份认证信息"
                                )
                            )
                        }
                    }
                    // Runs after each detail load, so the button matches the new audit state even
                    // if the account info arrived first.
                    updateSubmitButton()
                }
            })
    }

    /**
     * The account request has no loading dialog, so when `loadData` fires both calls only one
     * dialog appears.
     */
    private fun loadAccountAuthInfo() {
        ApiManager.service().getAccountAuthDetail()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AccountAuthDetailInfo>() {
                override fun onFailure(apiException: ApiException?) {
                    ToastUtils.show(apiException?.errorMessage)
                }

                override fun onSuccess(info: AccountAuthDetailInfo) {
                    accountAuthInfo = info
                    // `realNameState == true` wins over any audit status; only otherwise does
                    // `auditStatus` choose the label.
                    if (accountAuthInfo?.realNameState == true) {
                        binding.tvAuthState.text = "已认证"
                        binding.tvAuthState.setTextColor(
                            ContextCompat.getColor(
                                this@LabelAuthInfoActivity,
                                R.color.common_color_545759
                            )
                        )
                    } else {
                        // Statuses 2, 3 and 4 show fixed grey labels; null or any other code falls
                        // into the accent-coloured call to action.
                        when (accountAuthInfo?.realNameAuthentication?.auditStatus) {
                            2 -> {
                                binding.tvAuthState.text = "审核中"
                                binding.tvAuthState.setTextColor(
                                    ContextCompat.getColor(
                                        this@LabelAuthInfoActivity,
                                        R.color.common_color_545759
                                    )
                                )
                            }
                            3 -> {
                                binding.tvAuthState.text = "已认证"
                                binding.tvAuthState.setTextColor(
                                    ContextCompat.getColor(
                                        this@LabelAuthInfoActivity,
                                        R.color.common_color_545759
                                    )
                                )
                            }
                            4 -> {
                                binding.tvAuthState.text = "审核失败"
                                binding.tvAuthState.setTextColor(ContextCompat.getColor(
                                    this@LabelAuthInfoActivity,
                                    R.color.common_color_545759
                                ))
                            }
                            else -> {
                                binding.tvAuthState.text = "去认证"
                                binding.tvAuthState.setTextColor(
                                    ContextCompat.getColor(
                                        this@LabelAuthInfoActivity,
                                        R.color.colorAccent
                                    )
                                )
                            }
                        }
                    }
                    updateSubmitButton()
                }
            })
    }

    /**
     * Recomputed after each load. Real name counts as done if `realNameState` is true or the audit
     * status is 3, and the questionnaire counts as done when `applyStatus` is 1.
     */
    private fun updateSubmitButton() {
        val realNameAuthed =
            accountAuthInfo?.realNameState == true || (accountAuthInfo?.realNameAuthentication?.auditStatus == 3)
        val questionAuthed = labelAuthDetail?.applyStatus == 1
        // Hidden first so that the message stays visible only while the state is 3 with a reason.
        binding.tvRejectMsg.visibility = View.GONE
        // A null detail matches no branch, so the button keeps its layout text until the detail
        // arrives.
        when (labelAuthDetail?.auditStatus) {
            0 -> {
                // 未提交审核
                binding.rtvSubmit.text = "提交审核"
                // The accent colour only hints that submission is possible; the click handler
                // below re-checks the same conditions.
                if (realNameAuthed && questionAuthed) {
                    binding.rtvSubmit.delegate
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                } else {
                    binding.rtvSubmit.delegate
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_D8D8D8))
                }
            }
            1 -> {
                // 审核中
                binding.rtvSubmit.text = "审核中"
                binding.rtvSubmit.delegate
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_D8D8D8))
            }
            2 -> {
                // 已通过
                binding.rtvSubmit.text = "审核通过"
                binding.rtvSubmit.delegate
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_D8D8D8))
            }
            3 -> {
                // 已驳回
                binding.rtvSubmit.text = "审核失败，请修改信息后重新提交"
                binding.rtvSubmit.delegate
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_D8D8D8))
                val reason = labelAuthDetail?.auditStatusDesc
                if (!reason.isNullOrEmpty()) {
                    binding.tvRejectMsg.text = reason
                    binding.tvRejectMsg.visibility = View.VISIBLE
                } else {
                    binding.tvRejectMsg.visibility = View.GONE
                }
            }
        }
        // The lambda captures the two flags from this call, and calling this method again replaces
        // the listener with fresh values. Example: account loaded but detail not yet loaded means
        // `questionAuthed` is false, so clicks are ignored.
        binding.rtvSubmit.setOnClickListener {
            with(ClickThrottle) {
                it.throttleClick {
                    if (realNameAuthed && questionAuthed &&
                        (labelAuthDetail?.auditStatus == 0 || labelAuthDetail?.auditStatus == 3)
                    ) {
                        submitApply()
                    }
                }
            }
        }
    }

    /**
     * On success the activity finishes without refreshing, and on failure it stays open with a
     * toast so the user can retry.
     */
    private fun submitApply() {
        val params = mutableMapOf<String, String>()
        params["applyId"] = applyId
        ApiManager.service().submitLabelAuth(params)
            .compose(RxSchedulers.applySchedulersWithLoading(this))
            .subscribe(object : ApiObserver<String>() {
                override fun onFailure(apiException: ApiException?) {
                    ToastUtils.show(apiException?.errorMessage)
                }

                override fun onSuccess(result: String) {
                    ToastUtils.show("提交成功")
                    finish()
                }
            })
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * Each flag is cleared before reloading, so a later resume without navigating does not repeat
     * the request.
     */
    override fun onResume() {
        super.onResume()
        if (reloadAuthOnResume) {
            reloadAuthOnResume = false
            loadAccountAuthInfo()
        }
        if (reloadFormOnResume) {
            reloadFormOnResume = false
            loadLabelAuthDetail(typeId)
        }
    }

    /**
     * This callback is delivered before `onResume`. If `reloadFormOnResume` is set and the reload
     * succeeds, `applyId` is then replaced by the server's value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and `RESULT_OK` must match; a cancelled questionnaire leaves
        // `applyId` unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == modifyRequestCode) {
            applyId = data?.getStringExtra("modify_id") ?: ""
        }
    }
}
