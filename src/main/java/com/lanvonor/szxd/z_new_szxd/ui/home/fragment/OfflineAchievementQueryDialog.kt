/*
 * Shows a centered, non-cancelable dialog that collects a name, ID number, phone number and SMS
 * code, checks the code with the server, and hands an AchievementOfflineQueryBean to the caller.
 * The "get code" button validates the inputs and reveals a slider-verification child fragment.
 * When the slider finishes, its callback requests an SMS code built from the slider result. The
 * confirm button then calls requestAchievement, which posts the code check and, on response,
 * dismisses the dialog, fills the bean, stores it in SharedPrefs and invokes onResult. queryType
 * (0 or 1) picks the title, the type string sent ("8" or "9") and the prefs key used for the
 * result.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.SharedPrefs
import util.ToastUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.AchievementOfflineQueryBean
import com.lanvonor.szxd.databinding.FragmentDialogOfflineResultsRealNameBinding
import com.lanvonor.szxd.z_new_szxd.bean.SendCaptchaParam
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreQueryCaptchaCheckParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import com.synonor.common.utils.LoginManager
import com.synonor.network.responseHandle.BaseResponse
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import androidx.core.content.ContextCompat

/**
 * queryType drives every branch below; only 0 and 1 set a title or send a check request.
 */
class OfflineAchievementQueryDialog(
    val queryType: Int = 0,
) : DialogFragment() {

    /**
     * Defaults to a no-op and is invoked only from the close icon, just before dismissing.
     */
    private var onCancel: () -> Unit = {}
    /**
     * Read publicly but replaced only through setOnResultListener; it is called with the freshly
     * built bean once a code check gets a response.
     */
    var onResult: (AchievementOfflineQueryBean?) -> Unit = {}
        private set

    /**
     * Created in onViewCreated; reLoad() is called after each check result or a rejected slider
     * callback so the slider can be tried again.
     */
    internal var verificationFragment: SlidingVerificationFragment? = null
    internal var countDownTimer: CaptchaCountDownTimer? = null

    /**
     * Replaced by a new bean on each code-check response, so fields from an earlier query never
     * carry over.
     */
    internal var queryBean: AchievementOfflineQueryBean? = null

    /**
     * Set in onCreateView and read only through safe calls, so code running without a view
     * silently does nothing.
     */
    internal var binding: FragmentDialogOfflineResultsRealNameBinding? = null

    companion object {
        fun create(
            queryType: Int
        ): OfflineAchievementQueryDialog {
            return OfflineAchievementQueryDialog(queryType)
        }

        /**
         * Returns the shown instance so listeners can still be attached; they are read only when
         * their events fire, so attaching them after show() still works.
         */
        fun show(
            mFragmentManager: FragmentManager,
            tag: String,
            queryType: Int
        ): OfflineAchievementQueryDialog {
            val dialog = create(queryType)
            dialog.show(mFragmentManager, tag)
            return dialog
        }
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setOnResultListener(listener: (AchievementOfflineQueryBean?) -> Unit) {
        onResult = listener
    }

    /**
     * Posts the typed code with the phone number for checking; the work happens in onResponse,
     * while onSuccess is left empty.
     */
    fun requestAchievement(code: String, name: String, idNumber: String, phoneNumber: String) {
        if (queryType == 0) {
            val checkParam =
                ScoreQueryCaptchaCheckParam(
                    code,
                    "8",
                    phoneNumber
                )

            AppModule.instance.newService.scoreQueryCaptchaCheck(checkParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<Any>() {
                    override fun onResponse(t: BaseResponse<Any>?) {
                        super.onResponse(t)
                        // The slider is reset and the dialog dismissed before the result is
                        // delivered, so the caller receives the bean after the dialog has closed.
                        verificationFragment?.reLoad()
                        dialog?.dismiss()
                        queryBean = AchievementOfflineQueryBean()
                        queryBean?.idCard = idNumber
                        queryBean?.name = name
                        // For type 0 the caller is notified first, then the bean (name and ID
                        // only) is stored through saveScoreData.
                        onResult(queryBean)
                        saveScoreData(queryBean)
                    }

                    override fun onSuccess(data: Any?) {}

                    override fun onFailure(ae: ApiException?) {
                        verificationFragment?.reLoad()
                        ToastUtils.show(ae?.errorMessage)
                    }
                })
        } else if (queryType == 1) {
            // Same flow as type 0, but the type string is "9" and the result is handled
            // differently below.
            val checkParam =
                ScoreQueryCaptchaCheckParam(
                    code,
                    "9",
                    phoneNumber
                )

            AppModule.instance.newService.scoreQueryCaptchaCheck(checkParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<Any>() {
                    override fun onResponse(t: BaseResponse<Any>?) {
                        super.onResponse(t)
                        verificationFragment?.reLoad()
                        dialog?.dismiss()
                        queryBean = AchievementOfflineQueryBean()
                        queryBean?.idCard = idNumber
                        queryBean?.name = name
                        // Only this branch records the phone number, and it stores the bean under
                        // its own prefs key directly rather than through saveScoreData.
                        queryBean?.phone = phoneNumber
                        SharedPrefs.putSerializable(
                            "public_achievement_info_bean",
                            queryBean
                        )
                        onResult.invoke(queryBean)
                    }

                    override fun onSuccess(data: Any?) {}

                    override fun onFailure(ae: ApiException?) {
                        verificationFragment?.reLoad()
                        ToastUtils.show(ae?.errorMessage)
                    }
                })
        }
    }

    /**
     * Stores the bean under the type-0 key; a null bean is passed straight to putSerializable.
     */
    internal fun saveScoreData(queryBean: AchievementOfflineQueryBean?) {
        SharedPrefs.putSerializable("score_data_info_bean", queryBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PavedDialogFragment)
        // A 60 s countdown ticking every second; the first tick reads about 60000 ms, which shows
        // as "60秒后重新获取".
        countDownTimer = CaptchaCountDownTimer(60000L, 1000L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so any layout params from the XML root are not applied; the
        // window width is set in onStart instead.
        binding = FragmentDialogOfflineResultsRealNameBinding.inflate(
            inflater, null, false
        )
        return binding?.root?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer when the view goes away, because its callbacks touch the binding and
        // call requireContext().
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog; only the close icon or a
        // code-check response dismisses it.
        isCancelable = false
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            val layoutParams =
                dialogWindow.attributes
            layoutParams.gravity = Gravity.CENTER
            val defaultDisplay =
                dialogWindow.windowManager.defaultDisplay
            val point =
                Point()
            defaultDisplay.getSize(point)
            // The width is 86% of the screen width; for example, a 1080 px screen gives (1080 ×
            // 0.86).toInt() = 928 px.
            layoutParams.width =
                (point.x * 0.86).toInt()
            dialogWindow.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (queryType == 0) {
            binding?.tvOfflineQueryTitle?.text = "田协共办赛事成绩数据"
        } else if (queryType == 1) {
            binding?.tvOfflineQueryTitle?.text = "大众选手等级达标查询"
        }

        binding?.tvName?.text = Html.fromHtml(
            "<font color='#FF514E'>*</font> <font color='#545759'>姓名</font>"
        )
        binding?.tvIdNumber?.text = Html.fromHtml(
            "<font color='#FF514E'>*</font> <font color='#545759'>证件号</font>"
        )
        binding?.tvPhoneNum?.text = Html.fromHtml(
            "<font color='#FF514E'>*</font> <font color='#545759'>手机号</font>"
        )
        // Pre-fills the phone field from the logged-in account; it stays editable.
        binding?.etPhoneNum?.setText(
            LoginManager.loadLongMarchUser().accountInfo?.accountPhone
        )

        binding?.tvYzm?.text = Html.fromHtml(
            "<font color='#FF514E'>*</font> <font color='#545759'>验证码</font>"
        )
        // The prompt text changes one word with queryType: any value other than 0 gets the type-1
        // wording.
        binding?.tvPrompt?.text = Html.fromHtml(
            "<font color='#FF514E'>*</font> " + "<font color='#858789'>该信息仅用于"
                    + (if (queryType == 0) "成绩" else "等级")
                    + "查询使用</font>"
        )

        binding?.ivCancel?.setOnClickListener {
            onCancel.invoke()
            dialog?.dismiss()
        }

        // The slider is placed in containerLayout, which the get-code button makes visible; if
        // binding is null, id 0 is used as the container.
        verificationFragment = SlidingVerificationFragment()
        childFragmentManager.beginTransaction()
            .add(binding?.containerLayout?.id ?: 0, verificationFragment!!)
            .show(verificationFragment!!)
            .commit()

        // The name, ID and code fields each recompute the confirm button state on every change;
        // the phone field has no watcher because updateConfirmButton does not read it.
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateConfirmButton()
            }
        })

        binding?.etIdNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateConfirmButton()
            }
        })

        binding?.etYzm?.addTextChangedListener(object : TextWatcher {


            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateConfirmButton()
            }
        })

        // After the slider check passes, request the SMS code
        verificationFragment?.verificationFinish = { verificationResultBean: VerificationResultBean ->
            val idCard = binding?.etIdNumber?.text?.toString()?.trim()
            if (idCard.isNullOrEmpty()) {
                // The ID is checked again here because it may have been cleared after the get-code
                // validation; the slider is reset so the user can retry.
                ToastUtils.show("请填写您的证件号码")
                verificationFragment?.reLoad()
            } else {
                // The type string matches the one requestAchievement later sends. The phone text
                // is passed untrimmed, unlike on confirm.
                val sendCaptchaParam =
                    SendCaptchaParam(
                        if (queryType == 1) "9" else "8",
                        verificationResultBean.nc_token,
                        binding?.etPhoneNum?.text.toString(),
                        verificationResultBean.scene,
                        verificationResultBean.csessionid,
                        verificationResultBean.sig
                    )
                // The SMS request's outcome is handled by RealNameVerifyCallback, which receives
                // this dialog.
                AppModule.instance.newService.sendCaptchaCode(sendCaptchaParam).compose(
                    RxSchedulers.applySchedulers()
                ).subscribe(RealNameVerifyCallback(this))
            }
        }

        // This button does not send anything itself; it only reveals the slider once
        // validateInputs passes.
        binding?.tvOfflineGetCode?.setOnClickListener {
            if (validateInputs()) {
                binding?.containerLayout?.visibility = View.VISIBLE
            }
        }

        binding?.tvOfflineAchievementQueryConfirm?.setOnClickListener {
            // trim { it <= ' ' } strips every leading and trailing character at or below a space,
            // including control characters, not just blanks.
            val name = binding?.etName?.text.toString().trim { it <= ' ' }
            val idNumber = binding?.etIdNumber?.text.toString().trim { it <= ' ' }
            val phoneNumber = binding?.etPhoneNum?.text.toString().trim { it <= ' ' }
            val code = binding?.etYzm?.text.toString().trim { it <= ' ' }

            // The checks run in the order name, ID, code, phone; only the first missing field is
            // reported.
            if (name.isEmpty()) {
                ToastUtils.show("请填写您的证件姓名")
                return@setOnClickListener
            }

            if (idNumber.isEmpty()) {
                ToastUtils.show("请填写您的证件号码")
                return@setOnClickListener
            }

            if (code.isEmpty()) {
                ToastUtils.show("请输入手机验证码")
                return@setOnClickListener
            }

            if (phoneNumber.isEmpty()) {
                ToastUtils.show("请填写您的手机号")
                return@setOnClickListener
            }

            requestAchievement(
                code,
                name,
                idNumber,
                phoneNumber
            )
        }
    }

    /**
     * Used only by the get-code button. The phone check is length-only: "1380013800" (10
     * characters) fails, while any 11 or more characters pass, digits or not.
     */
    fun validateInputs(): Boolean {
        val name = binding?.etName?.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            ToastUtils.show("请填写您的证件姓名")
            return false
        }

        val idCard = binding?.etIdNumber?.text?.toString()?.trim()
        if (idCard.isNullOrEmpty()) {
            ToastUtils.show("请填写您的证件号码")
            return false
        }

        val phoneNumber = binding?.etPhoneNum?.text?.toString()?.trim()
        if ((phoneNumber?.length ?: 0) < 11) {
            ToastUtils.show("手机号输入有误")
            return false
        }

        return true
    }

    /**
     * The confirm button turns grey and unclickable unless the name and ID are non-empty and the
     * trimmed code is exactly 6 characters. For example, "12345" or "1234567" stays grey, while
     * "123456" turns the accent color.
     */
    internal fun updateConfirmButton(
    ) {
        val name = binding?.etName?.text.toString().trim()
        if (name.isEmpty()) {
            binding?.tvOfflineAchievementQueryConfirm?.also {
                it.delegate.backgroundColor =
                    ContextCompat.getColor(it.context, R.color.color_D8D8D8)
                it.isClickable = false
            }
            return
        }

        val idCard = binding?.etIdNumber?.text.toString().trim()
        if (idCard.isEmpty()) {
            binding?.tvOfflineAchievementQueryConfirm?.also {
                it.delegate.backgroundColor =
                    ContextCompat.getColor(it.context, R.color.color_D8D8D8)
                it.isClickable = false
            }
            return
        }

        val code = binding?.etYzm?.text.toString().trim()
        if (code.length != 6) {
            binding?.tvOfflineAchievementQueryConfirm?.also {
                it.delegate.backgroundColor =
                    ContextCompat.getColor(it.context, R.color.color_D8D8D8)
                it.isClickable = false
            }
            return
        }


        binding?.tvOfflineAchievementQueryConfirm?.also {
            it.delegate.backgroundColor =
                ContextCompat.getColor(it.context, R.color.colorAccent)
            it.isClickable = true
        }
    }

    /**
     * 验证码倒计时
     */
    inner class CaptchaCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the default label and color and makes the get-code button clickable again.
         */
        override fun onFinish() {
            binding?.tvOfflineGetCode?.text = "获取验证码"
            binding?.tvOfflineGetCode?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_212121)
            )
            binding?.tvOfflineGetCode?.isClickable = true
        }

        /**
         * Shows whole seconds left by integer division; for example, 42300 ms displays "42秒后重新获取".
         * The button stays unclickable during the countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding?.tvOfflineGetCode?.text =
                "${millisUntilFinished / 1000}秒后重新获取"
            binding?.tvOfflineGetCode?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
            binding?.tvOfflineGetCode?.isClickable = false
        }
    }
}
