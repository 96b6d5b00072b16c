/*
 * Bitmap persistence helpers: JPEG read and write in the app-private files directory, writing into
 * the public DCIM folder with media-store registration, and rendering a view into a bitmap.
 * saveBitmap is the entry for gallery saves; before Android R it asks for write permission first
 * and only saves inside that request's callback. Most paths catch and print errors instead of
 * throwing, so callers learn of failure only from a null result or a missing toast.
 */
package com.synonor.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.util.AppContext
import util.ToastUtils
import com.synonor.common.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片相关操作
 */
object BitmapUtils {

    /**
     * Returns null when the file is absent, when decodeFile cannot decode it, or when anything
     * throws.
     */
    fun loadBitmap(context: Context, filename: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (File(context.filesDir, filename).exists()) {
                bitmap = BitmapFactory.decodeFile(context.filesDir.path + "/" + filename)
            }
        } catch (e: Exception) {
        }
        return bitmap
    }

    /**
     * If the stream cannot be opened nothing is written; with a null bitmap the stream is still
     * opened, which leaves an empty file of that name.
     */
    fun saveToFiles(context: Context, bitmap: Bitmap?, filename: String) {
        val fos = try {
            FileOutputStream(File(context.filesDir, filename))
        } catch (e: Exception) {
            e.stackTrace
            return
        }
        try {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        } catch (e: Exception) {
            e.stackTrace
        } finally {
            try {
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun Bitmap?.compressToFile(file: File) {
        // A null receiver returns without opening the file.
        if (this == null) return
        val fos =
            FileOutputStream(file)
        val baos = ByteArrayOutputStream()
        try {
            this.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos.close()
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun saveBitmap(
        context: Context, bitmap: Bitmap?,
        bitName: String, quality: Int = 80, isShowToast: Boolean = true
    ) {
        // On API levels below 30 the save runs only if the permission callback fires; from R
        // onward it runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            StoragePermissionHelper.instance.requestWritePermission(context) {
                saveToGallery(context, bitmap, bitName, quality, isShowToast)
            }
        } else {
            saveToGallery(context, bitmap, bitName, quality, isShowToast)
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveToGallery(
        context: Context, bitmap: Bitmap?, bitName: String, quality: Int, isShowToast: Boolean
    ) {
        // An existing file with the same name is deleted first, so a save replaces it.
        val fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        var saved = false
        try {
            val out = FileOutputStream(file)
            // A null bitmap or a failed compress makes this false, so saved stays false, nothing
            // is registered and no toast is shown.
            if (bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, out) == true) {
                out.flush()
                out.close()
                saved = true
                // 插入图库
                val values = ContentValues()
                // Inserts a media-store row pointing at the file and sends a scan broadcast so the
                // gallery lists the new image.
                values.put("_data", file.absolutePath)
                values.put("mime_type", "image/jpeg")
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
        // The toast is shown when isShowToast is set and the bitmap was written.
        if (isShowToast && saved) ToastUtils.show("已保存到相册")
    }

    fun captureView(view: View): Bitmap {
        // createBitmap throws when the view has zero width or height, so call this only after
        // layout; RGB_565 has no alpha, hence the white fill underneath.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        // Bitmap to Canvas
        val canvas = Canvas(bitmap)
        // 画布背景颜色
        canvas.drawColor(AppContext.getContext().getColor(R.color.white))
        // The clip rectangle covers the whole canvas, so drawing is limited to the bitmap bounds.
        val path = Path()
        path.addRect(
            RectF(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()
            ), Path.Direction.CW
        )
        // 使用path对当前画布做切割
        canvas.clipPath(path)
        view.draw(canvas)
        // 截取到的bitmap
        return bitmap
    }
}
