/*
 * Asks the server whether a newer app version exists and, if so, shows an UpdateDialog that can
 * download it. checkUpdate subscribes to versionUpdateCheck, and a result with isUpdate 1 goes to
 * showUpdateDialog. Other outcomes report a message and signal completion through onCheckFinished.
 * Tapping the dialog's download button leads, after an optional non-Wi-Fi confirmation, to a
 * storage permission request. Only a grant starts the download, in onStoragePermissionResult. Both
 * callbacks are read when events fire, so they should be set before checkUpdate.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import animation.DefaultDialogAnimation
import api.ApiException
import api.ApiObserver
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.VersionInfoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.common.dialog.widget.NormalDialog
import com.synonor.common.dialog.widget.internal.BaseAlertDialog
import com.synonor.utils.AppVersionUtils
import config.DialogConfig
import listener.ClickAction
import rx.RxSchedulers
import style.DefaultDialogStyle
import update.UpdateDialog
import app.util.AppContext
import app.util.BindStateHelper
import app.util.NetworkUtils
import util.ToastUtils
import androidx.core.content.ContextCompat

/**
 *升级对话框
 */
class AppUpdateManager(private val context: Context) {

    /**
     * Receives text for the user: either the server error message or the already-latest notice.
     */
    var onMessageListener: ((message: String?) -> Unit)? = null
    /**
     * Every call in this class passes true. It fires on failure, when there is no update, and when
     * a non-forced dialog is closed.
     */
    var onCheckFinished: ((showLogin: Boolean) -> Unit)? = null

    // 检查升级
    fun checkUpdate() {
        AppModule.instance.newService.versionUpdateCheck()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<VersionInfoBean?>() {
                override fun onFailure(e: ApiException?) {
                    // Completion is signalled before the error message is passed on.
                    onCheckFinished?.invoke(true)
                    onMessageListener?.invoke(e?.errorMessage)
                }

                override fun onSuccess(datas: VersionInfoBean?) {
                    if (datas == null) {
                        // A null body returns without calling either callback.
                        return
                    }
                    val update: Int? = datas?.isUpdate
                    // Only exactly 1 shows the dialog; null or any other value takes the
                    // latest-version branch.
                    if (update == 1) {
                        val versionCode: String? = datas?.newVersionCode
                        val content: String? = datas?.newVersionUpdateContent
                        val url: String? = datas?.newVersionDownloadUrl
                        // A null newForceUpdate is passed to BindStateHelper.isOne unchanged, so
                        // its handling of null decides the default.
                        val force: Boolean = BindStateHelper.isOne(datas?.newForceUpdate)
                        val md5: String? = datas?.md5
                        showUpdateDialog(versionCode, content, url, force, md5)
                    } else {
                        onMessageListener?.invoke("已是最新版本")
                        onCheckFinished?.invoke(true)
                    }
                }
            })
    }

    //显示升级提示对话框
    private fun showUpdateDialog(
        versionCode: String?, updateContent: String?, downloadUrl: String?,
        forceUpdate: Boolean, md5: String?,
    ) {
        val updateDialog = UpdateDialog.create(context)
        val config: DialogConfig = DialogConfig()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogImage(R.drawable.ic_dialog_header_bg)
            .setDialogButtonColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(false)
            .setShowBackgroundToast(false)
            .setForcedUpgrade(forceUpdate)
            .setButtonClickListener { which, updByWifi ->
                if (which == 0) {
                    // The confirmation appears only when off Wi-Fi and updByWifi is true. For
                    // example, on mobile data with updByWifi true the NormalDialog opens, while on
                    // Wi-Fi the permission request runs at once.
                    if (!NetworkUtils.isWifiConnected() && updByWifi) {
                        //非wifi下确认是否继续更新
                        val dialog: BaseAlertDialog<NormalDialog> = NormalDialog(context)
                        dialog.showTitle(false)
                            .backgroundColor(ContextCompat.getColor(context, R.color.white))
                            .cornerRadius(2f)
                            .contentGravity(Gravity.CENTER)
                            .content(AppContext.getContext().getString(R.string.text_network_environment))
                            .contentTextColor(ContextCompat.getColor(context, R.color.color_999999))
                            .contentTextSize(17f)
                            .buttonTextSize(18f, 18f)
                            .buttonText("继续更新", "暂不更新")
                            .buttonTextColor(
                                ContextCompat.getColor(context, R.color.colorAccent),
                                ContextCompat.getColor(context, R.color.color_0B1013)
                            )
                            .dividerColor(ContextCompat.getColor(context, R.color.color_E5E5E5))
                            .widthScale(0.75f)
                            .showAnim(DefaultDialogStyle())
                            .dismissAnim(DefaultDialogAnimation())
                            .show()

                        // Listeners are attached after show(). The two actions follow the order of
                        // the button texts, so the first requests permission and the second
                        // declines.
                        dialog.setOnButtonClickListeners(object : ClickAction() { override fun onClick() {
                            //检查存储权限
                            val activity: Activity? = context as? Activity
                            // RxPermissions needs an Activity, so with a plain Context a toast is
                            // shown and nothing downloads.
                            if (activity == null) {
                                ToastUtils.show("请稍后再试")
                                return
                            }
                            com.tbruyelle.rxpermissions2.RxPermissions(activity)
                                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe { onStoragePermissionResult(updateDialog, it) }
                        } }, object : ClickAction() { override fun onClick() {
                            // A forced update keeps the update dialog open when the user declines.
                            if (!forceUpdate) {
                                updateDialog?.getDialog()?.dismiss()
                            }
                        } })
                    } else {
                        //检查存储权限
                        val activity: Activity? = context as? Activity
                        if (activity == null) {
                            ToastUtils.show("请稍后再试")
                            return@setButtonClickListener
                        }
                        com.tbruyelle.rxpermissions2.RxPermissions(activity)
                            .request("android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe { onStoragePermissionResult(updateDialog, it) }
                    }
                }
            }
        updateDialog?.setOnCloseListener {
            // With a forced update, closing the dialog does not report completion, so
            // onCheckFinished is not called.
            if (!forceUpdate) {
                onCheckFinished?.invoke(true)
            }
        }
        // The APK is named after the app name plus .apk, and the config built above is attached
        // before show().
        updateDialog.setApkName(AppVersionUtils.getAppName() + ".apk")
            .setApkUrl(downloadUrl)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowToast(true)
            .setConfiguration(config)
            .setApkVersion(versionCode)
            .setApkDescription(updateContent)
            .setAnimationStyle(R.style.dialog_scale_anim)
            .setApkMd5(md5)
            .show()
    }

    //文件存储权限回调
    private fun onStoragePermissionResult(updateDialog: UpdateDialog?, rsp: Boolean) {
        // rsp is the result of the storage permission request; only a grant starts the download.
        if (rsp) {
            updateDialog?.startDownload() //开始下载更新
        } else {
            ToastUtils.show("未能获取文件存储权限")
        }
    }
}
