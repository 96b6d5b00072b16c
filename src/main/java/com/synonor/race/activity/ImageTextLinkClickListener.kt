/*
 * Click span for a disclaimer link: it saves the chosen entry as JSON and opens the detail screen,
 * which reads the entry back.
 */
package com.synonor.race.activity

import android.view.View
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.navigator.Router
import app.util.JsonUtils
import app.util.SharedPrefs

class ImageTextLinkClickListener(
    private val activity: ImproveRegistrationInformationActivity,
    private val list: List<RaceDisclaimerInfo>,
    private val index: Int
) : ImproveRegistrationInformationActivity.DisclaimerClickableSpan(activity) {

    override fun onClick(widget: View) {
        // The entry is written before navigating because the detail screen parses this key when it
        // first needs the entry.
        SharedPrefs.putString(
            "match_module_image_text_key",
            JsonUtils.toJson(list[index])
        )
        Router.navigateFromContext(activity, "/match/image_text_detail")
    }
}
