/*
 * Reads a JSON whitelist from sport/white.text under the app's files directory. It exposes the
 * result as an Observable that emits at most one WhiteListPhoneBean and then completes.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.utils

import android.content.Context
import android.text.TextUtils
import com.lanvonor.szxd.z_new_szxd.ui.sports.WhiteListPhoneBean
import app.util.JsonUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * 白名单加载器
 */
class WhiteListLoader {

    /**
     * The file is read anew for each subscriber, on whatever thread the subscription runs.
     */
    fun getWhiteListObservable(context: Context): Observable<WhiteListPhoneBean> {
        return Observable.create<WhiteListPhoneBean> { observableEmitter ->
            readWhiteList(context, observableEmitter)
        }
    }

    private fun readWhiteList(
        context: Context,
        emitter: ObservableEmitter<WhiteListPhoneBean?>,
    ) {
        var fis: FileInputStream? = null
        var bos: ByteArrayOutputStream? = null
        try {
            val whiteFile = File(context.filesDir, "sport/white.text")
            fis = FileInputStream(whiteFile)
            bos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len = 0
            while (fis.read(buffer).also { len = it } != -1) {
                bos.write(buffer, 0, len)
            }
            // The bytes are decoded with the platform default charset.
            val result = String(bos.toByteArray())

            // An empty file emits nothing, and the stream just completes.
            if (!TextUtils.isEmpty(result)) {
                emitter.onNext(JsonUtils.fromJson(result, WhiteListPhoneBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bos?.close()
            fis?.close()
            emitter.onComplete()
        }
    }

}
