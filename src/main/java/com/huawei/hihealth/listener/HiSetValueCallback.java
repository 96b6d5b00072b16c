/*
 * Callback that receives a result code and the cloud key.
 */
package com.huawei.hihealth.listener;

public interface HiSetValueCallback {
    void onResult(int result, String cloudKey);
}
