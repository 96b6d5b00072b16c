/*
 * Lazily makes a single shared instance that returns the oneToOne bitmap of
 * RatioBitmapGenerator.instance, which may be null.
 */
package com.synonor.common.utils

import android.graphics.Bitmap

/**
 * The placeholder bitmap list images load with.
 */
class ImageLoadConfig {

    fun getDefaultOptions(): Bitmap? = RatioBitmapGenerator.instance.oneToOne

    companion object {
        private val config by lazy { ImageLoadConfig() }

        @JvmStatic
        fun getInstance() = config
    }
}
