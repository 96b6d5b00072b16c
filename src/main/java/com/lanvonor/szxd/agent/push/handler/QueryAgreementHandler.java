package com.lanvonor.szxd.agent.push.handler;

import com.lanvonor.szxd.agent.common.handler.ICallbackCode;

/**
 * 查询协议状态结果回调
 *
 */
public interface QueryAgreementHandler extends ICallbackCode {
}
