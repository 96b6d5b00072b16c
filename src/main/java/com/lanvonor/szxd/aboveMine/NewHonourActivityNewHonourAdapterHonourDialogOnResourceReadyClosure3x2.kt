/*
 * Click listener that shares a saved honour image. It takes the adapter's context from its owner
 * and the file path given when it was built; every other share argument is fixed.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View

import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.ShareSDKUtils

internal class NewHonourActivityNewHonourAdapterHonourDialogOnResourceReadyClosure3x2(
    private val owner: NewHonourActivityNewHonourAdapterHonourDialogClosure3,
    private val filepathPhoto: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogUtils.d(owner.adapter.TAG, "分享")
        // Only the context and filepathPhoto vary between calls; the title, the text and the final
        // 111 are the same on every share.
        ShareSDKUtils.share(
            owner.adapter.context,
            "ShareImage",
            "",
            "我获得的数字心动荣誉~",
            "",
            filepathPhoto,
            111
        )
    }
}
