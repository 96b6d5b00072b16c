// Stand-in for com.huawei.hihealthkit.auth.HiHealthAuth (Huawei Health Kit): there is no Huawei Health app here,
// so an authorization request is answered as not authorised.
package com.huawei.hihealthkit.auth;

import android.content.Context;

public class HiHealthAuth {

    public static final int ERR_PERMISSION_EXCEPTION = 1001;

    public static void requestAuthorization(Context context, int[] writeTypes, int[] readTypes, IAuthorizationListener listener) {
        listener.onResult(ERR_PERMISSION_EXCEPTION, "not authorised");
    }
}
