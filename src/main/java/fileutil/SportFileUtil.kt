/*
 * Writes bytes to a path after creating parent folders. Any failure prints its stack trace and
 * returns false.
 */
package fileutil

import java.io.File

/**
 * 运动相关的本地文件
 */
object SportFileUtil {
    /** 写入整个文件，目录不存在时先建 */
    @JvmStatic
    fun writeFile(path: String, bytes: ByteArray): Boolean {
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
