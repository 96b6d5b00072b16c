/*
 * Thin receivers over DensityUtils and ToastUtils; a null or empty CharSequence shows nothing.
 */
package util

import app.util.DensityUtils

fun Float.dp2px(): Int = DensityUtils.dp2px(this)

fun CharSequence?.toast() {
    ToastUtils.show(this)
}
