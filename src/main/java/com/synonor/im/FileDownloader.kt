package com.synonor.im

import android.app.Activity
import android.net.Uri
import java.io.File

/**
 * 把 IM 已取到本地的文件复制进接收目录 sdcard/JChatDemo/recvFiles，复制完在页面线程回调
 */
class FileDownloader {

    interface DownloadCallback {
        fun onDownloaded(result: Uri)
    }

    fun download(fileName: String, localPath: String, activity: Activity, callback: DownloadCallback) {
        Thread {
            val safeName = File(fileName).name
            val target = File("sdcard/JChatDemo/recvFiles", safeName)
            runCatching {
                require(safeName.isNotEmpty() && safeName != "." && safeName != "..")
                target.parentFile?.mkdirs()
                File(localPath).copyTo(target, overwrite = true)
            }.onSuccess {
                activity.runOnUiThread { callback.onDownloaded(Uri.fromFile(target)) }
            }
        }.start()
    }

    companion object {
        private val instance = FileDownloader()

        @JvmStatic
        fun getInstance(): FileDownloader = instance
    }
}
