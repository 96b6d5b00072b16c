package com.lanvonor.szxd.agent.push.handler;

import com.lanvonor.szxd.agent.common.handler.ICallbackCode;

/**
 * 打开普通消息接收接口
 */
public interface EnableReceiveNormalMsgHandler extends ICallbackCode {
}
