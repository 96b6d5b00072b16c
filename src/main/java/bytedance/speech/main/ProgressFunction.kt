/*
 * A public function-reference object that exposes ProgressReporter.onProgress as an (Int, Long) ->
 * Unit and forwards each call to its receiver.
 */
package bytedance.speech.main

import kotlin.jvm.internal.FunctionReferenceImpl

class ProgressFunction(owner: ProgressReporter) : FunctionReferenceImpl(2, owner, ProgressReporter::class.java, "onProgress", "onProgress(IJ)V", 0), (Int, Long) -> Unit {
  override fun invoke(p1: Int, p2: Long) {
    (this.receiver as ProgressReporter).onProgress(p1, p2)
  }
}
