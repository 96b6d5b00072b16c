/*
 * Declares the task class and its kept version record, defaulting to "0".
 */
package com.ss.ugc.effectplatform.task

import androidx.annotation.Keep

internal class FetchPanelInfoTask {
    @Keep
    data class Version(var version: String? = "0")
}
