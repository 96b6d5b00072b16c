package app.functions

/**
 * A function with 4 parameters of which nothing happens with.
 */
object NoOpQuadConsumer : (Boolean, Any, Any, Any?) -> Unit {
    /**
     * All four arguments are ignored, and calling it has no effect.
     */
    override fun invoke(_p1: Boolean, _p2: Any, _p3: Any, _p4: Any?) {
        // no op
    }
}
