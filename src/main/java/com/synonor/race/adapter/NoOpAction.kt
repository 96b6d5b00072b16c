/*
 * Shared no-argument function object whose call has no effect.
 */
package com.synonor.race.adapter

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
