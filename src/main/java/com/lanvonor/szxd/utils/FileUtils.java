/*
 * Saves image bytes to a timestamped JPEG file and turns a content Uri into a filesystem path
 * string. The two Bitmap overloads compress the image to JPEG bytes and pass them to the
 * byte-array saveFile. That method picks a default directory under external storage when none is
 * given, creates it, and writes the file. getRealPath picks a strategy by the Uri authority: it
 * queries the content resolver for media Uris and strips a leading external prefix from the
 * decoded path for others. Failures come back as an empty string rather than as exceptions.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    public static String saveFile(Context context, String filename, Bitmap mBitmap) {
        return saveFile(context, "", filename, mBitmap);
    }

    public static String saveFile(Context context, String filepath, String filename, Bitmap mBitmap) {
        return saveFile(context, filepath, filename, bitmapToBytes(mBitmap));
    }

    public static byte[] bitmapToBytes(Bitmap mBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the bytes favour fidelity over size.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    //保存图片
    public static String saveFile(Context context, String filepath, String filename, byte[] bytes) {
        String save_file_name = "";
        File file = null;
        FileOutputStream fos = null;

        try {
            // A null or whitespace-only path, such as "  ", falls back to the external storage
            // root plus "/Velmerio/events/".
            if (filepath == null || filepath.trim().length() == 0) {
                filepath = Environment.getExternalStorageDirectory() + "/Velmerio/events/";
                Utils.logETest("saveFile", filepath);
            }
            File dir = new File(filepath);
            if (!dir.exists()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            // The timestamp only changes once a second, so two saves of the same filename within
            // one second give the same path. FileOutputStream truncates the existing file, so the
            // later write replaces the earlier one.
            String saveTime = Utils.getDate("yyyyMMddHHmmss");
            // For filename "evt" the result is "evt" followed by the 14-digit timestamp and
            // ".jpg", inside filepath.
            save_file_name = new File(filepath, filename + saveTime + ".jpg").getPath();
            file = new File(filepath, filename + saveTime + ".jpg");
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            save_file_name = "";
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                // A failing close also reports "", even if the bytes were already written.
                save_file_name = "";
            }
        }
        return save_file_name;
    }

    public static String getRealPath(Context context, Uri uri) {
        String filePath = "";
        String authority = uri.getAuthority();
        // Uris with no authority, such as plain file Uris, give "" without any lookup.
        if (authority == null) {
            return "";
        }
        String root_path = Environment.getExternalStorageDirectory().getPath();
        switch (authority) {
            case "media":
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(
                        uri, filePathColumn, null, null, null);

                // Move to first row
                if (cursor != null && cursor.moveToFirst()) {
                    // Takes the DATA column of the first row as the path.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    filePath = cursor.getString(columnIndex);
                    cursor.close();
                }
                break;
            case "com.tencent.mobileqq.fileprovider":
            case "com.tencent.mm.external.fileprovider":
            case "com.android.fileexplorer.myprovider":
                filePath = Uri.decode(uri.getEncodedPath());
                // "/external_files" is tested before "/external" because the latter is a prefix of
                // the former. For "/external_files/Download/a.jpg" this yields "/Download/a.jpg",
                // and the next step then gives root + "/Download/a.jpg".
                if (filePath.startsWith("/external_files")) {
                    filePath = filePath.replaceFirst("/external_files", "");
                } else if (filePath.startsWith("/external")) {
                    filePath = filePath.replaceFirst("/external", "");
                }
                if (!filePath.startsWith(root_path)) {
                    filePath = root_path + filePath;
                }
                break;
            default:
                // Same prefix stripping as the provider cases, but no storage root is prepended,
                // so the result can lack the root.
                filePath = Uri.decode(uri.getEncodedPath());
                if (filePath.startsWith("/external_files")) {
                    filePath = filePath.replaceFirst("/external_files", "");
                } else if (filePath.startsWith("/external")) {
                    filePath = filePath.replaceFirst("/external", "");
                }
                break;
        }
        return filePath;
    }
}
