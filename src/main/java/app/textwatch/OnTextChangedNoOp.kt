/*
 * A shared onTextChanged-shaped callback that ignores all four arguments.
 */
package app.textwatch

object OnTextChangedNoOp : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(_p1: CharSequence?, _p2: Int, _p3: Int, _p4: Int) {}
}
