/*
 * Gives a file path for a picked Uri. A file Uri passes its own path through, and a content Uri is
 * asked for its DATA column. When that yields nothing, the content is copied into a new file in
 * the cache and that file's path is returned.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked file: or content: Uri into a file system path.
 */
object UriUtils {

    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) {
            return null
        }
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        val path = try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: IllegalArgumentException) {
            null
        }
        return path ?: copyToCache(context, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // Each call creates a new file in cacheDir with a .tmp suffix. The file stays there after
        // the call; removing it is up to the caller.
        val file = File.createTempFile("picked", null, context.cacheDir)
        val copied = context.contentResolver.openInputStream(uri)?.use { src ->
            file.outputStream().use { src.copyTo(it) }
        }
        // openInputStream returned null, so the empty file is deleted and null is returned.
        if (copied == null) {
            file.delete()
            return null
        }
        return file.absolutePath
    }

    @JvmStatic
    fun getRealPath(context: Context?, uri: Uri?): String? = getPath(context, uri)
}
