/*
 * Process-wide mutable holders read across the run-recording code. The fields are public static
 * and not final, so any caller can replace them. USER_ID starts empty.
 */
package cn.velmerio.keeprunningsdk.app;

import cn.velmerio.keeprunningsdk.runModel.ControlSettings.ControlSetting;
import cn.velmerio.keeprunningsdk.runModel.userModels.SelfInfo;

/**
 * 跑步记录用到的用户设置、控制参数与常量
 */
public class KeepRunConfig {
    public static SelfInfo SELFINFO = new SelfInfo();
    public static ControlSetting CTLSETTING = new ControlSetting();
    public static String USER_ID = "";
    public static String STYLE_MILE = "Mile";
}
