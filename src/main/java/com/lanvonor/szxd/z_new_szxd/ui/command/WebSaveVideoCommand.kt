/*
 * Handles a web-view command that downloads a video from the "sourceLink" URL and adds it to the
 * phone gallery. execute applies the same version and permission checks as the image command
 * before calling download, either directly on Q and later or after the dialog and RxPermissions.
 * download sends the request through AppModule's service; writeResponseBodyToDisk streams the body
 * to a fixed file under the app's "record" folder on a worker thread. Back on the main thread, the
 * file goes to MediaUtils2.saveVideoToGallery and a toast reports the result.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import androidx.core.content.ContextCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import com.tbruyelle.rxpermissions2.RxPermissions
import util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Keep
class WebSaveVideoCommand : ICommandService {
    /**
     * Fixed name, so every download overwrites the previous video file.
     */
    private val fileName = "video_temp.mp4"

    private fun download(context: Context, url: String) {
        LoadingUtils.show()
        // downloadVideo returns a nullable call; when it is null nothing is enqueued.
        val call = AppModule.instance.service.downloadVideo(url)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Writing the body reads from the network stream, so it runs on a separate
                    // thread to keep blocking I/O off the main thread.
                    Thread {
                        // saved is null when the body is null; then neither toast is shown and
                        // only the indicator is closed.
                        val saved = body?.let { writeResponseBodyToDisk(context, it) }
                        // Toasts and the gallery step run back on the main thread.
                        Handler(Looper.getMainLooper()).post {
                            if (saved == true) {
                                // Rebuilds the same path that writeResponseBodyToDisk wrote to.
                                val file = File(getPatch(context), fileName)
                                // 手机相册
                                MediaUtils2.saveVideoToGallery(context, file)
                                ToastUtils.show("视频保存成功")
                            } else if (saved == false) {
                                ToastUtils.show("视频保存失败,请稍后重试")
                            }
                            // The indicator is closed here whatever the value of saved.
                            LoadingUtils.dismiss()
                        }
                    }.start()
                } else {
                    ToastUtils.show("视频保存失败,请稍后重试")
                    LoadingUtils.dismiss()

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ToastUtils.show("视频保存失败,请稍后重试")
                LoadingUtils.dismiss()

            }
        })
    }

    /**
     * Builds "<external files dir>/record"; a null external directory yields the text "null" at
     * the start.
     */
    private fun getPatch(context: Context): String =
        StringBuilder().append(context.getExternalFilesDir(null)?.absolutePath).append(
            File.separator
        ).append("record").toString()

    // 权限申请
    fun requestAlbumPermission(context: Context, url: String) {
        // context must be an Activity; download starts only if both permissions are granted.
        RxPermissions(context as Activity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { result ->
            if (result) {
                download(context, url)
            } else {
                ToastUtils.show("未获取读取相册权限")
            }
        }
    }

    // 把输入流保存成文件
    private fun writeResponseBodyToDisk(context: Context, body: ResponseBody): Boolean {
        // The inner catch turns read or write errors into false, and this outer catch turns an
        // IOException thrown while closing streams in finally into false.
        try {
            val destFile = File(getPatch(context))
            if (!destFile.exists()) {
                destFile.mkdirs()
            }
            // FileOutputStream truncates any existing file, so a new download replaces the old
            // content.
            val imageFile = File(getPatch(context) + "/" + fileName)

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // 4 KB buffer; a 10 MB video takes about 2560 reads.
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(imageFile)
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    // -1 marks the end of the response stream.
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                // true is returned after the flush; the finally block still closes both streams.
                return true
            } catch (e: IOException) {
                return false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            return false
        }
    }

    override fun commandName(): String {
        return "kSzxdWebSaveVideo"
    }

    override fun execute(parameters: Map<String, Any>, context: Context, callback: IWebviewCallback) {
        Handler(Looper.getMainLooper()).post {

            if (parameters.containsKey("sourceLink")) {
                // A key present with a null value becomes the text "null".
                val url = parameters["sourceLink"].toString()
                // From API 29 the download starts without a storage permission request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    download(context, url)
                } else if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    PermissionCheckDialog.showDialog(
                        (context as FragmentActivity).supportFragmentManager,
                        { load ->
                            if (load) {
                                requestAlbumPermission(context, url)
                            }
                        },
                        "开启存储权限",
                        "为了存储拍摄的照片或视频，需要获取存储权限来访问你的相册",
                        "下一步",
                        "暂不开启",
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.platform_permission_album
                        )
                    )
                } else {
                    requestAlbumPermission(context, url)
                }
            }
        }
    }
}
