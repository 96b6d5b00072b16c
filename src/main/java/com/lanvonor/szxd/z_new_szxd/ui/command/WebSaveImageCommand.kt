/*
 * Handles a web-view command that loads an image from the "sourceLink" URL with Glide and puts it
 * into the device gallery. execute runs on the main thread, shows a loading indicator and starts
 * the load. On Android Q and later the bitmap goes to save; on older versions it goes through an
 * explanation dialog or straight to a runtime storage permission request, then to
 * BitmapUtils.saveBitmap. save writes a JPEG into the app's external files folder, and
 * insertImageToMediaStore copies those bytes into a new MediaStore image under DCIM, deletes the
 * temporary file and requests a media scan.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import androidx.core.content.ContextCompat
import app.image.GlideApp
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import util.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Keep
class WebSaveImageCommand : ICommandService {
    /**
     * Fixed name, so each save replaces the previous temporary file; the same name is passed to
     * BitmapUtils.saveBitmap on the older-Android path.
     */
    private val fileName = "images_temp.jpg"

    override fun commandName(): String {
        return "kSzxdWebSaveImage"
    }

    override fun execute(parameters: Map<String, Any>, context: Context, callback: IWebviewCallback) {
        // Glide's into() must be called on the main thread, and the permission dialog needs it
        // too, so the whole command is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            // Without a "sourceLink" entry nothing happens, and the callback is not used in any
            // branch.
            if (parameters.containsKey("sourceLink")) {
                // The value stays untyped and is handed as is to Glide's load.
                val url = parameters["sourceLink"]
                LoadingUtils.show()
                GlideApp.withContext(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(url)
                    .into(object : CustomTarget<Bitmap>() {
                        // Runs when the request is cleared or cancelled, so the loading indicator
                        // is also closed on that path.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            LoadingUtils.dismiss()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            LoadingUtils.dismiss()
                            ToastUtils.show("图片加载失败")
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // From API 29 no storage permission is requested, because the file
                            // goes to the app-specific folder and then through MediaStore.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                save(context, resource)
                            } else if (ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // The dialog appears only when both permissions are missing, and
                                // context must be a FragmentActivity here or the cast throws
                                // ClassCastException.
                                PermissionCheckDialog.showDialog(
                                    (context as FragmentActivity).supportFragmentManager,
                                    { load ->
                                        if (load) {
                                            // Only a positive answer in the dialog leads to the
                                            // system permission request; declining ends the
                                            // command silently.
                                            requestAlbumPermission(context, resource)
                                        }
                                    },
                                    "开启存储权限",
                                    "为了存储拍摄的照片或视频，需要获取存储权限来访问你的相册",
                                    "下一步",
                                    "暂不开启",
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        com.lanvonor.szxd.R.drawable.platform_permission_album
                                    )
                                )
                            } else {
                                // Reached when at least one of the two permissions is already
                                // granted; RxPermissions still asks for both.
                                requestAlbumPermission(context, resource)
                            }
                            // The indicator is closed as soon as saving or the dialog has been
                            // started, not after the permission result arrives.
                            LoadingUtils.dismiss()
                        }

                    })
            }

        }
    }

    /**
     * Builds "<external files dir>/images"; if getExternalFilesDir returns null, StringBuilder
     * appends the text "null" in its place.
     */
    private fun getPatch(context: Context): String =
        StringBuilder().append(context.getExternalFilesDir(null)?.absolutePath).append(
            File.separator
        ).append("images").toString()

    //把文件添加到媒体库
    private fun insertImageToMediaStore(context: Context, imageFile: File) {
        // Only called from save, which execute uses only on API 29 and later, where the
        // RELATIVE_PATH column exists.
        val contentResolver: ContentResolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, imageFile.name)
        contentValues.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + "/sampleapp"
        )
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // insert returns null if the row cannot be created; out is then null, the writes below are
        // skipped, and the temporary file is still deleted.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            val out: OutputStream? =
                if (uri != null) context.contentResolver.openOutputStream(uri) else null

            // 2.将文件流添加至out输入流
            val buffer = ByteArray(1024)
            val input: InputStream = FileInputStream(imageFile)
            // 写入输出流
            val output = ByteArrayOutputStream(1024)
            var n = 0
            while (input.read(buffer).also { n = it } != -1) {
                output.write(buffer, 0, n)
            }
            // 关闭流
            input.close()
            output.close()

            // 3.通过流将文件内容写入至流对应的uri地址(既字节流转换为文件)
            out?.write(output.toByteArray())
            out?.flush()
            out?.close()

            if (imageFile.exists()) {
                // 4.删除源目标文件
                imageFile.delete()
            }
        } catch (e: IOException) {
            // Errors are only printed; the media scan below still runs.
            e.printStackTrace()
        }
        // The completion callback is empty, so the scan result is ignored.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(imageFile.absolutePath),
            null
        ) { path, uri -> }
    }

    // 权限申请
    fun requestAlbumPermission(context: Context, resource: Bitmap) {
        // context must be an Activity for the cast; RxPermissions emits true only when every
        // requested permission is granted.
        RxPermissions(context as Activity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { result ->
            if (result) {
                // Hands the bitmap to BitmapUtils.saveBitmap with quality 100 under the same
                // temporary name.
                BitmapUtils.saveBitmap(context, resource, fileName, 100, true)
            } else {
                ToastUtils.show("未获取存储权限")
            }
        }
    }

    /**
     * Defaults are JPEG quality 80 and a toast on success; a null bitmap skips writing and no
     * toast is shown.
     */
    fun save(context: Context, bitmap: Bitmap?, quality: Int = 80, showToast: Boolean = true) {
        // Creates the images folder if needed, then removes any earlier temporary file so the new
        // JPEG starts empty.
        val destFile = File(getPatch(context))
        if (!destFile.exists()) {
            destFile.mkdirs()
        }
        val imageFile = File(getPatch(context) + "/" + fileName)
        if (imageFile.exists()) {
            imageFile.delete()
        }

        var saved = false
        try {
            val out = FileOutputStream(imageFile)
            // 2.通过流将Bitmap归档成jpeg/png,保存目标文件.
            val isSuccess = bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // The comparison with true covers both a null bitmap (null result) and a failed
            // compress (false).
            if (isSuccess == true) {
                out.flush()
                out.close()
                saved = true

                // Called only after the stream is flushed and closed, so the full JPEG is on disk
                // before it is copied.
                insertImageToMediaStore(context, imageFile)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The toast is shown only when the bitmap was written.
        if (showToast && saved) {
            ToastUtils.show("已保存到相册")
        }

    }


}
