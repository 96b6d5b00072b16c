/*
 * Wraps an AtomicInteger so an int counter can be read and set atomically across threads; it
 * offers no increment.
 */
package bytedance.speech.main

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(initialValue: Int) {

    private val counter = AtomicInteger(initialValue)

    fun getCounter(): Int {
        return counter.get()
    }

    fun setCounter(value: Int) {
        counter.set(value)
    }
}
