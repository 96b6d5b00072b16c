package com.lanvonor.szxd.agent.push.handler;

import com.lanvonor.szxd.agent.common.handler.ICallbackCode;

/**
 * 查询获取消息推送状态结果回调
 *
 */
public interface GetPushStateHandler extends ICallbackCode {
}
