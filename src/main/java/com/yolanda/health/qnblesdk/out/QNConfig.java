/*
 * Holds scan options, connect and scan timeouts, and the unit, and pushes them out through save.
 * save registers this object with ConfigManager, builds a ScanConfig for ScanConfigManager from
 * the two timeouts, and then reports OK. QNBleBroadcastDevice also creates instances of this class
 * just to carry a decoded unit.
 */
package com.yolanda.health.qnblesdk.out;

import androidx.annotation.NonNull;

import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.qnble.utils.QNLogUtils;
import com.yolanda.health.qnblesdk.config.ConfigManager;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

/**
 * 配置
 */
public class QNConfig {

    // 扫描类型
    private boolean allowDuplicates;
    //是否只连接状态下为亮屏称
    private boolean onlyScreenOn;
    private boolean notCheckGPS;
    // 扫描时长
    private int duration;
    //切换秤单位
    private int unit;
    // 扫描超时时间
    private long scanOutTime = 0L;
    // 连接超时时间
    private long connectOutTime = 10000;

    QNConfig() {
    }

    public long getConnectOutTime() {
        return connectOutTime;
    }

    public int getDuration() {
        return duration;
    }

    public long getScanOutTime() {
        return scanOutTime;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    public boolean isNotCheckGPS() {
        return notCheckGPS;
    }

    public boolean isOnlyScreenOn() {
        return onlyScreenOn;
    }

    /**
     * 保存配置
     *
     * @param callback 回调
     */
    public void save(@NonNull QNResultCallback callback) {
        // With a null callback, nothing is saved and no config is registered.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNConfig", "save--callback为null");
            return;
        }
        ConfigManager.getInstance().setConfig(this);
        // 连接超时时间不足3000毫秒时按3000毫秒处理
        long connectTime = connectOutTime > 0 && connectOutTime < 3000 ? 3000 : connectOutTime;
        // Only scanOutTime and the adjusted connect time reach ScanConfig; the clamp does not
        // change the connectOutTime field itself.
        ScanConfig scanConfig = ScanConfig.builder().scanOutTime(scanOutTime).connectOutTime(connectTime).build();
        ScanConfigManager.getInstance().setConfig(scanConfig);
        callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    /**
     * 设置连接超时时间
     *
     * @param timeOut 超时时间，毫秒
     */
    public void setConnectOutTime(long timeOut) {
        this.connectOutTime = timeOut;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNotCheckGPS(boolean notCheckGPS) {
        this.notCheckGPS = notCheckGPS;
    }

    public void setOnlyScreenOn(boolean onlyScreenOn) {
        this.onlyScreenOn = onlyScreenOn;
    }

    /**
     * Not range-checked here; QNBleBroadcastDevice fills it through UnitConverter.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }
}
