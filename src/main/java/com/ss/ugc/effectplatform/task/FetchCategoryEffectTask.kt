/*
 * Declares the task class and the category version record it holds.
 */
package com.ss.ugc.effectplatform.task

import androidx.annotation.Keep

internal class FetchCategoryEffectTask {

    @Keep
    private data class CategoryVersion(val version: String, val cursor: Int, val sorting_position: Int)

}
