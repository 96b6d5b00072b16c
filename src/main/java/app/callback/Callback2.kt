/*
 * Two-argument callback that Kotlin lambdas can implement directly.
 */
package app.callback

/**
 * 两个参数的回调（语音播报：文字、是否打断当前播报）
 */
fun interface Callback2<A, B, R> : (A, B) -> R {
    override fun invoke(message: A, next: B): R
}
