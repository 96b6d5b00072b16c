/*
 * Collects a new password, validates it with PhoneValidator and hands it back encrypted to the
 * activity that launched this screen through start. A valid entry finishes with RESULT_OK and a
 * "password" extra, while an invalid one shows a toast and keeps the screen open for another try.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import app.util.CryptoUtils
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import base.BaseActivity
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthActivitySetPasswordBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat

class SetPasswordActivity : BaseActivity() {

    companion object {

        /**
         * Request code that the launching activity matches in onActivityResult to recognise this
         * screen's result.
         */
        const val CODE = 291

        /**
         * Requires an Activity rather than any Context because startActivityForResult is only
         * available on Activity.
         */
        fun start(context: Activity) {
            context.startActivityForResult(Intent(context, SetPasswordActivity::class.java), CODE)
        }
    }

    // Inflates the binding on first access and sets it as the content view
    private val vb by lazy {
        AuthActivitySetPasswordBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).create()
    }

    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
        vb.tvConfirm.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Leading and trailing spaces are dropped first, so "  abc1 " is validated and
            // encrypted as "abc1".
            val password = vb.etSetPassword.text.toString().trim()
            if (PhoneValidator.isValidPassword(password)) {
                val intent = Intent()
                // Only the encrypted form of the password is put into the result intent.
                intent.putExtra("password", CryptoUtils.encrypt(password))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.show("请填写正确的密码")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }
}
