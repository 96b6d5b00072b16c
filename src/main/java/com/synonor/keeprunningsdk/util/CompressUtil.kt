package com.synonor.keeprunningsdk.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * 运动记录的 gzip 压缩与解压：本地保存的记录数据为字节，上传和下载的 rawDataCompress 为其 Base64 文字
 */
object CompressUtil {

    @JvmStatic
    @Throws(IOException::class)
    fun compress(text: String, charset: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(text.toByteArray(charset(charset))) }
        return out.toByteArray()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decompress(bytes: ByteArray?): ByteArray {
        if (bytes == null || bytes.isEmpty()) {
            return ByteArray(0)
        }
        return GZIPInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
    }

    @JvmStatic
    fun compress(text: String): String {
        return Base64.encodeToString(compress(text, "UTF-8"), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decompress(encoded: String?): String {
        if (encoded.isNullOrEmpty()) {
            return ""
        }
        return String(decompress(Base64.decode(encoded, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
