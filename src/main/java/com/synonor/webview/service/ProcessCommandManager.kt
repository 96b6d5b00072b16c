/*
 * Runs web commands that arrive over a binder from another process: handleWebCommand looks up a
 * Command discovered through ServiceLoader and passes it the decoded JSON parameters plus the
 * caller's callback. The command table lives in the companion and is filled when the instance is
 * built, so lookups only succeed after getInstance has run, which binding does.
 */
package com.synonor.webview.service

import android.os.RemoteException
import androidx.annotation.Keep
import com.google.gson.Gson
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface
import com.synonor.webview.WebviewToModuleInterface
import java.util.ServiceLoader

@Keep
class ProcessCommandManager : WebviewToModuleInterface.WebviewToModuleStub() {

    companion object {

        private var sInstance: ProcessCommandManager? = null

        /**
         * Shared by name across the process; a name outside this table makes handleWebCommand do
         * nothing.
         */
        private val mCommands = HashMap<String, Command>()

        fun getInstance(): ProcessCommandManager? {
            if (sInstance == null) {
                synchronized(ProcessCommandManager::class.java) {
                    sInstance = ProcessCommandManager()
                }
            }
            return sInstance
        }

    }

    /**
     * Loads every Command implementation visible to this class loader; for two with the same
     * commandName, the first one loaded is kept.
     */
    init {
        val commands = ServiceLoader.load(Command::class.java, javaClass.classLoader)
        for (command: Command in commands) {
            // 防止出现同名的key
            if (!mCommands.containsKey(command.commandName())) {
                mCommands[command.commandName()] = command
            }
        }
    }

    @Throws(RemoteException::class)
    override fun handleWebCommand(
        commandName: String?,
        param: String?,
        callback: CallbackToWebviewInterface
    ) {
        if (mCommands.containsKey(commandName)) {
            mCommands[commandName]?.execute(
                if (param.isNullOrEmpty()) {
                    LinkedHashMap()
                } else {
                    // Gson maps JSON numbers in a plain Map to Double, so {"id":3} reaches the
                    // command as id=3.0.
                    Gson().fromJson(param, Map::class.java) as Map<String, Any>
                }, callback
            )
        }
    }

}
