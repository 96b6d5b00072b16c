// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK): the common type of requests.
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here; the OpenSDK class declares transaction, openId, getType and checkArgs.
 */
public abstract class BaseReq {
}
