package com.lanvonor.szxd.z_new_szxd.utils

import android.content.Context
import android.graphics.Bitmap
import app.util.AppContext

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
        val small = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width / blur).toInt().coerceAtLeast(1), (bitmap.height / blur).toInt().coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
