package com.lanvonor.szxd.agent.push.handler;

import com.lanvonor.szxd.agent.common.handler.ICallbackCode;

/**
 * 删除push token回调接口
 *
 */
public interface DeleteTokenHandler extends ICallbackCode {
}
