/*
 * Drives an organization sign-up screen: choosing a type, entering a name and credit code,
 * verifying the phone through a slide check, and submitting. Typing a name either searches a
 * company list or looks up details, depending on whether the chosen type needs a credit code.
 * Picking a result fills the name and fetches details that prefill the credit code. Two forwarding
 * watchers stay attached to the text fields while their targets are swapped or cleared, so
 * programmatic setText calls don't retrigger lookups. Submitting validates every field, copies the
 * input and any looked-up details into one shared OrganizationDetailInfo, and posts it.
 */
package com.synonor.account.activity

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import api.ApiManager
import base.BaseActivity
import listener.ClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.account.R
import com.synonor.account.adapter.CreditCodeCompanyAdapter
import com.synonor.account.databinding.ActivityRegisterByOrganizationBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.entity.ConditionKeyValue
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IAuthService
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import com.synonor.router.navigator.Router
import app.init.AppConfig
import api.ApiException
import api.ApiObserver
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import androidx.core.content.ContextCompat
import rx.RxSchedulers
import app.util.CryptoUtils
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils

@Route(
    path = "/account/organizationRegister"
)
/**
 * Reached through the router path in the annotation above; all state lives in this activity's
 * fields and is driven from initView.
 */
class RegisterByOrganizationActivity : BaseActivity() {

    /**
     * Taken from the layout's fragment container in initView; null if that container holds another
     * fragment, in which case the slide-check callback is never registered.
     */
    private var slidingVerificationFragment: SlidingVerificationFragment? = null

    /**
     * Index of the last picked type, passed back to the picker so it reopens on the same entry; 0
     * matches the default that applyDefaultType selects.
     */
    private var pickerIndex: Int = 0

    /**
     * The first access inflates the layout and also calls setContentView, so whichever code
     * touches binding first attaches the view.
     */
    private val binding by lazy {
            ActivityRegisterByOrganizationBinding.inflate(layoutInflater).also { setContentView(it.root) }
        }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .build()
    }

    /**
     * One instance reused for every submit attempt; validateInputs overwrites its fields in place
     * before submitRegistration posts it.
     */
    private val organizationInfo: OrganizationDetailInfo = OrganizationDetailInfo()

    /**
     * Stays -1 until applyDefaultType sets it from the first type in the list; needsCreditCode
     * reads it.
     */
    private var organizationType: Int = -1

    /**
     * Set only after a successful slide check; cancelCountDown clears it when the screen is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    private var pendingType: Int = -1

    /**
     * Result of the last successful name lookup; validateInputs copies its address, legal-person
     * and icon fields into the submitted info.
     */
    private var lookedUpInfo: OrganizationDetailInfo? = null

    private val companyAdapter by lazy {
        CreditCodeCompanyAdapter()
    }

    /**
     * Target of organizationNameWatcher; null mutes the name field's lookups.
     */
    private var nameWatcher: TextWatcher? = null

    /**
     * Target of creditProxyWatcher; null mutes the credit-code check, for example while a lookup
     * result is written into that field.
     */
    private var creditWatcher: TextWatcher? = null

    /**
     * The name field's normal behavior, installed as nameWatcher.
     */
    private val companySearchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Types that need a credit code search a company list on every change. Other types
            // look up details directly once at least 3 characters are typed, so "ab" does nothing
            // and "abc" triggers a lookup.
            if (needsCreditCode()) {
                searchCompanies(s.toString())
            } else {
                if ((s?.length ?: 0) >= 3) {
                    loadOrganizationDetail(s.toString())
                }
            }
        }
    }

    /**
     * The credit-code field's normal behavior, installed as creditWatcher; it checks the code on
     * every change.
     */
    private val creditCodeWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                checkCreditCode()
            }
        }
    }

    // Forwards to the currently active watcher so it can be swapped or muted at runtime
    private val organizationNameWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            nameWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            nameWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            nameWatcher?.afterTextChanged(s)
        }
    }

    /**
     * Same forwarding scheme as the name field, delegating to creditWatcher.
     */
    private val creditProxyWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            creditWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            creditWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            creditWatcher?.afterTextChanged(s)
        }
    }

    /**
     * Wires the type picker, text watchers, company list, send-code button, submit button and
     * slide-check callback.
     */
    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
        // Cast with as? so a missing or different fragment leaves the field null instead of
        // throwing.
        slidingVerificationFragment =
            (supportFragmentManager?.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment)
        // Runs before the watchers are attached, so the default type is set before any typing
        // reaches needsCreditCode.
        applyDefaultType()
        binding.tvOrganizationType.setOnClickListener {
            showOrganizationTypePicker(
                pickerIndex,
                organizationTypes(),
                { item ->
                    val type = item.value.toIntOrNull() ?: 1
                    // Changing the type clears old search results, because needsCreditCode may now
                    // give the other answer and the old results no longer fit.
                    if (type != organizationType) {
                        resetCompanyList()
                    }
                    organizationType = type
                    binding.tvOrganizationType.text = item.show
                }
            )
        }
        // The forwarding watchers are attached once and never removed; later code changes behavior
        // only by reassigning nameWatcher and creditWatcher.
        binding.etOrganizationName.addTextChangedListener(organizationNameWatcher)
        binding.etUnifiedSocialCreditCode.addTextChangedListener(creditProxyWatcher)
        // Installs the initial targets. Until these assignments run, both forwarders have nothing
        // to call.
        kotlin.run {
            nameWatcher = companySearchWatcher
            creditWatcher = creditCodeWatcher
        }
        binding.tvSendVerityCode.setOnClickListener { showVerificationPanel() }
        binding.rvCompanyName.adapter = companyAdapter
        // Picking a company fills the name field without searching again, then looks up that name.
        companyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = companyAdapter.data[position] as QccFuzzySearchInfo
            // Both targets are cleared so the setText below doesn't start a new search.
            // creditWatcher stays null until loadOrganizationDetail's callback restores it, which
            // keeps the prefilled credit code from triggering checkCreditCode.
            nameWatcher = null
            creditWatcher = null
            binding.etOrganizationName.setText(item.name)
            binding.rvCompanyName.visibility = View.GONE
            // The name watcher is restored right after setText, since only the write made above
            // had to be muted.
            nameWatcher = companySearchWatcher
            loadOrganizationDetail(item.name)
            KeyboardUtils.hideKeyboard(this)
        }
        // Nothing is sent unless validateInputs passes, and that call is also what fills
        // organizationInfo.
        binding.tvNextStep.setOnClickListener {
            if (validateInputs()) {
                submitRegistration()
            }
        }
        // Called when the slide check completes; the callback's argument carries the token, scene,
        // session id and signature passed on below.
        slidingVerificationFragment?.setVerificationFinish {
            val mobile: String = binding.etLoginPhone.text.toString()
            // The phone is checked again here because it may have been edited after the panel
            // opened.
            if (!PhoneValidator.isValidPhone(mobile)) {
                ToastUtils.showToast(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                LoginHelper.getInstance().also { helper: LoginHelper ->
                    helper.verifySlideCaptcha(
                        "6",
                        it.nc_token,
                        it.scene,
                        it.sessionId,
                        it.sig,
                        mobile,
                        this@RegisterByOrganizationActivity,
                        {
                            // Runs only when the server accepts the slide check. It saves the
                            // button label so onFinish can put it back.
                            val sendText = binding.tvSendVerityCode.text
                            binding.tvSendVerityCode.isEnabled = false
                            // Counts 60 seconds in 1-second ticks; for example, 59,000 ms left
                            // shows "59s".
                            countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.tvSendVerityCode.text = "${millisUntilFinished / 1000}s"
                                }

                                override fun onFinish() {
                                    binding.tvSendVerityCode.isEnabled = true
                                    binding.tvSendVerityCode.text = sendText
                                }
                            }.start()
                        },
                        { }
                    )
                }
            }
            // Whatever the outcome, the slide widget is reset and hidden, so the next tap on the
            // send button starts a fresh check.
            slidingVerificationFragment?.reLoad()
            binding.fragmentContainerView.visibility = View.GONE
        }
    }

    /**
     * Cancels any running countdown so it stops updating the button after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing a toast: name,
     * credit code when the type needs one, phone, verification code, matching passwords, then
     * password format. Only after all of them pass is organizationInfo filled in.
     */
    private fun validateInputs(): Boolean {
        val organizationName: String = binding.etOrganizationName.text.toString()
        val creditCode: String = binding.etUnifiedSocialCreditCode.text.toString()
        val phone: String = binding.etLoginPhone.text.toString()
        val verityCode: String = binding.etVerityCode.text.toString().trim()
        val pwd: String = binding.etOrganizationPwd.text.toString()
        val confirmPwd: String = binding.etOrganizationConfirmPwd.text.toString()
        if (organizationName.isEmpty()) {
            ToastUtils.showToast("请填写企业名称")
            return false
        }
        if (needsCreditCode() && creditCode.isEmpty()) {
            ToastUtils.showToast("请填写统一社会信用代码")
            return false
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast(getString(R.string.please_fill_in_the_correct_phone_number))
            return false
        }
        if (verityCode.isEmpty()) {
            ToastUtils.showMessage("请填写正确的验证码")
            return false
        }
        // Equality is checked before format, so two different passwords report the mismatch even
        // when one of them also has a bad format.
        if (pwd != confirmPwd) {
            ToastUtils.showToast("您两次输入的密码不同，请重新输入")
            return false
        }
        if (!PhoneValidator.isValidPassword(pwd)) {
            ToastUtils.showToast("密码必须为6-20位数字与字母组合")
            return false
        }
        organizationInfo.also {
            it.organizationType = (organizationType)
            it.organizationName = (organizationName)
            // Only types that need it overwrite the credit code; for other types the field keeps
            // any value it already had.
            if (needsCreditCode()) {
                it.unifiedCreditCode = (creditCode)
            }
            it.accountPhone = (phone)
            it.captchaCode = (binding.etVerityCode.text.toString().trim())
            it.encryptType = "1"
            // The password is encrypted before it is stored; the plain text never goes into
            // organizationInfo.
            it.accountPassword = (CryptoUtils.encrypt(pwd))
        }
        // Skipped when no name lookup has succeeded, leaving these detail fields as they were.
        lookedUpInfo?.also {
            organizationInfo.businessScope = (it.businessScope)
            organizationInfo.certificateValidityTerm = (it.certificateValidityTerm)
            organizationInfo.legalPersonName = (it.legalPersonName)
            organizationInfo.legalPersonPhone = (it.legalPersonPhone)
            organizationInfo.registerAddress = (it.registerAddress)
            organizationInfo.registerProvinceCode = (it.registerProvinceCode)
            organizationInfo.registerCityCode = (it.registerCityCode)
            organizationInfo.registerDistrictCode = (it.registerDistrictCode)
            organizationInfo.organizationIcon = (it.organizationIcon)
        }
        return true
    }

    /**
     * Hides the list and gives the adapter a new empty list.
     */
    private fun resetCompanyList() {
        binding.rvCompanyName.visibility = View.GONE
        companyAdapter.setList(emptyList<QccFuzzySearchInfo>().toMutableList())
    }

    /**
     * Calls onFinish itself after cancel, so the button is re-enabled and its label restored, then
     * drops the timer.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * Selects the first entry of organizationTypes; the early return only applies if that list
     * were empty.
     */
    private fun applyDefaultType() {
        val defaultType = organizationTypes().getOrNull(0) ?: return
        // A value that doesn't parse as a number falls back to type 1.
        organizationType = defaultType.value.toIntOrNull() ?: 1
        binding.tvOrganizationType.text = defaultType.show
    }

    /**
     * Of the five types listed, only value 3 skips the credit code.
     */
    private fun needsCreditCode(): Boolean {
        return organizationType == 1 || organizationType == 2 || organizationType == 4 || organizationType == 5
    }

    /**
     * The list order sets the picker order and pickerIndex, so the entry at index 2 has value 5,
     * not 3.
     */
    private fun organizationTypes(): List<ConditionKeyValue> {
        return listOf(
            ConditionKeyValue(1, "企业"),
            ConditionKeyValue(2, "政府单位"),
            ConditionKeyValue(5, "社会团体"),
            ConditionKeyValue(4, "个体工商"),
            ConditionKeyValue(3, "其他")
        )
    }

    /**
     * Fetches the first page of up to 10 matches for the typed text. An empty result or an error
     * hides the list instead of showing stale rows.
     */
    private fun searchCompanies(keyword: String) {
        val param = QccFuzzySearchParam()
        param.keyword = keyword
        param.pageNo = 1
        param.pageSize = 10
        param.pageQueryFlag = true
        // If the auth service can't be resolved as IAuthService, the search is silently skipped.
        val service = Router.navigate("/auth/service_impl") as? IAuthService ?: return
        service.searchQccCompanies(
            this,
            param,
            onSuccess = { list ->
                if (list.isNullOrEmpty()) {
                    binding.rvCompanyName.visibility = View.GONE
                } else {
                    // The list is shown and filled with the new results on any non-empty reply.
                    binding.rvCompanyName.visibility = View.VISIBLE
                    if (list.size > 4) {
                        companyAdapter.setList(list)
                    } else {
                        companyAdapter.setList(list)
                    }
                }
            },
            onError = { binding.rvCompanyName.visibility = View.GONE }
        )
    }

    /**
     * Queries the server only when the field holds exactly 18 characters; shorter or longer input
     * does nothing.
     */
    private fun checkCreditCode() {
        if (binding.etUnifiedSocialCreditCode.text.length == 18) {
            val service = Router.navigate("/auth/service_impl") as? IAuthService ?: return
            service.fetchOrganizationDetail(
                this,
                binding.etUnifiedSocialCreditCode.text.toString(),
                onSuccess = { data ->
                    if (data != null && data.hasCertified == true) {
                        // A code that is already certified shows the dialog; errors and
                        // uncertified results are ignored.
                        showAlreadyRegisteredDialog(data.organizationName, data.sourceOsId)
                    }
                },
                onError = { }
            )
        }
    }

    /**
     * Looks up details by name. On success it fills and locks the credit-code field, then keeps
     * the result for submission.
     */
    private fun loadOrganizationDetail(name: String?) {
        val service = Router.navigate("/auth/service_impl") as? IAuthService ?: return
        service.refreshOrganizationDetail(
            this,
            name,
            onSuccess = { data ->
                data?.also {
                    // The dialog is shown, but the fields are still filled below.
                    if (it.hasCertified == true) {
                        showAlreadyRegisteredDialog(it.organizationName, it.sourceOsId)
                    }
                    binding.etUnifiedSocialCreditCode.setText(it.unifiedCreditCode)
                    // The credit-code field is disabled once it is filled from a lookup, so it
                    // can't be typed into.
                    binding.etUnifiedSocialCreditCode.isEnabled = false
                    lookedUpInfo = it
                }
                if (needsCreditCode()) {
                    // On success and on error alike, the credit-code check is re-enabled only for
                    // types that need a code, undoing the mute set when a company was picked.
                    creditWatcher = creditCodeWatcher
                }
            },
            onError = {
                if (needsCreditCode()) {
                    creditWatcher = creditCodeWatcher
                }
            }
        )
    }

    /**
     * Posts the filled organizationInfo. Success shows a toast and opens the login screen.
     */
    private fun submitRegistration() {
        ApiManager.ApiClient.service().registerOrganization(organizationInfo)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<Any?>() {

                override fun onError(e: ApiException?) {
                    // For a null exception or any other code, the server's message is shown; for
                    // this one code, a fixed retry message is shown instead.
                    if (e == null || e.errorCode != 1004026) {
                        ToastUtils.showToast(e?.errorMessage)
                    } else {
                        ToastUtils.showToast("注册失败，请重试")
                    }
                }

                override fun onSuccess(data: Any?) {
                    ToastUtils.showToast("注册成功")
                    Router.startFromContext(
                        this@RegisterByOrganizationActivity, "/account/LoginActivity"
                    )
                }
            })
    }

    /**
     * Builds the dialog text by comparing the stored osId with this app's AppConfig.osId. If they
     * match, the user is told to log in directly; otherwise the text names the other app and
     * offers its account. Unknown ids map to an empty name.
     */
    private fun showAlreadyRegisteredDialog(
        organizationName: String?,
        osId: String?
    ) {
        var title = ""
        val currentAppName = when (AppConfig.osId) {
            "1001" -> "晨光 APP"
            "1002" -> "云帆 APP"
            "1003" -> "星跑 APP"
            else -> ""
        }
        if (AppConfig.osId == osId) {
            title = "【${organizationName}】已经注册，请直接登录，如果非本公司人员注册请直接联系400-0000000"
        } else {
            val existsAppName = when (osId) {
                "1001" -> "晨光 APP"
                "1002" -> "云帆 APP"
                "1003" -> "星跑 APP"
                else -> ""
            }
            title = "检测到【${organizationName}】已经登录星河旗下其他 APP【${existsAppName}】，是否用该账户直接登录${currentAppName}"
        }
        // Confirming only closes this screen; nothing else happens on confirm.
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .desc(title)
            .confirmText(if (AppConfig.osId == osId) "登录" else "立即登录")
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            })
            .show()
    }

    /**
     * Shows a bottom option picker. When an item is confirmed, it remembers the index in
     * pickerIndex and passes that item to the callback.
     */
    private fun showOrganizationTypePicker(
        options: Int,
        value: List<ConditionKeyValue>,
        `object`: (ConditionKeyValue) -> Unit
    ) {
        KeyboardUtils.hideKeyboard(this)
        val pv = OptionsPickerBuilder(this) { i, i2, i3, v ->
            pickerIndex = i
            `object`.invoke(value.get(i))
        }.setCancelText("取消")
            .setLineSpacingMultiplier(2f)
            .setSubmitText("确定")
            .setItemVisibleCount(5)
            .setCancelColor(ContextCompat.getColor(this, R.color.login_text_999999))
            .setSubmitColor(ContextCompat.getColor(this, R.color.login_text_333333))
            .isDialog(false)
            .build<ConditionKeyValue>()
        // An index of -1 is treated as 0, so the picker always opens on a valid row.
        pv.setSelectOptions(if (options == -1) 0 else options)
        pv.setPicker(value, null, null)
        pv.show()
    }

    /**
     * Opens the slide-check panel only for a valid phone number; the countdown starts later, in
     * the slide-check callback.
     */
    private fun showVerificationPanel() {
        KeyboardUtils.hideKeyboard(this)
        val mobile = binding.etLoginPhone.text.toString()
        if (!PhoneValidator.isValidPhone(mobile)) {
            ToastUtils.showToast(getString(R.string.please_fill_in_the_correct_phone_number))
        } else {
            binding.fragmentContainerView.visibility = View.VISIBLE
        }
    }
}
