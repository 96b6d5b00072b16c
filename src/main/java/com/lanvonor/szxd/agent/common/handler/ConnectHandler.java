package com.lanvonor.szxd.agent.common.handler;

/**
 * Receives the outcome of connecting to the push channel.
 */
public interface ConnectHandler {

    /**
     * 连接Push 通道结果通知
     *
     * @param code 连接结果
     */
    void onConnect(int code);
}
