/*
 * Wraps the single esignature string that is sent when a signature is saved.
 */
package com.synonor.agreement.param

import androidx.annotation.Keep

@Keep
class SignatureSaveParam(var esignature: String) {
}
