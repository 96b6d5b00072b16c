/*
 * Receives per-file results from a Luban compression run and records each output path on the
 * LocalMedia waiting in the shared pending map, keyed by source path. Every result, success or
 * error, removes its entry, and the callback fires once the map is empty.
 */
package com.synonor.vlog.activity

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import top.zibin.luban.OnNewCompressListener

internal class CompressListener(
    private val pending: ConcurrentHashMap<String, LocalMedia>,
    private val callback: () -> Unit,
) : OnNewCompressListener {
    override fun onStart() { }

    override fun onSuccess(srcPath: String, file: File?) {
        val item = pending[srcPath]
        if (item != null) {
            item.compressPath = file?.absolutePath
            // The item counts as compressed only when a non-empty output path came back.
            item.isCompressed = !TextUtils.isEmpty(file?.absolutePath)
            // On Android Q and above the compressed path also serves as the sandbox path.
            item.sandboxPath = if (SdkVersionUtils.isQ()) item.compressPath else null
        }
        pending.remove(srcPath)
        if (pending.size == 0) callback.invoke()
    }

    override fun onError(srcPath: String, error: Throwable) {
        pending.remove(srcPath)
        if (pending.size == 0) callback.invoke()
    }
}
