/*
 * Shows the title and rich-text body of a disclaimer entry that an earlier screen stored as JSON
 * in shared preferences under match_module_image_text_key. ImageTextLinkClickListener writes that
 * entry before it navigates here.
 */
package com.synonor.race.activity

import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.databinding.MatchActivityImageTextDetailLayoutBinding
import com.synonor.richtext.RichTextManager
import com.synonor.router.model.match.RaceDisclaimerInfo
import app.util.JsonUtils
import app.util.SharedPrefs

@Route(path = "/match/image_text_detail")
class ImageTextDetailActivity : BaseActivity() {

    private val binding: MatchActivityImageTextDetailLayoutBinding by lazy { MatchActivityImageTextDetailLayoutBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * The entry is parsed on first access, so the preference must already hold it when the
     * activity starts.
     */
    private val disclaimerInfo: RaceDisclaimerInfo by lazy {
        val json = SharedPrefs.getString("match_module_image_text_key", "")
        JsonUtils.fromJson(json, RaceDisclaimerInfo::class.java)
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle(disclaimerInfo.title)
            .setShowDivider(false).create()
    }

    override fun initView() {
        super.initView()
        // Turns inline color styles into a color attribute before rendering, so <span
        // style="color:red"> becomes <span color="red">. A null body renders as an empty string.
        val replace = disclaimerInfo.content?.replace("style=\"color:", "color=\"") ?: ""
        RichTextManager.getInstance().loadRichText(this, replace, binding.richText)
    }
}
