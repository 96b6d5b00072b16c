/*
 * Returns the first provider that ServiceLoader finds with the interface's own class loader, or
 * null when none is registered or loading throws.
 */
package com.synonor.common.webview

import java.util.ServiceLoader

/**
 * Finds the implementation of a module interface listed in META-INF/services.
 */
object SzxdServiceLoader {
    fun <S> load(service: Class<S>): S? {
        return try {
            ServiceLoader.load(service, service.classLoader).iterator().next()
        } catch (e: Exception) {
            null
        }
    }
}
