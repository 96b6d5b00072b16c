/*
 * Each call makes a new cache, so wrapping the same provider twice gives two separate values.
 */
package app.network

/**
 * Wraps a provider so that its value is made once and then shared.
 */
object Router {

    fun <T> provider(delegate: Provider<T>): Provider<T> {
        return object : Provider<T> {
            /**
             * lazy locks by default, so racing first calls share one value.
             */
            private val instance by lazy { delegate.get() }

            override fun get(): T = instance
        }
    }
}
