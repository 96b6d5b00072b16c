/*
 * An exception type listed among the failures that StreamParser.readBody declares.
 */
package bytedance.speech.main

class DecodeException(message: String) : Exception()
