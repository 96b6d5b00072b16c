package com.yolanda.health.qnblesdk.listener;

/**
 *  通用设置回调
 */
public interface QNResultCallback {

    /**
     * 设置结果回调
     * @param code 回调码
     * @param msg  回调信息
     */
    void onResult(int code, String msg);
}
