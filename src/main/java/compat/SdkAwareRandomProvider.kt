/*
 * Picks the default random source from the Android SDK level: a thread-local source at level 24 or
 * above, otherwise the superclass default.
 */
package compat

import kotlin.random.Random
import suppression.SuppressionStrategy
import util.random.ThreadLocalRandomSource

open class SdkAwareRandomProvider : SuppressionStrategy() {

    // SDK level read through reflection; null when it cannot be read or is not positive
    object SdkVersion {
        /**
         * This is resolved once, when SdkVersion is first used. Any failure, such as the class
         * being absent off Android, is caught and gives null.
         */
        @JvmField
        val StrategySdkAwareRandom = try {
            val version = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = version.getField("SDK_INT")
            val value = sdkIntField.get(null) as? Int
            value?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }

    private fun isSdkAtLeast(target: Int): Boolean {
        // An unknown level counts as new enough, so null yields ThreadLocalRandomSource, while
        // level 23 yields super.defaultRandom().
        val sdk = SdkVersion.StrategySdkAwareRandom ?: return true
        return sdk >= target
    }

    override fun defaultRandom(): Random {
        return if (isSdkAtLeast(24)) {
            ThreadLocalRandomSource()
        } else {
            super.defaultRandom()
        }
    }
}
