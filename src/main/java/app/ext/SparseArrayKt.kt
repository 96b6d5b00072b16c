/*
 * Iterates a SparseArray's keys by index, which gives them in ascending order. The array must not
 * change while iterating.
 */
package app.ext

import android.util.SparseArray

fun <T> SparseArray<T>.keyIterator(): IntIterator {

    /**
     * Sparse数组的迭代器
     */
    return object : IntIterator() {
        var index = 0

        override fun hasNext(): Boolean {
            return index < this@keyIterator.size()
        }

        override fun nextInt(): Int {
            return this@keyIterator.keyAt(index++)
        }
    }
}
