package com.lanvonor.szxd.agent.common.handler;

/**
 * Base callback for push requests that report only a result code.
 */
public interface ICallbackCode{

    /**
     * Push 通道请求结果通知
     *
     * @param code 请求执行结果
     */
    void onResult(int code);
}
