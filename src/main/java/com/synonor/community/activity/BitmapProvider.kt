/*
 * Returns the same already loaded bitmap on every call.
 */
package com.synonor.community.activity

import android.graphics.Bitmap

class BitmapProvider(
    private val bitmap: Bitmap
) : Function0<Bitmap> {
    override fun invoke(): Bitmap = bitmap
}
