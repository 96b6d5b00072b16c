/*
 * Posts each progress value through TaskRunner, which later passes it to target if target is
 * present.
 */
package bytedance.speech.main

class ProgressReporter {
  private val target: ProgressTarget? = null

  fun onProgress(key: Int, progress: Long) {
    TaskRunner.post(Runnable {
      target?.progress(progress)
    })
  }

  companion object
}
