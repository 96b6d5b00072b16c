// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterXmlConfig (Aliyun phone-number login SDK): a layout laid
// over the auth page, which the stand-in never shows.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    public static class Builder {

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
