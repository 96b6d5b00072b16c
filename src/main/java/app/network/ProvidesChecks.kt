/*
 * Throws NullPointerException at once when a provider would return null.
 */
package app.network

object ProvidesChecks {

    fun <T> checkNotNullFromProvides(instance: T?): T {
        return instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
