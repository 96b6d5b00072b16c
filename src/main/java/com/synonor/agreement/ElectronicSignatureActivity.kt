/*
 * Lets the user draw a signature, writes it as a JPEG in the app's files directory and uploads it
 * through the IUpload service found via the router. After upload, the saveSign extra picks the
 * path: true posts the URL with saveSignature and closes on success; false returns it to the
 * caller as "url" with RESULT_OK. AgreementActivity opens this screen with saveSign false and
 * request code 291, so it takes the second path.
 */
package com.synonor.agreement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.agreement.databinding.ActivityElectronicSignatureBinding
import com.synonor.agreement.param.SignatureSaveParam
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import rx.RxSchedulers
import util.ToastUtils
import java.io.File

@Route(path = "/agreement/ElectronicSign")
class ElectronicSignatureActivity : BaseActivity() {
    //反射调用inflate并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityElectronicSignatureBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityElectronicSignatureBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Stays true when the caller passes no "saveSign" extra.
     */
    private var saveSign = true//提交（上传到服务器）还是提交成功（打回表单）

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        saveSign = intent.extras?.getBoolean("saveSign", true) ?: true
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("采集签名")
            .build()
    }

    override fun initView() {
        binding.apply {
            tvClearOverride.setOnClickListener {
                signatureView.clear()
            }
            tvSubmitSignature.setOnClickListener {
                // The fixed name means each submission overwrites the previous file.
                val signatureFile = File(filesDir.path, "signature.jpg")
                if (signatureView.hasSignature()) {
                    // If writing the file fails, only a toast is shown and nothing is uploaded.
                    if (signatureView.save(signatureFile.path, true, 0)) {
                        // When the router returns something that is not an IUpload, the cast gives
                        // null and the tap does nothing.
                        val uploader =
                            Router.navigateFromContext(this@ElectronicSignatureActivity, "/upload/uploadFile") as? IUpload

                        uploader?.run {
                            upload(signatureFile, this@ElectronicSignatureActivity) { url ->
                                if (saveSign) {
                                    saveSignatureToServer(url)
                                } else {
                                    val resultIntent = Intent()
                                    resultIntent.putExtra("url", url)
                                    setResult(Activity.RESULT_OK, resultIntent)
                                    finish()
                                }
                            }
                        }

                    } else {
                        ToastUtils.show("保存失败")
                    }
                } else {
                    ToastUtils.show("请绘制签名")
                }

            }
        }


    }

    private fun saveSignatureToServer(path: String) {
        // On failure only the error is shown and the screen stays open, so the user can submit
        // again.
        AgreementApiManager.authService.saveSignature(SignatureSaveParam(path))
            .compose(RxSchedulers.bind(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.show("上传成功")
                    finish()
                }

                override fun onFailure(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }
            })
    }
}
