/*
 * Finds the cached sport file whose name contains a key derived from a start time. It uploads that
 * file as a multipart form together with the sport id and deletes it only after a successful
 * upload.
 */
package app.run

import android.content.Context
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.LinkedHashMap

object SportFileUploader {

    fun uploadSportFiles(context: Context, startTime: String, sportId: String) {
        // For "3月5日 12:30", trim is "3-5-12-30". The cut uses startTime.length (10) minus 4, so it
        // keeps 6 characters: "3-5-12". The original string is one longer than trim for each
        // removed space.
        val trim = startTime.replace("月", "-").replace("日", "-").replace(" ", "").replace(":", "-")
        val substring = trim.substring(0, startTime.length - 4)
        val externalCacheDir = File(context.externalCacheDir, "sport")
        if (!externalCacheDir.exists()) {
            return
        }
        val listFiles = externalCacheDir.listFiles()
        var file = listFiles.find { it.name.contains(substring) }
        // On a miss, the key loses its last three characters ("3-5-12" becomes "3-5") to match
        // more loosely, which needs a key at least three long.
        if (file == null) {
            // 未找到时去掉末尾三位，放宽匹配范围再找一次
            file = listFiles.find { it.name.contains(substring.substring(0, substring.length - 3)) }
        }
        if (file == null) {
            return
        }
        val compressMp4 = file
        val requestBody = compressMp4.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", compressMp4.name, requestBody)
        val hashMap = LinkedHashMap<String, String>()
        hashMap["sportId"] = sportId
        AppModule.instance.newService
            .uploadInvalidSportRecord(hashMap, part)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<String?>() {
                override fun onSuccess(result: String?) {
                    // 上传成功
                    compressMp4.delete()
                }

                // On failure the file stays in the sport folder, so a later call can find and
                // upload it again.
                override fun onError(e: ApiException?) {
                    //上传失败
                }

            })
    }
}
