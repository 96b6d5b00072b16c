/*
 * Measures files and directory trees in bytes, formats byte counts with binary units, and copies
 * one file to another. getPathSize picks file or directory measurement and returns 0 after logging
 * any exception.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileSizeUtils {
    /**
     * 转换成带单位存储信息(B、KB、MB、GB)
     */
    public static String formatSize(long size) {
        String str = "";
        // The pattern always prints two decimals: 1536 gives 1.5, shown as "1.50KB", and 512 gives
        // "512.00B"; only an exact zero gets the short "0B".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            str = "0B";
            return str;
        }
        if (size < 1024) {
            str = df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            double d = (double) size / 1024;
            str = df.format(d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            double d = (double) size / (1024 * 1024);
            str = df.format(d) + "MB";
        } else {
            double d = (double) size / (1024 * 1024 * 1024);
            str = df.format(d) + "GB";
        }
        return str;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        // The size comes from the stream's available() count; a missing file is created empty and
        // reported as 0.
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取文件夹大小
     */
    public static long getDirectorySize(File file)
            throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        // Recurses depth-first into subdirectories, adding each plain file's size through
        // getFileSize.
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size
                        + getDirectorySize(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * 获取指定文件或指定文件夹的大小
     */
    public static Long getPathSize(String path) {
        File file = new File(path);
        long size = 0;
        // Any failure yields 0, because size is only assigned after the measuring call returns.
        try {
            if (file.isDirectory()) {
                size = getDirectorySize(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return size;

    }

    /**
     * 复制文件，成功返回 true
     */
    public static boolean copyFile(File from, File to) {
        try (FileInputStream in = new FileInputStream(from); java.io.FileOutputStream out = new java.io.FileOutputStream(to)) {
            // Copies in 8 KB chunks, writing only the len bytes each read filled; both streams
            // close through try-with-resources, and any exception returns false.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            Log.e("FileSizeUtils", "copyFile", e);
            return false;
        }
    }
}
