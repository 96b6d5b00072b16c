/*
 * Shows the questionnaire list layout under a title bar with a back button. Subclasses change only
 * titleText.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity

/**
 * 问卷调查: the title bar over an empty list; no file names where the list comes from.
 */
open class QuestionnaireActivity : BaseTitleActivity() {

    /**
     * initData reads this through its getter, so a subclass's override is the title shown.
     */
    protected open val titleText = "问卷调查"

    override fun setContView(): View = View.inflate(this, R.layout.activity_questionnaire_list, null)

    override fun initData() {
        setTitle(titleText)
        isShowBack(true)
    }

    override fun initListener() {
    }

    override fun processClick(v: View?) {
    }
}
