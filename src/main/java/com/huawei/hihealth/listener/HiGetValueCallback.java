/*
 * Callback that receives a result code, a local path and a cloud key.
 */
package com.huawei.hihealth.listener;

public interface HiGetValueCallback {
    void onResult(int result, String localPath, String cloudKey);
}
