/*
 * Inserts a new row named by the filename into the MediaStore downloads collection given to it,
 * and returns that row's content URI, or null if the resolver insert fails.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi

// 创建新的文件 并获取文件所对应的Uri
internal class DownloadUriCoroutine(private val context: Context, private val downloadsCollection: Uri, private val filename: String) {
    /**
     * Only callable on Android 10 and later. The URI returned is the write target for the file.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun insert(): Uri?{
        val videoContentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, filename)
        }
        return context.contentResolver.insert(downloadsCollection, videoContentValues)
    }
}
