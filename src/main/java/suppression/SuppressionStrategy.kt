/*
 * Attaches a suppressed exception to its cause. It uses Throwable.addSuppressed when the API level
 * is at least 19, and the base class behaviour otherwise.
 */
package suppression

import platform.SuppressionBase

open class SuppressionStrategy :
        SuppressionBase() {
    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        if (sdkIsAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun sdkIsAtLeast(
        sdkVersion: Int
    ): Boolean {
        val actualSdkVersion: Int? =
            SdkVersion.sdkVersion
        // An unknown level counts as new enough, so off Android the direct addSuppressed path is
        // taken.
        return actualSdkVersion == null || actualSdkVersion >= sdkVersion
    }

    object SdkVersion {
        @JvmField
        val sdkVersion: Int? = run {
            var result: Int? = null
            try {
                val buildVersionClass =
                    Class.forName("android.os.Build\$VERSION")
                val field = buildVersionClass.getField("SDK_INT")
                val fieldValue = field[null]
                if (fieldValue is Int) {
                    result = fieldValue
                }
            } catch (ignored: Throwable) {
                // Ignore any failures and return null.
            }
            if (result != null && result > 0) result else null
        }
    }

}
