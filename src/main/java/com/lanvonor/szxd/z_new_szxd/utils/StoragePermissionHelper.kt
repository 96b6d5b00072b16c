/*
 * Runs a caller's action only after the write-external-storage permission is granted through
 * RxPermissions, which is only asked for an Activity. Other contexts and refusals end in a toast
 * instead, and the companion holds one shared instance for callers.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import com.tbruyelle.rxpermissions2.RxPermissions
import util.ToastUtils

class StoragePermissionHelper {

    fun requestStoragePermission(context: Context, callBack: () -> Unit){
        if (context is Activity){
            RxPermissions(context).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe{ granted->
                handlePermissionResult(callBack,granted)
            }
        }else{
            ToastUtils.show("请稍后再试")
        }
    }

    /**
     * Only a granted result invokes the callback; a refusal shows a toast and drops the callback.
     */
    private fun handlePermissionResult(callBack: () -> Unit,granted: Boolean){
        if (granted){
            callBack.invoke()
        }else{
            ToastUtils.show("未能获取文件存储权限")
        }
    }

    companion object{
        val instance=StoragePermissionHelper()
    }

}
