// Stand-in for cn.jiguang.api.JCoreInterface (JCore, JiGuang SDK): nothing is woken up by the stand-in.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
