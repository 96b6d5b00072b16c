package com.dravanex.scale.config;

import androidx.annotation.IntRange;

/**
 * 秤端配置接口
 */
public interface DecoderConfigAdapter {

    /**
     * 配置秤端唤醒时间
     *
     * @param time 唤醒时间
     */
    boolean setupLightTime(@IntRange(from = 10, to = 20) int time);

    /**
     * 配置秤端计量单位
     *
     * @param unitType 计量单位
     */
    boolean setupUnit(int unitType);
}
