package com.lanvonor.szxd.z_new_szxd.utils

import app.util.AppContext

/**
 * Media helpers: files shipped in the app's assets.
 */
object MediaUtils2 {

    /**
     * The whole asset as bytes, or null when it cannot be read.
     */
    @JvmStatic
    fun readAssetBytes(fileName: String): ByteArray? {
        return try {
            AppContext.getContext().assets.open(fileName).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }
}
