/*
 * Deferred task that looks up the user ids for a username under an app key. FetchUidCallback then
 * adds the user to the group with the given nickname. call() returns null, and success or failure
 * reaches the stored BasicCallback.
 */
package cn.zensaro.biz.model;

import cn.zensaro.biz.utils.UserIdFetcher;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.Callable;

final class FetchUidCallable implements Callable {
    final GroupInfo2 groupInfo;
    final String appKey;
    final String username;
    /**
     * The member's nickname in the group. It is not used in the lookup; FetchUidCallback passes it
     * to addMembers.
     */
    final String nickname;
    final BasicCallback callback;

    public FetchUidCallable(GroupInfo2 groupInfo, String appKey, String username, String nickname,
                            BasicCallback callback) {
        this.groupInfo = groupInfo;
        this.appKey = appKey;
        this.username = username;
        this.nickname = nickname;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        UserIdFetcher.fetchUids(appKey, username, new FetchUidCallback(this));
        return null;
    }
}
