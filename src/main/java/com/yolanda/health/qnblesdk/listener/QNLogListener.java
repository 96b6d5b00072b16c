/*
 * Callback that receives log text as one String per call.
 */
package com.yolanda.health.qnblesdk.listener;

public interface QNLogListener {

    /******************************
     * 日志回调
     *
     * @param log - 日志内容
     *******************************/
    void onLog(String log);
}
