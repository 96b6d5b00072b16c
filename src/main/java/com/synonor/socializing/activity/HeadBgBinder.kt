/*
 * Given a URL, passes it to the activity's updateSignature, then loads it into the header
 * background view.
 */
package com.synonor.socializing.activity

import com.synonor.common.utils.loadImageWithDefaults as loadImage

internal class HeadBgBinder(private val activity: UserSpaceActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.updateSignature(url)
        loadImage(activity.binding.ivHeadBg, url)
    }
}
