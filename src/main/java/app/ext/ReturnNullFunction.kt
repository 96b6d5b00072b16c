/*
 * One-argument function object that ignores its argument and returns null.
 */
package app.ext

/**
 * 返回null的函数
 */
object ReturnNullFunction : (Any) -> Any? {
    override fun invoke(t: Any): Any? {
        return null
    }
}
