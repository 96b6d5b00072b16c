/*
 * Bridge command that stores the web page's parameters as JSON in one file under the external
 * cache directory, where GetWebCacheCommand reads them back.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import androidx.annotation.Keep
import app.util.AppContext
import app.util.JsonUtils
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface
import java.io.File
import java.io.FileWriter

@Keep
class AddWebCacheCommand :Command{
    override fun commandName(): String {
        return "kSzxdWebSetItem"
    }

    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        val cacheFolder = File(AppContext.get().externalCacheDir, "web_cache")
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        val cacheFile = File(cacheFolder, "webdata.text")
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        val content = JsonUtils.toJson(parameters)
        content?.let {
            // Append is false, so each call replaces the stored JSON; a null conversion result
            // leaves the file untouched.
            val ouputStream = FileWriter(cacheFile, false)
            ouputStream.write(content)
            ouputStream.close()
        }

    }
}
