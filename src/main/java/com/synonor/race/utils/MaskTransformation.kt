/*
 * At display time only, maps each character a to z to the character A to Z at the same index; the
 * edited text stays as typed.
 */
package com.synonor.race.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows letters upper-cased, as the English name is stored (see AnswerWatcher).
 */
class MaskTransformation : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
