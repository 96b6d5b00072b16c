/*
 * Shows a bottom sheet where the user picks the backend environment, with the saved choice
 * highlighted. Each button writes its name to the net_state preference and then calls
 * AppConfig.switchEnvironment. applyNetState reads that preference back, so the write must happen
 * first. After the switch, a toast confirms it and the sheet is dismissed.
 */
package app.init

import android.content.Context
import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.synonor.network.BuildConfig
import com.synonor.network.R
import app.util.SharedPrefs
import util.ToastUtils
import androidx.core.content.ContextCompat

object EnvSwitcher {
    fun show(context: Context) {
        // Release builds started with environmentModel prod return here, which matches
        // applyNetState ignoring saved choices in that case.
        if (("release" == BuildConfig.BUILD_TYPE) && "release" == BuildConfig.BUILD_TYPE && ("prod" == AppConfig.environmentModel)) {
            return
        }
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.custom_dialog)
        val btnDebug = dialog.findViewById<Button?>(R.id.btn_debug)
        val btnDev = dialog.findViewById<Button?>(R.id.btn_dev)
        val btnStage = dialog.findViewById<Button?>(R.id.btn_stage)
        val btnRelease = dialog.findViewById<Button?>(R.id.btn_release)
        val btnHuoshan = dialog.findViewById<Button?>(R.id.btn_huoshan)
        // Reads the saved net_state, with the startup environment name as the fallback argument.
        val selectedNet = SharedPrefs.getString("net_state", AppConfig.environmentModel)
        // Every button is reset to white first, so only the current choice ends up blue.
        btnDebug?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnDev?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnStage?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnRelease?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnHuoshan?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        when (selectedNet) {
            "dev" -> {
                btnDev?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }

            "beta" -> {
                btnDebug?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }

            "prod" -> {
                btnRelease?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }

            "stage" -> {
                btnStage?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }

            "huoshan" -> {
                btnHuoshan?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }
        }
        // Each listener passes the dialog so that the handler can dismiss it once the switch is
        // done.
        btnDebug?.setOnClickListener { switchToBeta(context, dialog, it) }
        btnDev?.setOnClickListener { switchToDev(context, dialog, it) }
        btnStage?.setOnClickListener { switchToStage(context, dialog, it) }
        btnRelease?.setOnClickListener { switchToProd(context, dialog, it) }
        btnHuoshan?.setOnClickListener { switchToHuoshan(context, dialog, it) }
        dialog.show()
    }

    /**
     * The order matters. If dev was saved and beta is tapped, putString stores beta, applyNetState
     * then reads beta back and sets BETA_MODE, and the modules get the new Retrofit before the
     * toast shows.
     */
    private fun switchToBeta(context: Context, dialog: BottomSheetDialog, view: View?) {
        SharedPrefs.putString("net_state", "beta")
        AppConfig.switchEnvironment("beta", context.applicationContext)
        ToastUtils.show("成功切换到测试环境")
        dialog.dismiss()
    }

    /**
     * Same sequence as switchToBeta, storing dev so that applyNetState selects DEV_MODE.
     */
    private fun switchToDev(context: Context, dialog: BottomSheetDialog, view: View?) {
        SharedPrefs.putString("net_state", "dev")
        AppConfig.switchEnvironment("dev", context.applicationContext)
        ToastUtils.show("成功切换到开发环境")
        dialog.dismiss()
    }

    /**
     * Same sequence, storing stage so that applyNetState selects STAGE_MODE.
     */
    private fun switchToStage(context: Context, dialog: BottomSheetDialog, view: View?) {
        SharedPrefs.putString("net_state", "stage")
        AppConfig.switchEnvironment("stage", context.applicationContext)
        ToastUtils.show("成功切换到预发环境")
        dialog.dismiss()
    }

    /**
     * Same sequence, storing prod so that applyNetState selects PROD_MODE.
     */
    private fun switchToProd(context: Context, dialog: BottomSheetDialog, view: View?) {
        SharedPrefs.putString("net_state", "prod")
        AppConfig.switchEnvironment("prod", context.applicationContext)
        ToastUtils.show("成功切换到线上环境")
        dialog.dismiss()
    }

    /**
     * Same sequence, storing huoshan so that applyNetState selects HUOSHAN_MODE.
     */
    private fun switchToHuoshan(context: Context, dialog: BottomSheetDialog, view: View?) {
        SharedPrefs.putString("net_state", "huoshan")
        AppConfig.switchEnvironment("huoshan", context.applicationContext)
        ToastUtils.show("成功切换到线上环境")
        dialog.dismiss()
    }
}
