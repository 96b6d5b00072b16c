package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity

/**
 * 已完成的问卷: the title bar over an empty list; no file names where the list comes from.
 */
class QuestionnaireFinishedActivity : BaseTitleActivity() {

    override fun setContView(): View = View.inflate(this, R.layout.activity_questionnaire_list, null)

    override fun initData() {
        setTitle("已完成的问卷")
        isShowBack(true)
    }

    override fun initListener() {
    }

    override fun processClick(v: View?) {
    }
}
