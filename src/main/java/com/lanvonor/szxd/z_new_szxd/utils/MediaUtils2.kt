/*
 * Reads asset files, blurs bitmaps by scaling and copies videos into the gallery, all as static
 * helpers for Java callers.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import app.util.AppContext
import java.io.File

/**
 * Media helpers: files shipped in the app's assets.
 */
object MediaUtils2 {

    /**
     * The whole asset as bytes, or null when it cannot be read.
     */
    @JvmStatic
    fun readAssetBytes(fileName: String?): ByteArray? {
        return try {
            // Any exception, such as a missing asset, is turned into null, and use closes the
            // stream either way.
            AppContext.getContext().assets.open(fileName).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A blurred copy: the bitmap is shrunk by [blur] and scaled back up with filtering.
     */
    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, blur: Float): Bitmap {
        // With blur 4, a 400×300 bitmap shrinks to 100×75 and is scaled back to 400×300. Each side
        // stays at least one pixel, so a very large blur still yields a valid bitmap.
        val small = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width / blur).toInt().coerceAtLeast(1), (bitmap.height / blur).toInt().coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    /**
     * Copies the video file into the gallery's video collection; before Q the file is handed to the media scanner.
     */
    @JvmStatic
    fun saveVideoToGallery(context: Context, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // When no row can be inserted, the video is silently not saved.
            val uri = VideoUriCoroutine(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.name).insert() ?: return
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        } else {
            MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        }
    }
}
