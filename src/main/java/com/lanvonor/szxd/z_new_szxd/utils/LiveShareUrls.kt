/*
 * The getter rebuilds the address on each read, so it follows changes to ApiConfig.webUrl.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import app.network.ApiConfig

/**
 * Address of the H5 page a shared video opens; callers append the content id.
 */
object LiveShareUrls {

    val shareLiveUrl: String
        get() = ApiConfig.webUrl + "#/shareVideo?contentId="
}
