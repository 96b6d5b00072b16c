/*
 * Collects a name, ID number, phone number and SMS code to look up certificates, then opens the
 * results screen. Getting a code takes two steps: tapping the code label checks the phone and
 * reveals the sliding verification fragment, and that fragment's finish callback sends the code
 * request and starts a countdown. Tapping next validates every field, checks the code with the
 * server, and only on success submits the query. The returned array goes to
 * CertificateQueryShowActivity.start.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Context
import android.view.View
import app.run.RunUtils
import app.util.ActivityLauncher
import util.ToastUtils
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCertificateQueryInputLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.SendCaptchaParam
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreQueryCaptchaCheckParam
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import api.ApiException
import api.ApiObserver
import io.reactivex.Observable
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class CertificateQueryInputActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so every view and
     * fragment lookup in this class goes through this property.
     */
    private val binding by lazy {
        ActivityCertificateQueryInputLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Found in the inflated layout rather than created here, so it depends on binding having set
     * the content view; the cast throws if the container holds another fragment type.
     */
    private val verificationFragment by lazy {
        supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as SlidingVerificationFragment
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("证书查询")
            .create()
    }

    override fun initView() {
        super.initView()
        // Runs when the slider check completes: the slider's token, scene, session id and
        // signature are sent with the trimmed phone number to request a code. The phone is read
        // again at this point, so an edit made after the tap is what gets sent.
        verificationFragment.verificationFinish = { ci: VerificationResultBean ->
            AppModule.instance.newService.sendCaptcha(
                SendCaptchaParam("10", ci.nc_token, binding.etPhoneNum.text.toString().trim(),
                    ci.scene, ci.csessionid, ci.sig)
            ).compose(RxSchedulers.applySchedulersWithLoading(this)).subscribe(object : ApiObserver<String>() {

                // On failure the slider is reloaded so the user can verify again.
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    verificationFragment.reLoad()
                }

                override fun onSuccess(data: String) {
                    // 60-second countdown before the code can be requested again
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(60)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe {
                            // interval fires at once and take(60) emits ticks 0 to 59. Ticks 0 to
                            // 58 show 59 minus the tick, so tick 0 shows 59s and tick 58 shows 1s.
                            // Tick 59 makes the label clickable again and resets the slider for
                            // the next request.
                            if (it.toInt() == 59) {
                                binding.tvObtainYzm.text = "重新获取"
                                binding.tvObtainYzm.isClickable = true
                                binding.tvObtainYzm.setTextColor(ContextCompat.getColor(this@CertificateQueryInputActivity, R.color.color_252631))
                                verificationFragment.reLoad()
                            } else {
                                binding.tvObtainYzm.text = "重新发送(${59 - it}s)"
                                binding.tvObtainYzm.isClickable = false
                                binding.tvObtainYzm.setTextColor(ContextCompat.getColor(this@CertificateQueryInputActivity, R.color.color_9B9EB0))
                            }
                        }
                    // Hides the slider once the code is sent; tapping the label again reveals it.
                    binding.fragmentContainerView.visibility = View.GONE
                }

            })
        }
        // Only validates the phone and shows the slider; the request itself waits for the slider
        // callback.
        binding.tvObtainYzm.setOnClickListener {
            Tracker.onClick(it)
            if (!RunUtils.isPhoneNumber(binding.etPhoneNum.text.toString().trim())) {
                ToastUtils.show("请输入格式正确的手机号！")
                return@setOnClickListener
            }

            binding.fragmentContainerView.visibility = View.VISIBLE
        }
        // The checks run in this order, and the first failure shows a toast and stops, so no
        // request goes out with an empty or malformed field.
        binding.tvNext.setOnClickListener {
            Tracker.onClick(it)
            if (android.text.TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                ToastUtils.show("请填写姓名")
                return@setOnClickListener
            }
            if (android.text.TextUtils.isEmpty(binding.etIdNumber.text.toString().trim())) {
                ToastUtils.show("请填写身份证号")
                return@setOnClickListener
            }
            // matches() needs the whole input to match, so this accepts exactly 15 digits, or 17
            // digits followed by a digit or an uppercase X; a lowercase x fails.
            if (!Pattern.compile("(^[0-9]{15}$)|([0-9]{17}([0-9]|X)\$)")
                    .matcher(binding.etIdNumber.text.toString().trim())
                    .matches()
            ) {
                ToastUtils.show("请填写正确的身份证号！")
                return@setOnClickListener
            }
            if (android.text.TextUtils.isEmpty(binding.etPhoneNum.text.toString().trim())) {
                ToastUtils.show("请填写手机号")
                return@setOnClickListener
            }
            if (!RunUtils.isPhoneNumber(binding.etPhoneNum.text.toString().trim())) {
                ToastUtils.show("请输入格式正确的手机号！")
                return@setOnClickListener
            }
            if (android.text.TextUtils.isEmpty(binding.etYzm.text.toString().trim())) {
                ToastUtils.show("请填写验证码")
                return@setOnClickListener
            }

            // The code is verified first, with the same type value as the send request and without
            // a loading indicator.
            AppModule.instance.newService.checkCaptcha(
                ScoreQueryCaptchaCheckParam(
                    binding.etYzm.text.toString().trim(),
                    "10",
                    binding.etPhoneNum.text.toString().trim()
                )
            ).compose(RxSchedulers.applySchedulersNoLoading(this)).subscribe(object : ApiObserver<Any>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                // Only a passing code check submits the query, and all four fields are read again
                // at this point.
                override fun onSuccess(data: Any) {
                    AppModule.instance.newService.commitCertificateQuery(
                        CertificateQueryCommitBean(
                            binding.etIdNumber.text.toString().trim(),
                            binding.etName.text.toString().trim(),
                            binding.etPhoneNum.text.toString().trim(),
                            binding.etYzm.text.toString().trim()
                        )
                    ).compose(RxSchedulers.applySchedulersWithLoading(this@CertificateQueryInputActivity))
                        .subscribe(object : ApiObserver<Array<CertificateQueryResultBean>>() {

                            override fun onError(e: ApiException?) {
                                ToastUtils.show(e?.errorMessage)
                            }

                            // The result array is handed to the display screen, which shows just a
                            // title bar when the array is empty.
                            override fun onSuccess(data: Array<CertificateQueryResultBean>) {
                                CertificateQueryShowActivity.start(this@CertificateQueryInputActivity, data)
                            }
                        })
                }
            })
        }
    }

    companion object {

        /**
         * Passes no extras, so the screen starts with empty fields.
         */
        fun start(context: Context) {
            ActivityLauncher.launch(context, CertificateQueryInputActivity::class.java)
        }
    }
}
