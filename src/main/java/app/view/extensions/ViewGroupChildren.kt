/*
 * Lets a ViewGroup's children be iterated in index order, either as a Sequence or through a
 * mutable iterator whose remove detaches the child that next returned last.
 */
package app.view.extensions

import android.view.View
import android.view.ViewGroup

val ViewGroup.children
    get() = object : Sequence<View> {

        override fun iterator() = this@children.iterator()
    }

fun ViewGroup.iterator(): MutableIterator<View> = ChildViewIterator(this)

private class ChildViewIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index: Int = 0

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun hasNext() = index < viewGroup.childCount

    override fun remove() {
        // Decrementing first removes the child just returned and leaves the cursor on the child
        // that slides into the freed slot: after next returns child 2, remove deletes index 2, and
        // the following next returns the former child 3.
        viewGroup.removeViewAt(--index)
    }
}
