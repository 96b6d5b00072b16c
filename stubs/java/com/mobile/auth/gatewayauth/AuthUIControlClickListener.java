// Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener (Aliyun phone-number login SDK): clicks
// on the SDK's own auth page, which the stand-in never shows.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
