package com.lanvonor.szxd.agent.common.handler;

/**
 * 检测更新回调
 */
public interface CheckUpdateHandler extends ICallbackCode {
}
