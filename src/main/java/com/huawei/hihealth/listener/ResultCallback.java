/*
 * Callback that delivers a result code with an untyped data object.
 */
package com.huawei.hihealth.listener;

public interface ResultCallback {
    void onResult(int resultCode, Object dataObject);
}
