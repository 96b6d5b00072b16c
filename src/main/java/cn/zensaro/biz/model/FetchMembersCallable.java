/*
 * Deferred task that looks up the user ids for a username under an app key and hands them, with
 * the group, callback and flag, to FetchMembersCallback. call() returns null; the result or error
 * reaches the stored BasicCallback through that callback.
 */
package cn.zensaro.biz.model;

import cn.zensaro.biz.utils.UserIdFetcher;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.Callable;

final class FetchMembersCallable implements Callable {
    final GroupInfo2 groupInfo;
    final String appKey;
    final String username;
    final BasicCallback callback;
    /**
     * Not read here; FetchMembersCallback passes it unchanged to GroupOperations.addMembers.
     */
    final boolean flag;

    public FetchMembersCallable(GroupInfo2 groupInfo, String appKey, String username, BasicCallback callback,
                                boolean flag) {
        this.groupInfo = groupInfo;
        this.appKey = appKey;
        this.username = username;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object call() throws Exception {
        UserIdFetcher.fetchUids(appKey, username, new FetchMembersCallback(this));
        return null;
    }
}
