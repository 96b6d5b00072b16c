// Stand-in for com.amap.api.maps.MapsInitializer (AMap 3D map SDK): the privacy consent calls have nothing to unlock.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * Empty here; AMap requires consent first.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
