/*
 * Listener that receives an int result and an Object parameter named errorCode.
 */
package com.huawei.hihealthkit.auth;

public interface IAuthorizationListener {
    /**
     * onResult
     */
    void onResult(int result, Object errorCode);
}
