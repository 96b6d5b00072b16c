package com.huawei.hihealth.listener;

/**
 * execute result
 */
public interface ILocalExecuteResult {
    /**
     * success
     */
    void onSuccess(Object result, int errorCode);

    /**
     * failed
     */
    void onFailed(Object result, int errorCode);

    /**
     * exception
     */
    void onServiceException(Object result, int errorCode);
}
