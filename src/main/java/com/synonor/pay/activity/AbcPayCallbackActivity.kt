/*
 * A transparent activity that passes a bank payment callback's string extra to the shared pay
 * result handler, then closes at once.
 */
package com.synonor.pay.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.Keep

import base.BaseActivity
import com.synonor.common.R

import ui.PayResultHandler

@Keep
class AbcPayCallbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.CustomTransparent)
        // If window setup or the base onCreate throws, the error is only printed, and the extra is
        // still read and handled.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pass the bank's callback parameter on to the pay result handler
        val param = intent?.getStringExtra("from_bankabc_param")
        if (null != param) {
            PayResultHandler.handler.handleResult(param)
        }
        // Finishes whether or not the extra was present.
        finish()
    }

}
