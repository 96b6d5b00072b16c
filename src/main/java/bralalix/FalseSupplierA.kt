/*
 * Singleton no-argument function that always returns false.
 */
package bralalix

object FalseSupplierA : () -> Boolean {
    override fun invoke() = false
}
