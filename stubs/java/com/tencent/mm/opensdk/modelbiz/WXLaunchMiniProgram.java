// Stand-in for com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram (WeChat OpenSDK): the mini-program request.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }
}
