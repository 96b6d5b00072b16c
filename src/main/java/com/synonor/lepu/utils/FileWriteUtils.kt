/*
 * Appends each chunk to filesDir/device/userId/fileType/name.extension, creating missing folders
 * first, so repeated calls grow one file.
 */
package com.synonor.lepu.utils

import app.util.AppContext
import java.io.File

/**
 * 设备文件按类型、用户存放在应用目录下，逐段追加写入
 */
object FileWriteUtils {

    @JvmStatic
    fun appendToFile(fileType: Int, userId: String, name: String, extension: String, bytes: ByteArray) {
        val dir = File(AppContext.getContext().filesDir, "device/$userId/$fileType")
        dir.mkdirs()
        File(dir, "$name.$extension").appendBytes(bytes)
    }
}
