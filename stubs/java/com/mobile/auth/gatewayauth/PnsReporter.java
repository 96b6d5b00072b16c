// Stand-in for com.mobile.auth.gatewayauth.PnsReporter (Aliyun phone-number login SDK): its log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
