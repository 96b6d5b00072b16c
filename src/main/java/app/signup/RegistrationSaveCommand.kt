/*
 * Handles the registrationSaveBtn command from a web page. On the main thread it reads the "param"
 * value, parses it to an Int, posts it in an H5SignUpCallbackEvent and then finishes the web view.
 */
package app.signup

import android.os.Handler
import android.os.Looper
import com.synonor.common.webview.impl.Command
import com.synonor.race.event.H5SignUpCallbackEvent
import com.synonor.webview.CallbackToWebviewInterface
import org.greenrobot.eventbus.EventBus

class RegistrationSaveCommand : Command {

    override fun commandName(): String = "registrationSaveBtn"

    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        // Posting to the main looper moves the event post and the web view close onto the UI
        // thread, whatever thread calls execute.
        Handler(Looper.getMainLooper()).post {
            saveRegistration(parameters, callback)
        }
    }

    companion object {

        private fun saveRegistration(
            parameters: Map<String, Any?>,
            callback: CallbackToWebviewInterface
        ) {
            // A missing param puts null into the event.
            val param: String? = parameters.get("param") as String?
            val parsedParam = param?.toInt()
            EventBus.getDefault().post(H5SignUpCallbackEvent(parsedParam))
            // The event is posted before the web view is closed.
            callback.finishWebview()
        }
    }
}
