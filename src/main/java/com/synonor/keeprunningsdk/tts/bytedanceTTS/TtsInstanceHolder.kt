/*
 * Declares an empty singleton object that holds no fields or functions.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

object TtsInstanceHolder
