// Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (Aliyun phone-number one-click login SDK):
// there is no carrier network here, so the environment check and every token request fail and the user stays
// not signed in. A test can set a token with setTokenForTests; then the check passes and that token is issued.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final String CODE_ENV_CHECK_SUCCESS = "600024";
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    private static final String CODE_CELLULAR_NETWORK_OFF = "600008";

    private static PhoneNumberAuthHelper instance;
    private static volatile String tokenForTests;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public static void setTokenForTests(String token) {
        tokenForTests = token;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        if (tokenForTests != null) {
            succeed(new TokenRet(CODE_ENV_CHECK_SUCCESS, "terminal supports authentication", null));
        } else {
            fail();
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        if (tokenForTests != null) {
            listener.onTokenSuccess("");
        } else {
            listener.onTokenFailed("", cellularNetworkOff().toJsonString());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (tokenForTests != null) {
            // No auth page is shown here; the token goes straight to the listener, whereas the
            // real call opens the one-click login page and reports the token only after the user
            // taps its login button.
            succeed(new TokenRet(CODE_GET_TOKEN_SUCCESS, "token obtained", tokenForTests));
        } else {
            fail();
        }
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    private void succeed(TokenRet ret) {
        if (authListener != null) {
            authListener.onTokenSuccess(ret.toJsonString());
        }
    }

    private void fail() {
        if (authListener != null) {
            authListener.onTokenFailed(cellularNetworkOff().toJsonString());
        }
    }

    private static TokenRet cellularNetworkOff() {
        return new TokenRet(CODE_CELLULAR_NETWORK_OFF, "cellular network is not available", null);
    }
}
