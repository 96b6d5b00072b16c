package com.lanvonor.szxd.agent.common.handler;

/**
 * Push callback that also carries a payload, such as a token.
 */
public interface ICallbackResult<R>{

    /**
     * push 通道请求结果通知
     * @param code 请求执行结果
     * @param result 请求结果另外的返回结果，比如token
     */
    void onResult(int code, R result);
}
