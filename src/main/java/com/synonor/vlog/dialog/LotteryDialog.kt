/*
 * Shows a full-screen transparent dialog with an advertisement image and a close button. Tapping
 * the image opens the lottery page in a web view, with the login token and a terminal type
 * appended to the URL. Either tap runs the optional dismissCallback and then cancels the dialog.
 * onCreate prepares the window before it wires the views and listeners.
 */
package com.synonor.vlog.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lanvonor.szxd.z_new_szxd.dialog.DialogWindowHelper
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.vlog.R
import com.synonor.vlog.databinding.DialogLotteryLayoutBinding
import androidx.core.content.ContextCompat

/**
 * Description:抽奖弹框
 */
class LotteryDialog(context: Context, private val lotteryUrl: String) :
    Dialog(context, R.style.ios_transparent) {
    var dismissCallback: (() -> Unit)? = null
    /**
     * The lazy block also calls setContentView, so the first access, in initListeners during
     * onCreate, is what attaches the layout to the dialog.
     */
    val binding by lazy {
        DialogLotteryLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    fun initListeners() {
        binding.ivAdvertisement.setOnClickListener { onAdvertisementClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setStatusBarColor(ContextCompat.getColor(context, R.color.vlog_color_80000000))
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        val windowLp = window?.attributes
        // DialogWindowHelper changes the attributes only on API 28 and later, but the attributes
        // are written back to the window on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (windowLp != null) {
                DialogWindowHelper.setAttributesMode(windowLp, 1)
            }
        }
        window?.setAttributes(windowLp)
        initViews()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        window?.setWindowAnimations(R.style.dialog_scale_anim)
        // Runs on each start so the dialog covers the whole screen, together with the scale
        // animation style.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun initViews() {

    }

    private fun onAdvertisementClick(view: View) {
        // Parameters are joined with "&", so lotteryUrl must already carry a query string: a URL
        // ending in "?id=5" becomes "?id=5&evidence=<token>&terminalType=1".
        OpenWebviewUtils.openWebView(
            context, lotteryUrl
                    + "&evidence=" + LoginManager.getToken()
                    + "&terminalType=1", null, false, false, false, null, false, null
        )
        // The callback runs before cancel, so the caller is notified before the dialog goes away.
        dismissCallback?.invoke()
        cancel()
    }

    private fun onCloseClick(view: View) {
        dismissCallback?.invoke()
        cancel()
    }
}
