/*
 * Click listener that closes the AlertDialog given to it; it keeps the owning Closure3 only to
 * reach the adapter's TAG for its log line.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import androidx.appcompat.app.AlertDialog

import com.lanvonor.szxd.utils.LogUtils

internal class NewHonourActivityNewHonourAdapterHonourDialogOnResourceReadyClosure3x1(
    private val owner: NewHonourActivityNewHonourAdapterHonourDialogClosure3,
    private val honourDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogUtils.d(owner.adapter.TAG,"获取到点击事件了")
        // Dismisses only this dialog instance, which was passed in when the listener was built.
        honourDialog.dismiss()
    }
}
