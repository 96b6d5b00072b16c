// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (WeChat OpenSDK, whose AAR classes carry no stack map frames
// and fail verification on the JVM): WeChat is not installed, so no request is sent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
