/*
 * Helps put media into shared storage through MediaStore as coroutine-friendly suspend functions.
 * createImageUri adds an image entry under DCIM on the IO dispatcher and returns its content URI.
 * scanFileForUri takes a content URI, looks up the file's disk path, and suspends until the media
 * scanner reports the scanned URI. A caller would typically write the file's bytes to the first
 * URI and then scan it.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object MediaStoreUtils {
    suspend fun createImageUri(context: Context, filename: String): Uri? {
        // Android 10 and later name the primary external volume explicitly. Older versions use the
        // fixed external images URI.
        val imageCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // The resolver insert is moved onto the IO dispatcher, so callers may suspend from the
        // main thread. The result is null if the insert fails.
        return withContext(Dispatchers.IO) {
            ContentValues().run {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                context.contentResolver.insert(imageCollection, this)
            }
        }
    }

    suspend fun scanFileForUri(
        context: Context,
        fileUri: Uri,
        mimetype: String
    ): Uri? {
        // Query the file to get its path on disk
        val cursor = context.contentResolver
            .query(fileUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?: return null
        // use closes the cursor on every path, including the early return when the query yields no
        // row.
        val path: String? = cursor.use {
            if (!it.moveToFirst()) {
                return null
            }
            val columnIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            it.getString(columnIndex)
        }
        // Once the file has been scanned, the content URI is returned to
        // the completion continuation
        return suspendCancellableCoroutine { continuation ->
            MediaScannerConnection.scanFile(
                context,
                arrayOf(path),
                arrayOf(mimetype)
            ) { _, scannedUri ->
                if (scannedUri == null) {
                    // A null scanned URI cancels the coroutine with this exception, so the caller
                    // sees cancellation rather than a null result.
                    continuation.cancel(Exception("File $path could not be scanned"))
                } else {
                    continuation.resume(scannedUri)
                }
            }
        }
    }
}
