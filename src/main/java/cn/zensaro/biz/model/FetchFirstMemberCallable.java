/*
 * Deferred task that asks UserIdFetcher for the user ids behind one username under the given app
 * key. FetchFirstMemberCallback reads the group, callback and other fields back from this object,
 * so call() returns null and the outcome reaches the stored BasicCallback.
 */
package cn.zensaro.biz.model;

import cn.zensaro.biz.utils.UserIdFetcher;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.Callable;

final class FetchFirstMemberCallable implements Callable {
    final GroupInfo2 groupInfo;
    final String appKey;
    final String username;
    final BasicCallback callback;

    public FetchFirstMemberCallable(GroupInfo2 groupInfo, String appKey, String username, BasicCallback callback) {
        this.groupInfo = groupInfo;
        this.appKey = appKey;
        this.username = username;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        // The lookup's appKey and username come from this object; the callback later uses
        // groupInfo and callback.
        UserIdFetcher.fetchUids(appKey, username, new FetchFirstMemberCallback(this));
        return null;
    }
}
