/*
 * Holds a paragraph name and its score as text, both null unless given.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class ParagraphBean(
    val paragraphName: String? = null,
    val paragraphScore: String? = null
)
