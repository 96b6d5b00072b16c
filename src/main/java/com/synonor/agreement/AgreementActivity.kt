/*
 * Shows a race disclaimer stored in shared preferences as rich text and lets the user agree to it,
 * optionally with a drawn signature. initData fills disclaimerInfo, and initView, initHead and the
 * rich text all read it, so they depend on that step having run first. The agree button stays
 * disabled until the text has been scrolled to its end, unless readStatus is 0. When
 * autographStatus is 1, agreeing opens the signature screen for a result; the returned URL is
 * posted with saveAutograph, the record is added to SignatureRecords.list, and finishAgreement
 * then closes the screen.
 */
package com.synonor.agreement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.agreement.databinding.ActivityAgreementBinding
import com.synonor.agreement.param.SaveAutoGraghParam
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.model.match.SaveAutographInfo
import com.synonor.router.navigator.Router
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import rx.RxSchedulers
import signature.SignatureRecords
import signature.SignatureStore
import app.util.JsonUtils
import app.util.SharedPrefs
import util.ToastUtils

@Route(path = "/agreement/agreement")
class AgreementActivity : BaseActivity() {

    //反射调用inflate并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityAgreementBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAgreementBinding
        setContentView(inflated.root)
        inflated
    }
    private var scrolledToEnd = false //是否滑动到底部
    /**
     * Carries the read-to-end state to the observer in initView, which enables and colours the
     * agree button.
     */
    private val readEndLiveData = MutableLiveData<Boolean>()

    private var disclaimerInfo: RaceDisclaimerInfo? = null

    override fun initView() {
        super.initView()
        binding.apply {
            if (disclaimerInfo?.autographStatus == 1) tvAgree.setText(R.string.agreement_agree_and_sign) else tvAgree.setText(R.string.agreement_agree)
            showRichContent(this)

            // The end counts only when scrollY equals the child height minus the viewport height,
            // e.g. 2400 − 1800 = 600. Nothing here sets it back to false.
            scrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    scrolledToEnd = true
                    readEndLiveData.value = true
                }
            }
            // Runs once the queue is idle after layout. If the content fits the viewport
            // (difference ≤ 0), it counts as read without scrolling; returning false removes the
            // handler.
            Looper.myQueue().addIdleHandler {
                scrolledToEnd =
                    scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight <= 0
                readEndLiveData.value = scrolledToEnd
                false
            }

            // With readStatus 0 the button is enabled whatever the scroll state.
            readEndLiveData.observe(this@AgreementActivity) { read ->
                val scrolled =
                    if (disclaimerInfo?.readStatus == 0) true else read//不必读，按钮状态特殊处理
                tvAgree.isEnabled = scrolled
                tvAgree.delegate.setBackgroundColor(ContextCompat.getColor(this@AgreementActivity, if (scrolled) R.color.colorPrimary else R.color.agreement_color_D8D8D8))
            }
            tvAgree.setOnClickListener {
                if (disclaimerInfo?.autographStatus == 1) {
                    // Request code 291 is matched in onActivityResult. saveSign false makes the
                    // signature screen return the URL instead of saving it itself.
                    Router.navigateForResult(
                        this@AgreementActivity,
                        291,
                        "/agreement/ElectronicSign",
                        bundleOf("saveSign" to false)
                    )
                } else {
                    finishAgreement()
                }

            }
            tvCancel.setOnClickListener {
                // The pending signature in SignatureStore is dropped before leaving.
                SignatureStore.clear()
                onBackPressed()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "url" extra still reaches submitSignature as null.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            val signatureUrl = data?.extras?.getString("url")
            submitSignature(signatureUrl)
        }
    }


    private fun showRichContent(binding: ActivityAgreementBinding) {
        // Turns e.g. style="color:#f00" into color="#f00" for the rich-text loader. Null content
        // becomes an empty string.
        val disclaimerText = disclaimerInfo?.content?.replace("style=\"color:", "color=\"") ?: ""
        RichTextManager.getInstance().loadRichText(this, disclaimerText, binding.richText)
    }

    private fun submitSignature(url: String?) {
        // Without disclaimer info, nothing is sent and the screen stays open.
        disclaimerInfo?.let {
            val param = SaveAutoGraghParam(
                url,
                it.raceId,
                it.id,
                it.statementType,
                it.itemId
            )

            AgreementApiManager.authService.saveAutograph(param).compose(RxSchedulers.bind(this))
                .subscribe(object : ApiObserver<SaveAutographInfo>() {
                    override fun onSuccess(data: SaveAutographInfo?) {
                        // A null result skips the add, but the toast and finish still happen.
                        data?.let { info -> SignatureRecords.list.add(info) }
                        ToastUtils.show("上传成功")
                        finishAgreement()
                    }

                    override fun onFailure(exception: ApiException?) {
                        ToastUtils.show(exception?.errorMessage)
                    }
                })
        }
    }

    private fun finishAgreement() {
        // Event 212996 with the collected records and the registered callback fire only when
        // SignatureStore holds no signature. The activity finishes either way.
        if (SignatureStore.signature == null) {
            EventBus.getDefault()
                .post(EventMessage(212996, 1, SignatureRecords.list))
            invokeFinish()
        }
        finish()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Reads the JSON that ReadStatementCommand writes under the same key, with an empty string
        // when none is stored.
        disclaimerInfo = JsonUtils.fromJson(
            SharedPrefs.getString("AGREEMENT_TEXT", ""),
            RaceDisclaimerInfo::class.java
        )
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle(disclaimerInfo?.title)
            .build()
    }

    companion object {
        /**
         * Held in the companion, so it outlives any one activity, and each registration replaces
         * the previous one.
         */
        var finishCallback: (() -> Unit)? = null

        fun registerFinishCallback(callback: () -> Unit) {
            finishCallback = callback
        }

        fun invokeFinish() {
            finishCallback?.invoke()
        }
    }
}
