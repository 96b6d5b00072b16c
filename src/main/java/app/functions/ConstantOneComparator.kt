package app.functions

/**
 * A two-argument function that always returns 1.
 */
object ConstantOneComparator : (Any, Any) -> Int {
    /**
     * It never reports two values as equal or as the first one smaller.
     */
    override fun invoke(p1: Any, p2: Any) = 1
}
