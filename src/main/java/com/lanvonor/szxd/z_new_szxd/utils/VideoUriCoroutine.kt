/*
 * Inserts a new entry into the video collection given to it, under the stored filename, and
 * returns its content URI, or null when the resolver insert fails.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi

// 创建新的文件 并获取文件所对应的Uri
internal class VideoUriCoroutine(private val context: Context, private val videoCollection: Uri, private val filename: String) {
    /**
     * Requires Android 10 or later. Only the display name is set, so the system chooses where the
     * file goes.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun insert(): Uri?{
        val videoContentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, filename)
        }
        return context.contentResolver.insert(videoCollection, videoContentValues)
    }
}
