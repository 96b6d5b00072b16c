// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO/HeyTap push): this is no OPPO device, so the
// vendor channel is not supported.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
