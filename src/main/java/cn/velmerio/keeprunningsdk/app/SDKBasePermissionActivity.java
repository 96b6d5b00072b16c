/*
 * Base activity for the run screens. On create it builds a location client and an option object;
 * on each resume it refreshes the TTS readiness flag.
 */
package cn.velmerio.keeprunningsdk.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lanvonor.szxd.framework.BasePermissionActivity;
import com.synonor.keeprunningsdk.util.TtsFacade;

/**
 * 运动页面的基类：高德定位客户端与参数、语音播报
 */
public abstract class SDKBasePermissionActivity extends BasePermissionActivity {
    /**
     * Static, so every subclass and every instance share the one TtsFacade.
     */
    public static TtsFacade baiduTTSManager = TtsFacade.INSTANCE;
    public boolean baiduTTSInitSuccess;
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the application context, so the client does not keep the activity alive.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a TTS that becomes ready later is picked up when the
        // screen returns.
        baiduTTSInitSuccess = baiduTTSManager.isReady();
    }
}
