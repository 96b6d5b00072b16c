/*
 * Bridge command that returns the JSON stored by AddWebCacheCommand to the web page under
 * getJavaScriptBridgeAppData.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.RemoteException
import androidx.annotation.Keep
import app.util.AppContext
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface
import java.io.File
import java.io.FileReader

@Keep
class GetWebCacheCommand : Command {

    override fun commandName(): String {
        return "kSzxdWebGetItem"
    }

    @Throws(RemoteException::class)
    override fun execute(
        parameters: Map<String, Any>,
        callback: CallbackToWebviewInterface
    ) {
        val cacheFolder = AppContext.get().externalCacheDir
        // This path must match the folder and file name that AddWebCacheCommand writes, or the
        // page receives an empty string.
        val file= File(cacheFolder,"web_cache/webdata.text")
        if(file.exists()){
            val inputStream=FileReader(file)
            val content = inputStream.readText()
            inputStream.close()
            content?.let {
                callback.onResult("getJavaScriptBridgeAppData",content)
            }
        }else{
            // When nothing is stored yet, the page still gets a reply, with an empty string
            // instead of data.
            callback.onResult("getJavaScriptBridgeAppData","")
        }

    }
}
