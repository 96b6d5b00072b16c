/*
 * Helpers for turning bitmaps into files and files into bitmaps, cropping them to a circle,
 * capturing views and scaling. loadBitmapFromFile and saveBitmapToFile use the same key: a
 * filename inside context.filesDir. There are two ways to reach the public gallery. saveToGallery
 * (or saveBitmap, which asks for storage permission first) encodes a JPEG into DCIM and announces
 * it to the media scanner. saveImageAsync instead copies an already-stored private file into a new
 * MediaStore URI on an IO coroutine.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.Logger
import util.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    /**
     * Returns a bitmap of the same size where only an antialiased oval inscribed in the bounds
     * keeps the source pixels. A 200x100 source gives a 200x100 ellipse, not a circle.
     */
    fun toCircle(resource: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(
            resource.width,
            resource.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, resource.width, resource.height)
        val rectF = RectF(rect)

        paint.setAntiAlias(true)
        // Fully transparent fill, so everything outside the oval stays transparent in the output.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawOval(rectF, paint)

        // SRC_IN keeps source pixels only where the oval already drew alpha, so the oval must be
        // drawn before the bitmap.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(resource, rect, rect, paint)
        return output
    }

    /**
     * 从缓存路径加载bitmap
     * @param filename bitmap缓存路径
     * @return 未找到返回null，否则返回bitmap
     */
    fun loadBitmapFromFile(context: Context, filename: String): Bitmap? {
        try {
            // A missing file, an undecodable file (decodeFile gives null) or any thrown exception
            // all end in null.
            if (File(context.filesDir, filename).exists()) {
                return BitmapFactory.decodeFile(context.filesDir.path + "/" + filename)
            }
        } catch (_: Exception) {
        }

        return null
    }

    fun saveToGallery(
        context: Context,
        bitmap: Bitmap?,
        bitName: String,
        quality: Int = 80,
        isShowToast: Boolean = true,
    ) {
        // bitName should carry its own extension, since the content is always JPEG.
        val fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        val file = File(fileName)
        // An existing file with the same name is removed so the new image replaces it.
        if (file.exists()) {
            file.delete()
        }
        var saved = false
        try {
            val fos = FileOutputStream(file)
            // A null bitmap counts as a failure, so nothing is inserted, broadcast or toasted.
            val isSuccess = bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, fos) ?: false
            if (isSuccess) {
                fos.flush()
                fos.close()
                saved = true
                val values = ContentValues()
                // Registers the row by absolute path, then the broadcast asks the scanner to index
                // that file URI.
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$fileName")
                    )
                )
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The toast shows only when the bitmap was written.
        if (isShowToast && saved) {
            ToastUtils.showToast("已保存到相册")
        }
    }

    /**
     * 异步保存内部文件图片到相册
     * @param context 上下文
     * @param fileNameDir 内部文件图片的名称
     * @param displayName 创建文件的名称，为空时使用 added-时间戳.jpg
     */
    fun saveImageAsync(context: Context, fileNameDir: String?, displayName: String?) {
        // Returns at once; the caller learns the outcome only through the toasts below.
        CoroutineScope(Dispatchers.IO).launch {
            // A null or empty displayName falls back to a name like added-<millis>.jpg.
            val imageUri = if (!displayName.isNullOrEmpty()) {
                MediaStoreUtils.createImageUri(context, displayName)
            } else {
                MediaStoreUtils.createImageUri(context, "added-${System.currentTimeMillis()}.jpg")
            } ?: run {
                ToastUtils.showToast("创建图片地址失败")
                return@launch
            }
            try {
                // If the resolver can't open a stream, nothing is written and no toast is shown.
                // The FileInputStream opened here is closed after the copy.
                context.contentResolver.openOutputStream(imageUri, "w")?.use {
                    // Copies the private file's bytes as they are, without decoding or
                    // re-encoding, so the MIME type passed to the scan is not checked against the
                    // content.
                    context.openFileInput(fileNameDir).use { input ->
                        input.copyTo(it)
                    }
                    MediaStoreUtils.scanFileForUri(context, imageUri, "image/jpg")
                    ToastUtils.showToast("已保存到相册")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.error("savePicture", e.toString())
                ToastUtils.showToast("保存图片失败")
            }
        }
    }

    /**
     * 缓存图片,private
     * @param filename 图片路径
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?, filename: String) {
        var fos: FileOutputStream? = null
        try {
            // Creates or truncates the file before compressing, so a null bitmap leaves an empty
            // file that loadBitmapFromFile will find but fail to decode.
            fos = FileOutputStream(File(context.filesDir, filename))
            // PNG is lossless and ignores the quality value.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, fos)
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            try {
                // Closed in finally so the stream is released even when compress throws.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 申请存储权限后保存到相册
     */
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap?,
        bitName: String,
        quality: Int = 80,
        isShowToast: Boolean = true,
    ) {
        // saveToGallery runs only from inside the permission helper's callback.
        StoragePermissionHelper.instance.requestStoragePermission(context) {
            saveToGallery(context, bitmap, bitName, quality, isShowToast)
        }
    }

    fun captureRecyclerView(recyclerView: RecyclerView): Bitmap {
        // Only children that are currently attached are summed. For example, three 300px rows give
        // a 900px tall bitmap, and items that are off-screen are not counted.
        var totalHeight = 0
        for (i in 0 until recyclerView.childCount) {
            totalHeight += recyclerView.getChildAt(i).height
        }
        // createBitmap throws IllegalArgumentException when width or totalHeight is 0, e.g. for an
        // empty list.
        val bitmap = Bitmap.createBitmap(
            recyclerView.width,
            totalHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        recyclerView.draw(canvas)
        return bitmap
    }

    /**
     * The view must already be laid out; a zero width or height makes createBitmap throw.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Width and height are scaled on their own, so the aspect ratio can change. For 400x200 to
     * 100x100 the factors are 0.25 and 0.5. Passing true enables filtering when resampling.
     */
    fun scaleBitmap(
        bgimage: Bitmap,
        newWidth: Double,
        newHeight: Double,
    ): Bitmap {
        val width = bgimage.width.toFloat()
        val height = bgimage.height.toFloat()
        val matrix = Matrix()
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(
            bgimage,
            0,
            0,
            width.toInt(),
            height.toInt(), matrix, true
        )
    }
}
