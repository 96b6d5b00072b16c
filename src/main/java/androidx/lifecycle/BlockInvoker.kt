package androidx.lifecycle

/**
 * Runs [block] and returns its result.
 */
class BlockInvoker(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return block.invoke()
    }
}
