package com.lanvonor.szxd.agent.push.handler;

import com.lanvonor.szxd.agent.common.handler.ICallbackCode;

/**
 * 获取push token回调接口
 *
 */
public interface GetTokenHandler extends ICallbackCode {
}
