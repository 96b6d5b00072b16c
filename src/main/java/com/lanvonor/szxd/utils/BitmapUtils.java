/*
 * Static helpers that decode image files at reduced size, read or reset their EXIF orientation,
 * rotate bitmaps, and save them as PNG files or gallery entries. Both decoders run BitmapFactory
 * twice on one Options object: first with inJustDecodeBounds set so only the size is read, then
 * with an inSampleSize chosen from that size. getBitmapDegree yields 0, 90, 180 or 270, which is
 * the form of angle that rotaingImageView takes.
 */
package com.lanvonor.szxd.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.lanvonor.szxd.app.SApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 通过路径加载图片
     */
    public static Bitmap myDecodeFile(String pathName, int newWidth, int newHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //加载时，不加载到内存（把图片完整加载进内存，可能会内存溢出）
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the decoder returns null and fills only the size fields, so
        // no pixels are allocated here.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        //获得图片自身大小
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;


        int scale = 1;
        //若为原始图片则无需去压缩图片，减去处理时间
        if (bitmapWidth > bitmapHeight) {
            if (bitmapWidth > newWidth) {
                scale = bitmapWidth / newWidth;
            }
        } else {
            // Portrait and square images use the height instead; when the side already fits, scale
            // stays 1 and the file is decoded at full size.
            if (bitmapHeight > newHeight) {
                scale = bitmapHeight / newHeight;
            }
        }
        //设置图片缩放比例
        options.inSampleSize = scale;
        //按缩放比例真正加载图片
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(pathName, options);
        return bitmap;
    }

    /**
     * 把图片的方向属性设置为正常(normal)
     *
     * @param fileName 图片路径
     */
    public static void setRotateNo(String fileName) {
        try {
            ExifInterface exInterface = null;
            // The tag is rewritten in the file itself, so after a successful save getBitmapDegree
            // reads 0 for it; read or save errors are printed and not rethrown.
            exInterface = new ExifInterface(fileName);
            //设置图片为不方向
            exInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exInterface.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把bitmap文件转成file文件
     */
    public static File saveBitmapFile(Bitmap bmp, String filePath) {
        // PNG is lossless, so quality 100 changes nothing; an IOException is only printed, and the
        // File is returned anyway.
        File file = new File(filePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag defaults to NORMAL; that value and the mirrored or transposed values
            // fall through the switch and leave degree at 0, as does any failure to open the file.
            int orientationAttribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            LogUtils.d("debugUser", "orientation:" + orientationAttribute);
            //根据orientation 返回的结果判断对图片进行旋转的角度
            switch (orientationAttribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    /**
     * 旋转图片
     *
     * @param angle  旋转角度
     * @param bitmap 需旋转的位图
     * @return 旋转后的位图，失败时返回原位图
     */

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotating through createBitmap yields the bounding box of the turned image, so 90 degrees
        // on 400x300 gives 300x400; filter=true smooths angles that are not multiples of 90.
        matrix.postRotate(angle);
        Bitmap resizedBitmap = null;
        // 创建新的图片
        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0
                    , bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
        }
        // An OutOfMemoryError during the copy is swallowed, and the original bitmap is returned
        // unrotated.
        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }
        // createBitmap can return the source itself, as for angle 0 on an immutable bitmap, so the
        // source is recycled only when it is a distinct object, which keeps the result usable;
        // callers should not reuse the input.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * 把图片按ARGB_8888计算的内存压缩到5MB以内
     */
    public static Bitmap toSlimBitmap(String pathName) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(pathName, options);
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;
        LogUtils.d("toSlimBitmap", "options.inSampleSize:" + options.outWidth + "," + options.outHeight);
        // The estimate is 4 bytes per pixel: 4000x3000 gives 48,000,000 bytes, about 45.8 MB,
        // which enters the loop.
        long length = bitmapHeight * bitmapWidth * 4;
        double v = length / 1024.0 / 1024.0;
        LogUtils.d("toSlimBitmap", "bitmap压缩前内存计算(ARGB_8888格式):" + v + "MB--" + v * 1024 + "KB");
        if (v > 5) {
            //先判断是否大于限制内存
            int initSize = 2;
            // inJustDecodeBounds is still set, so each pass only re-reads the subsampled size,
            // stepping the factor by 2: sample 2 gives 2000x1500, about 11.4 MB, then 4 gives
            // 1000x750, about 2.9 MB, which ends the loop.
            while (v > 5) {
                //刚开始为5M
                LogUtils.d("toSlimBitmap", "bitmap压缩中内存计算:" + v + "MB--" + v * 1024 + "KB");
                options.inSampleSize = initSize;
                bitmap = BitmapFactory.decodeFile(pathName, options);
                int width = options.outWidth;
                int height = options.outHeight;
                length = width * height * 4;
                v = length / 1024.0 / 1024.0;

                if (v > 5) {//超过内存限制
                    initSize += 2;//继续循环
                }
            }
            //设置图片缩放比例
            options.inSampleSize = initSize;
            //按缩放比例真正加载图片
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(pathName, options);
            length = options.outHeight * options.outWidth * 4;
            v = length / 1024.0 / 1024.0;
            LogUtils.d("toSlimBitmap", "bitmap压缩后内存计算:" + (v) + "MB--" + (v * 1024) + "KB");
        } else {
            LogUtils.d("toSlimBitmap", "Bitmap小于5MB不压缩了");
            bitmap = BitmapFactory.decodeFile(pathName);
        }
        return bitmap;
    }


    public static Bitmap convertViewToBitmap(View view) {
        if (view != null) {
            view.buildDrawingCache();
            // This returns the view's own drawing cache rather than a copy; it can be null, for
            // example for a view with zero width or height.
            Bitmap bitmap = view.getDrawingCache();
            return bitmap;
        }
        return null;
    }

    /**
     * Saves bmp as PNG in DCIM/Camera under picName plus the current milliseconds, so repeated
     * saves with one name get separate files; any exception while opening or compressing returns
     * false.
     */
    public static boolean saveBmp2Gallery(Bitmap bmp, String picName) {
        String bmpUrl = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        File imgFile = null;
        try {
            imgFile = new File(galleryPath, picName + System.currentTimeMillis() + ".png");
            bmpUrl = imgFile.toString();
            fos = new FileOutputStream(bmpUrl);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        // After a successful write, the path goes into MediaStore and a media-scan broadcast is
        // sent through the application context.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Context context = SApplication.getInstance();

        ContentResolver contentResolver = context.getContentResolver();

        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + bmpUrl));
        context.sendBroadcast(intent);
        return true;
    }


}
