/*
 * An Exception subclass that carries no message or cause.
 */
package bytedance.speech.main

class ProcessException : Exception()
