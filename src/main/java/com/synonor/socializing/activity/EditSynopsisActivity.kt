/*
 * Edits the user's personal introduction. The screen starts from the introduction in the locally
 * stored user and shows a live character count. It posts the new text to modifyUserInfo, and once
 * the server accepts it, writes the text into the stored user and closes.
 */
package com.synonor.socializing.activity

import androidx.core.widget.addTextChangedListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoginManager
import com.synonor.socializing.bean.ModifyUserInfoCommitBean
import com.synonor.socializing.databinding.SocializingActivityEditSynopsisBinding
import api.ApiManager
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.ToastUtils

/**
 * 编辑个性签名
 */
@Route(path = "/socializing/editSign")
class EditSynopsisActivity : BaseActivity() {

    /**
     * The first access to binding inflates the layout and sets it as the content view, so touching
     * binding in initView is what gives the screen its views.
     */
    private val binding: SocializingActivityEditSynopsisBinding by lazy {
        SocializingActivityEditSynopsisBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView() {
        super.initView()
        binding.ivBackBtn.setOnClickListener { finish() }
        // The listener is added before setText so the count already reflects the loaded
        // introduction. A null introduction shows as empty text with a count of "0".
        binding.etSignMsg.addTextChangedListener { binding.tvMsgCount.text = "${it?.length ?: 0}" }
        binding.etSignMsg.setText(LoginManager.loadLongMarchUser().accountInfo?.introduction)
        binding.tvSaveBtn.setOnClickListener { saveSign(binding.etSignMsg.text.toString()) }
    }

    private fun saveSign(sign: String) {
        ApiManager.service().modifyUserInfo(ModifyUserInfoCommitBean(introduction = sign))
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    val user = LoginManager.loadLongMarchUser()
                    // The local copy changes only after success, so a failed request leaves the
                    // stored introduction as it was.
                    user.accountInfo?.introduction = sign
                    LoginManager.saveUser(user)
                    ToastUtils.show("保存成功")
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
