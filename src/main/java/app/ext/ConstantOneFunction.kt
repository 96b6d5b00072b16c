/*
 * Two-argument function object that ignores both arguments and returns 1.
 */
package app.ext

/**
 * 返回一的函数
 */
object ConstantOneFunction : (Any, Any) -> Int {
    override fun invoke(t1: Any, t2: Any): Int {
        return 1
    }
}
