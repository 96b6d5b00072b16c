/*
 * Callback that receives a result code, a path and a byte array.
 */
package com.huawei.hihealth.listener;

public interface HiReceiveDataCallback {
    void onReceive(int result, String path, byte[] datas);
}
