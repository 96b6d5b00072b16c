/*
 * Supplies the network library with an AppInfo describing the app, device and region, with every
 * value read from VideoPlaybackManager. One provider is shared through getInstance. It keeps a
 * single AppInfo that getAppInfo creates on first use and then overwrites field by field on each
 * call, so callers get the same object back carrying the latest values. Host and domain fields
 * come from the manager's host map, and the whole snapshot is logged when PageConstants reports
 * debug logging on.
 */
package bytedance.speech.main;

import android.content.Context;

import com.ttnet.org.chromium.net.TTAppInfoProvider;

import java.util.Map;

public class CronetAppInfoProvider extends TTAppInfoProvider {

    /**
     * Shared instance, created lazily by getInstance and returned on every later call.
     */
    public static CronetAppInfoProvider instance;
    public AppInfo appInfo;
    /**
     * Application context, used only to ask ProcessUtils whether this is the main process.
     */
    public Context context;

    /**
     * Keeps the application context rather than the one passed in, so the shared instance does not
     * hold a short-lived context such as an activity.
     */
    public CronetAppInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }


    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test under the class lock stops two threads from both constructing it. The
     * context argument matters only on the first call.
     */
    public static CronetAppInfoProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (CronetAppInfoProvider.class) {
                if (instance == null) {
                    instance = new CronetAppInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * Callback that returns the app details; every call re-reads each value, so changes in
     * VideoPlaybackManager show up on the next call without a new AppInfo.
     */
    @Override
    public AppInfo getAppInfo() {
        try {
            // The class lock makes concurrent first calls create a single AppInfo; the setters
            // below run outside the lock, on the shared object.
            synchronized (CronetAppInfoProvider.class) {
                if (appInfo == null) {
                    appInfo = new AppInfo();
                }
            }

            //出参
            appInfo.setAppId(VideoPlaybackManager.getInstance().getAppId());
            appInfo.setAppName(VideoPlaybackManager.getInstance().getAppName());
            appInfo.setSdkAppID(VideoPlaybackManager.getInstance().getSdkAppId());
            appInfo.setSdkVersion(VideoPlaybackManager.getInstance().getSdkVersion());

            appInfo.setChannel(VideoPlaybackManager.getInstance().getChannel());
            appInfo.setDeviceId(VideoPlaybackManager.getInstance().getDeviceId());
            // The process flag is passed as the string "1" for the main process and "0" for any
            // other.
            if (ProcessUtils.isMainProcess(context)) {
                appInfo.setIsMainProcess("1");
            } else {
                appInfo.setIsMainProcess("0");
            }
            appInfo.setAbi(VideoPlaybackManager.getInstance().getAbi());
            appInfo.setDevicePlatform(VideoPlaybackManager.getInstance().getDevicePlatform());
            appInfo.setDeviceType(VideoPlaybackManager.getInstance().getDeviceType());

            appInfo.setDeviceBrand(VideoPlaybackManager.getInstance().getDeviceBrand());
            appInfo.setNetAccessType(VideoPlaybackManager.getInstance().getNetAccessType());

            appInfo.setOSApi(VideoPlaybackManager.getInstance().getOSApi());

            appInfo.setOSVersion(VideoPlaybackManager.getInstance().getOSVersion());

            appInfo.setUserId(VideoPlaybackManager.getInstance().getUserId());

            appInfo.setVersionCode(VideoPlaybackManager.getInstance().getVersionCode());

            appInfo.setVersionName(VideoPlaybackManager.getInstance().getVersionName());

            appInfo.setUpdateVersionCode(VideoPlaybackManager.getInstance().getUpdateVersionCode());

            appInfo.setManifestVersionCode(VideoPlaybackManager.getInstance().getManifestVersionCode());

            //区域问题
            appInfo.setStoreIdc(VideoPlaybackManager.getInstance().getStoreIdc());
            appInfo.setRegion(VideoPlaybackManager.getInstance().getRegion());
            appInfo.setSysRegion(VideoPlaybackManager.getInstance().getSysRegion());
            appInfo.setCarrierRegion(VideoPlaybackManager.getInstance().getCarrierRegion());
            Map<String, String> domainMap = VideoPlaybackManager.getInstance().getHostMap();
            // Host fields are touched only when the map has entries. With a null or empty map they
            // keep whatever an earlier call set, because the AppInfo is reused. A key missing from
            // a non-empty map sets that field to null.
            if (domainMap != null && !domainMap.isEmpty()) {
                appInfo.setHostFirst(domainMap.get("first"));
                appInfo.setHostSecond(domainMap.get("second"));
                appInfo.setHostThird(domainMap.get("third"));
                appInfo.setDomainHttpDns(domainMap.get("httpdns"));
                appInfo.setDomainNetlog(domainMap.get("netlog"));
                appInfo.setDomainBoe(domainMap.get("boe"));
            }

            if (PageConstants.getInstance().loggerDebug()) {
                String str = "AppInfo{" +
                        ", mUserId='" + appInfo.getUserId() + '\'' +
                        ", mAppId='" + appInfo.getAppId() + '\'' +
                        ", mOSApi='" + appInfo.getOSApi() + '\'' +
                        ", mDeviceId='" + appInfo.getDeviceId() + '\'' +
                        ", mNetAccessType='" + appInfo.getNetAccessType() + '\'' +
                        ", mVersionCode='" + appInfo.getVersionCode() + '\'' +
                        ", mDeviceType='" + appInfo.getDeviceType() + '\'' +
                        ", mAppName='" + appInfo.getAppName() + '\'' +
                        ", mSdkAppID='" + appInfo.getSdkAppID() + '\'' +
                        ", mSdkVersion='" + appInfo.getSdkVersion() + '\'' +
                        ", mChannel='" + appInfo.getChannel() + '\'' +
                        ", mOSVersion='" + appInfo.getOSVersion() + '\'' +
                        ", mAbi='" + appInfo.getAbi() + '\'' +
                        ", mDevicePlatform='" + appInfo.getDevicePlatform() + '\'' +
                        ", mDeviceBrand='" + appInfo.getDeviceBrand() + '\'' +
                        ", mVersionName='" + appInfo.getVersionName() + '\'' +
                        ", mUpdateVersionCode='" + appInfo.getUpdateVersionCode() + '\'' +
                        ", mManifestVersionCode='" + appInfo.getManifestVersionCode() + '\'' +
                        ", mHostFirst='" + appInfo.getHostFirst() + '\'' +
                        ", mHostSecond='" + appInfo.getHostSecond() + '\'' +
                        ", mHostThird='" + appInfo.getHostThird() + '\'' +
                        ", mDomainHttpDns='" + appInfo.getDomainHttpDns() + '\'' +
                        ", mDomainNetlog='" + appInfo.getDomainNetlog() + '\'' +
                        ", mDomainBoe='" + appInfo.getDomainBoe() + '\'' +
                        '}';
                PageConstants.getInstance().loggerD("CronetAppInfoProvider", "get appinfo = " + str);
            }
        } catch (Throwable e) {
            // Any failure is printed and swallowed, and the AppInfo is still returned with
            // whichever fields were set before the throw.
            e.printStackTrace();
        }

        return appInfo;
    }
}
