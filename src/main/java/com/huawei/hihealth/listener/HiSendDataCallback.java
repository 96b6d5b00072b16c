/*
 * Callback with progress and finish methods, each given a result code and a path.
 */
package com.huawei.hihealth.listener;

public interface HiSendDataCallback {
    void onSend(int result, String path, long progress);

    void onFinish(int result, String path);
}
