/*
 * Compresses an image with Luban into a cache subfolder and returns the paths of the written
 * files.
 */
package app.util

import android.content.Context
import top.zibin.luban.Luban
import java.io.File

/**
 * Compresses picked images with Luban into the app's image cache folder.
 */
object ImageCompressUtils {

    @JvmStatic
    fun getCacheDir(context: Context): File {
        // A fixed subfolder of the app cache, created on first use.
        val dir = File(context.cacheDir, "image_compress")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Files at or under maxSize bytes are left as they are; returns the result paths, or null when
     * compression fails.
     */
    @JvmStatic
    fun compress(path: String, maxSize: Int): List<String>? {
        val context = AppContext.getContext()
        return try {
            // Compression runs inside this call, which returns only once the list is built.
            // ignoreBy takes kilobytes, so maxSize is divided by 1024 with integer division:
            // 512000 bytes becomes 500, and anything under 1024 becomes 0.
            Luban.with(context)
                .load(path)
                .ignoreBy(maxSize / 1024)
                .setTargetDir(getCacheDir(context).absolutePath)
                .get()
                .map { it.absolutePath }
        } catch (e: Exception) {
            null
        }
    }
}
