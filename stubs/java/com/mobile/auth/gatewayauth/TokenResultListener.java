// Stand-in for com.mobile.auth.gatewayauth.TokenResultListener (Aliyun phone-number login SDK): gets a TokenRet
// as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
