/*
 * Receives the id list for FetchFirstMemberCallable. If at least one id came back, it asks
 * GroupOperations to add that member under the group's owner uid; otherwise the response code and
 * message go to the caller's callback through CacheUtils.reportError.
 */
package cn.zensaro.biz.model;

import android.content.Context;

import cn.zensaro.biz.AppContext;
import cn.zensaro.biz.operation.GroupOperations;
import cn.zensaro.biz.utils.CacheUtils;
import cn.zensaro.biz.utils.UserIdFetcher;

import java.util.List;

final class FetchFirstMemberCallback extends UserIdFetcher.ListCallback {
    final FetchFirstMemberCallable callable;

    public FetchFirstMemberCallback(FetchFirstMemberCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void gotResult(int responseCode, String message, List<Long> list) {
        if (list != null && !list.isEmpty()) {
            // Only the first id is used: for a list of 42 and 57, member 42 is added and 57 is
            // ignored.
            long uid = list.get(0);

            Context context = AppContext.context;
            // The app key comes from CacheUtils, not from the callable's appKey, which served only
            // the lookup.
            GroupOperations.addMembers(GroupInfo2.getOwnerUid(callable.groupInfo), uid, CacheUtils.getAppKey(),
                    callable.callback);
        } else {
            CacheUtils.reportError(callable.callback, responseCode, message);
        }
    }
}
