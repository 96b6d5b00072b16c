/*
 * Sends commands from a page to their handlers. Commands registered in this process through
 * ServiceLoader run here. Any other command goes over AIDL to ProcessCommandService, whose binder
 * arrives in onServiceConnected. Both paths give the handler a callback that acts on the calling
 * BaseWebView. initAidlConnection must run before executeCommand; until the binder connects,
 * commands not found locally are silently dropped.
 */
package com.synonor.webview.webviewprocess

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.Keep
import app.util.AppContext
import com.google.gson.Gson
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.webview.CallbackToWebviewInterface
import com.synonor.webview.WebviewToModuleInterface
import com.synonor.webview.service.ProcessCommandService
import com.synonor.webview.webviewprocess.base.BaseWebView
import java.util.ServiceLoader

@Keep
class WebViewProcessCommandDispatcher : ServiceConnection {

    companion object {
        /**
         * Local ICommandService table, shared by every WebView in this process and filled by
         * initAidlConnection.
         */
        private val mCommands = HashMap<String, ICommandService>()
        private val sInstance : WebViewProcessCommandDispatcher by lazy {
            WebViewProcessCommandDispatcher()
        }
        fun getInstance(): WebViewProcessCommandDispatcher {
            return sInstance
        }
    }

    /**
     * Null until the service connects and again after it disconnects; executeCommand checks it on
     * each call.
     */
    private var iWebviewToModuleInterface: WebviewToModuleInterface? = null

    /**
     * Null or empty param becomes an empty map; otherwise it is parsed as a JSON object, so
     * "{"a":1}" arrives as a map with a=1.0.
     */
    fun executeCommand(commandName: String?, param: String?, baseWebView: BaseWebView) {
        if (mCommands.containsKey(commandName)) {
            (mCommands[commandName])?.execute(
                if (param.isNullOrEmpty()) {
                    LinkedHashMap()
                } else {
                    Gson().fromJson(param, Map::class.java) as Map<String, Any>
                }, baseWebView.context, object : IWebviewCallback {
                    override fun refreshWebview(url: String) {
                        if(url.isNotEmpty()){
                            // An empty url reloads the current page; any other url is loaded
                            // through the tracker wrapper.
                            com.bytedance.applog.tracker.Tracker.loadUrl(baseWebView, url)
                        } else baseWebView.reload()
                    }

                    override fun finishWebview() {
                        baseWebView.finishHostActivity()
                    }

                    override fun onResult(callbackname: String, response: String) {
                        baseWebView.sendResultToJs(callbackname, response)
                    }

                })
        } else {
            //  处理不了的命令通过AIDL交给ProcessCommandManager处理
            if (null != iWebviewToModuleInterface) {
                // The callback is a binder stub, so the remote process may call it off the main
                // thread; refreshWebview therefore switches to the UI thread itself.
                iWebviewToModuleInterface?.handleWebCommand(
                    commandName,
                    param,
                    object : CallbackToWebviewInterface.CallbackStub() {

                        override fun finishWebview() {
                            baseWebView.finishHostActivity()
                        }

                        override fun onResult(callbackname: String, response: String) {
                            baseWebView.sendResultToJs(callbackname, response)
                        }

                        override fun refreshWebview(url: String?) {
                            // Does nothing when the view's context is not an Activity; a null url
                            // means reload.
                            if(baseWebView.context is Activity){
                                (baseWebView.context as Activity).also { it.runOnUiThread {
                                    if(null != url) com.bytedance.applog.tracker.Tracker.loadUrl(baseWebView, url)
                                    else baseWebView.reload()
                                } }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     *  与其他进程建立连接，并加载本进程的命令
     */
    fun initAidlConnection() {
        // Called from every BaseWebView initialize, so each new view binds again; the containsKey
        // check keeps repeated loads from replacing commands already registered.
        val service = Intent(AppContext.context, ProcessCommandService::class.java)
        AppContext.context.bindService(service, this, Context.BIND_AUTO_CREATE)
        val commands = ServiceLoader.load(ICommandService::class.java, javaClass.classLoader)
        for (command in commands) {
            // 防止出现同名的key
            if (!mCommands.containsKey(command.commandName())) {
                mCommands[command.commandName()] = command
            }
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // Wraps the raw binder in the AIDL proxy that routes calls to the other process.
        iWebviewToModuleInterface = WebviewToModuleInterface.WebviewToModuleStub.asInterface(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Binding again with BIND_AUTO_CREATE restarts the service, and the next
        // onServiceConnected restores the proxy.
        iWebviewToModuleInterface = null
        //  断线重连
        initAidlConnection()
    }
}
