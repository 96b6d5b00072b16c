/*
 * Immutable result of an image upload that carries the returned URL.
 */
package com.synonor.upload.bean

import androidx.annotation.Keep

@Keep
data class UploadImgResultBean(val url: String)
