/*
 * Keeps two start-up flags that can only turn true.
 */
package com.lanvonor.szxd.z_new_szxd.utils

/**
 * Analytics start-up in two steps: preInit before the privacy prompt is answered, init after.
 */
object AnalyticsHelper {
    var preInitialized = false
        private set
    var initialized = false
        private set

    fun preInit() {
        preInitialized = true
    }

    fun init() {
        // Calling init alone runs preInit first, so initialized always implies preInitialized.
        if (!preInitialized) preInit()
        initialized = true
    }
}
