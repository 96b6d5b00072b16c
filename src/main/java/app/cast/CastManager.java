/*
 * Wraps the LelinkSourceSDK singleton to cast a list of media URLs to a device. It registers
 * itself as the SDK's browse, connect and player listener. It keeps the connected device, the
 * playlist index and the progress as shared state, and forwards events to the app's BrowseCallback
 * and PlayCallback. The register methods must run before the SDK reports events, and setUrls
 * should come before a connection, because onConnect stores the device and at once plays
 * urls[urlIndex]. When an item completes, the next URL starts on the same device, so a list plays
 * through in order.
 */
package app.cast;

import log.Logger;
import app.util.ActivityStack;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * 投屏
 */
public class CastManager implements IBrowseListener, IConnectListener, ILelinkPlayerListener {
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * built object.
     */
    public static volatile CastManager instance;

    /**
     * Device from the latest onConnect. disconnect sets it back to null but onDisconnect leaves it
     * as is, so isConnected also checks the device's own flags.
     */
    public LelinkServiceInfo serviceInfo = null;
    public BrowseCallback browseListener;
    public PlayCallback playCallback;

    /**
     * Playlist being cast and the position in it; playCurrent reads both and onCompletion advances
     * urlIndex.
     */
    public List<String> urls = null;
    public int urlIndex = 0;
    /**
     * Last values from onPositionUpdate, in the units the SDK reports; reset zeroes them.
     */
    public long position = 0;
    public long duration = 0;
    /**
     * Set true only by onStart; set false by onPause, onStop, onError, onCompletion and
     * stopIfPlaying.
     */
    public boolean playing = false;

    public static CastManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CastManager.class) {
                if (instance == null) {
                    instance = new CastManager();
                }
            }
        }
        return instance;
    }

    /**
     * 已连接并且在播放时停止播放
     */
    public void stopIfPlaying() {
        if (isConnected() && playing) {
            LelinkSourceSDK.getInstance().stopPlay();
        }
        // Cleared even when nothing was sent to the SDK, so the flag cannot stay true after the
        // connection is lost.
        playing = false;
    }

    public int getUrlIndex() {
        return urlIndex;
    }

    public long getPosition() {
        return position;
    }

    public void registerBrowse() {
        LelinkSourceSDK.getInstance().setBrowseResultListener(this);
    }

    public void registerConnect() {
        LelinkSourceSDK.getInstance().setConnectListener(this);
    }

    public void registerPlay() {
        LelinkSourceSDK.getInstance().setPlayListener(this);
    }

    /**
     * Clears the playlist and progress only; the connected device and the playing flag are kept.
     */
    public void reset() {
        urls = null;
        position = 0;
        duration = 0;
        urlIndex = 0;
    }

    public boolean isConnected() {
        // All three checks must pass, so a device object that has gone offline or dropped its
        // connection counts as not connected.
        return serviceInfo != null && serviceInfo.isConnect() && serviceInfo.isOnLine();
    }

    public void setBrowseCallback(BrowseCallback browseListener) {
        this.browseListener = browseListener;
    }

    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
        // Restarts at the first URL; position and duration keep their old values until the next
        // onPositionUpdate.
        this.urlIndex = 0;
    }

    public void playCurrent() {
        // Does nothing when there is no list, the index is past its end, or no device is
        // connected. For example, with 2 URLs and urlIndex 2 the call is skipped.
        if (urls != null && urls.size() > urlIndex && isConnected()) {
            LelinkPlayerInfo info = new LelinkPlayerInfo();
            info.setUrl(urls.get(urlIndex));
            info.setType(102);
            info.setLelinkServiceInfo(serviceInfo);
            LelinkSourceSDK.getInstance().startPlayMedia(info);
        }
    }

    public void disconnect() {
        if (serviceInfo != null) {
            LelinkSourceSDK.getInstance().disConnect(serviceInfo);
        }
        // Cleared even when the SDK call was skipped, so isConnected reports false right after.
        serviceInfo = null;
    }

    public void unregisterBrowse() {
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
    }

    public void unregisterConnect() {
        LelinkSourceSDK.getInstance().setConnectListener(null);
    }

    public void unregisterPlay() {
        LelinkSourceSDK.getInstance().setPlayListener(null);
    }

    //搜索设备结果回调
    @Override
    public void onBrowse(int i, List<LelinkServiceInfo> infos) {
        // The result code picks the branch; only the codes logged as success and stop reach
        // BrowseCallback.
        switch (i) {
            case 1:
                if (browseListener != null) {
                    browseListener.onFound(infos);
                }
                Logger.log("搜索设备成功!");
                // Browsing is stopped as soon as a found list has been handed to the callback.
                LelinkSourceSDK.getInstance().stopBrowse();
                break;
            case -1:
                Logger.log("搜索设备失败，Auth错误，请检查您的网络设置或AppId和AppSecret!");
                break;
            case 3:
                Logger.log("搜索设备超时,请检查网络环境!");
                break;
            case 2:
                if (browseListener != null) {
                    browseListener.onStopped();
                }
                Logger.log("搜索设备停止!");
                break;
            default:
                break;
        }

    }

    //连接设备结果回调
    @Override
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
        Logger.log("乐播投屏<<" + lelinkServiceInfo.getName() + ">>连接成功");
        // Stored before playCurrent because its isConnected check needs it. Afterwards, whichever
        // activity is on top of ActivityStack is finished.
        serviceInfo = lelinkServiceInfo;
        playCurrent();
        //关闭当前页面
        ActivityStack.getInstance().currentActivity().finish();
    }

    @Override
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
        String disTip = null;
        // The outer code selects a group and the inner code the detail; codes not listed leave
        // disTip null. Nothing here changes serviceInfo or playing.
        switch (i) {
            case 212000:
                switch (i1) {
                    case 212013://连接被拒绝
                        disTip = lelinkServiceInfo.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        disTip = lelinkServiceInfo.getName() + "防骚扰响应超时";
                        break;
                    case 212015: //触发了黑名单拦截
                        disTip = lelinkServiceInfo.getName() + "已被加入投屏黑名单";
                        break;
                    default:
                        disTip = lelinkServiceInfo.getName() + "连接断开";
                        break;
                }
                break;
            case 212010:
                if (i1 == 212018) {
                    disTip = lelinkServiceInfo.getName() + "不在线";
                } else {
                    disTip = lelinkServiceInfo.getName() + "连接失败";
                }
                break;
            case 212012:
                disTip = lelinkServiceInfo.getName() + "等待用户确认";
                break;
            default:
                break;
        }
        Logger.log(disTip);
    }

    ///////////播放回调
    @Override
    public void onCompletion() {
        playing = false;
        // Advances only when a next URL exists. With 3 URLs, finishing index 1 starts index 2;
        // finishing index 2 keeps the index and ends the list.
        if (urls != null && urls.size() > urlIndex + 1) {
            urlIndex++;
            playCurrent();
        }
        // complete() is called for every finished item, even when the next one has just been
        // started.
        if (playCallback != null) {
            playCallback.complete();
        }
        Logger.log("投屏视频==========》onCompletion:结束");
    }

    @Override
    public void onError(int what, int extra) {
        playing = false;
        Logger.log("投屏视频==========》onError:" + what + " : "+ extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        Logger.log("投屏视频==========》onInfo:" + what + " : " + extra);
    }

    @Override
    public void onInfo(int what, String msg) {
        Logger.log("投屏视频==========》onInfo:" + what + " : " + msg);
    }

    @Override
    public void onLoading() {
        if (playCallback != null) {
            playCallback.loading();
        }
        Logger.log("投屏视频==========》onLoading");
    }

    @Override
    public void onPause() {
        playing = false;
        if (playCallback != null) {
            playCallback.pause();
        }
        Logger.log("投屏视频==========》onPause");
    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        // Stored before the callback, so getPosition returns the same value the listener receives.
        this.duration = duration;
        this.position = position;
        if (playCallback != null) {
            playCallback.updatePosition(duration, position);
        }
        Logger.log("投屏视频==========》onPositionUpdate：" + duration + " : " + position);
    }

    @Override
    public void onSeekComplete(int positon) {
        Logger.log("投屏视频==========》onSeekComplete:" + positon);
    }

    @Override
    public void onStart() {
        // Because only onStart sets the flag, stopIfPlaying calls stopPlay only after the SDK has
        // reported a start.
        playing = true;
        if (playCallback != null) {
            playCallback.start();
        }
        Logger.log("投屏视频==========》onStart");
    }

    @Override
    public void onStop() {
        playing = false;
        Logger.log("投屏视频==========》onStop");
    }

    @Override
    public void onVolumeChanged(float newVolume) {
        Logger.log("投屏视频==========》onVolumeChanged:" + newVolume);
    }

    /**
     * Receives device search results: onFound gets the list from a successful search and onStopped
     * the stop event.
     */
    public interface BrowseCallback {
        void onFound(List<LelinkServiceInfo> lelinkServiceInfos);

        void onStopped();
    }

    /**
     * Playback events forwarded from the SDK listener methods of matching names.
     */
    public interface PlayCallback {
        void loading();

        void pause();

        void start();

        void updatePosition(long duration, long position);

        void complete();
    }
}
