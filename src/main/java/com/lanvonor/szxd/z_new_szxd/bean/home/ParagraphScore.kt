/*
 * Holds a paragraph's name, score and sort value as text, with no defaults: callers must pass all
 * three, though any may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class ParagraphScore(
    val paragraphName: String?,
    val paragraphScore: String?,
    val paragraphSort: String?
)
