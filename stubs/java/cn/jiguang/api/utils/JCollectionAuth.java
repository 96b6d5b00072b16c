// Stand-in for cn.jiguang.api.utils.JCollectionAuth (JCore, JiGuang SDK): the data-collection switch; the
// stand-in collects nothing either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean enable) {
    }
}
