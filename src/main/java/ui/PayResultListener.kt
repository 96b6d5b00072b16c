/*
 * Three final outcomes; each PayResultHandler method calls at most one of them per payment
 * attempt.
 */
package ui

/**
 * What a payment SDK answered. Success only means the SDK let the payment go: the order's state
 * is what the server says.
 */
interface PayResultListener {
    fun onPaySuccess()
    fun onPayFailed()
    fun onPayCancelled()
}
