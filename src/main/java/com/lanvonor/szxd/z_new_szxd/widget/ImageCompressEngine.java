/*
 * Compresses the images picked in the picture selector by handing each URI to the Luban library.
 * Each result goes back to the selector's callback, keyed by the source string. A single shared
 * instance is created lazily through a holder class.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.net.Uri;

import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnRenameListener;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 压缩引擎
 */

public class ImageCompressEngine implements CompressFileEngine {

    public ImageCompressEngine() {

    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is built
     * lazily without any locking.
     */
    public static final class InstanceHolder {
        public static final ImageCompressEngine instance = new ImageCompressEngine();
    }

    public static ImageCompressEngine getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
        // The builder chain sets a size threshold and a naming rule before launch() begins the
        // compression.
        Luban.with(context)
                .load(source)
                .ignoreBy(100) // 自定义压缩尺寸
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String source) {
                        // 自定义压缩命名方法
                        int indexOf = source.lastIndexOf(".");
                        // "x.png" keeps ".png", while a name with no point gets ".jpg". The new
                        // name is a "CMP_"-prefixed timestamp name from DateUtils.
                        String postfix = indexOf != -1 ? source.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The callback may be null, and in that case results are dropped.
                        if (callback != null) {
                            callback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (callback != null) {
                            // A failure still reports the source key, but with a null path instead
                            // of a compressed file.
                            callback.onCallback(source, null);
                        }
                    }
                }).launch();
    }

}
