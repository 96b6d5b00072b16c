/*
 * A clickable span for one disclaimer entry: it saves that entry as JSON in shared preferences and
 * then opens the image-text detail route.
 */
package com.synonor.race.activity

import android.view.View
import app.util.JsonUtils
import app.util.SharedPrefs
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.navigator.Router

/**
 * 点击免责声明：保存对应的图文数据并跳转到图文详情页
 */
class DisclaimerClickListener(
    private val activity: MovableRegisterInfoActivity,
    private val list: List<RaceDisclaimerInfo>,
    private val index: Int
) : MovableRegisterInfoActivity.NoUnderlineClickableSpan(activity) {
    override fun onClick(widget: View) {
        // index must lie inside list, or list[index] throws before anything is saved.
        SharedPrefs.putString(
            "match_module_image_text_key",
            JsonUtils.toJson(list[index])
        )
        Router.navigateFromContext(activity, "/match/image_text_detail")
    }
}
