// Stand-in for cn.sharesdk.douyin.Douyin (MobTech ShareSDK platform).
package cn.sharesdk.douyin;

import cn.sharesdk.framework.Platform;

public class Douyin extends Platform {

    public static final String NAME = "Douyin";

    @Override
    public String getName() {
        return NAME;
    }
}
