/*
 * Four-argument function object that ignores its arguments and does nothing.
 */
package app.ext

/**
 * 什么都不做的函数
 */
object NoOpBooleanFunction : (Boolean, Any, Any, Any?) -> Unit {
    override fun invoke(p1: Boolean, p2: Any, p3: Any, p4: Any?) {
    }
}
