package app.functions

/**
 * A function that always returns null.
 */
object NullReturningFunction : (Any) -> Any? {
    /**
     * The argument is ignored, and the result is always null.
     */
    override fun invoke(_p1: Any) = null
}
