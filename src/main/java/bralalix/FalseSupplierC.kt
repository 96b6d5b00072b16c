/*
 * Singleton no-argument function that returns the constant false.
 */
package bralalix

object FalseSupplierC : () -> Boolean {
    override fun invoke() = false
}
