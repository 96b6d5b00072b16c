/*
 * Reuses the questionnaire screen, changing only the title that initData sets.
 */
package com.lanvonor.szxd.aboveMine

/**
 * 已完成的问卷: the questionnaire list screen under its own title.
 */
class QuestionnaireFinishedActivity : QuestionnaireActivity() {

    override val titleText = "已完成的问卷"
}
