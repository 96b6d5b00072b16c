package com.synonor.race.utils

import androidx.annotation.Keep

/**
 * Kept from shrinking; isRequired defaults to false, so an upload slot is optional unless set
 * true.
 */
@Keep
class CountryCodeUploadImg(
    val isRequired: Boolean = false,
    val upLoadImgTitle: String
)
