/*
 * A BaseResult subclass that declares no fields or methods of its own.
 */
package bytedance.speech.main

class EmptyResult: BaseResult() {
}
