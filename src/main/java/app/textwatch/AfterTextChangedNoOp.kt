/*
 * A shared afterTextChanged-shaped callback that ignores its Editable argument.
 */
package app.textwatch

import android.text.Editable

object AfterTextChangedNoOp : (Editable?) -> Unit {
    override fun invoke(_p1: Editable?) {}
}
