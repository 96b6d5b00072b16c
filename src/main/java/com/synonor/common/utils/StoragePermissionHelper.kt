/*
 * Requests the write-external-storage permission through RxPermissions from a shared singleton and
 * runs the caller's action only when it is granted. A denial, or a context that is not an
 * Activity, only shows a toast.
 */
package com.synonor.common.utils

import android.app.Activity
import android.content.Context
import com.tbruyelle.rxpermissions2.RxPermissions
import util.ToastUtils

class StoragePermissionHelper private constructor() {
    companion object {
        val instance = StoragePermissionHelper()
    }

    fun requestWritePermission(context: Context, callBack: () -> Unit) {
        if (context is Activity) {
            val requester = RxPermissions(context)
            requester.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { handlePermissionResult(callBack, it) }
        } else {
            ToastUtils.show("请稍后再试")
        }
    }

    private fun handlePermissionResult(callBack: () -> Unit, it: Boolean) {
        if (it) {
            callBack.invoke()
        } else {
            ToastUtils.show("未能获取文件存储权限")
        }
    }
}
