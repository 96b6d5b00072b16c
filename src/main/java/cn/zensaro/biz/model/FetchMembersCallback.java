/*
 * Finishes a FetchMembersCallable lookup by passing every returned id to
 * GroupOperations.addMembers under the group id, the callable's flag and the cached app key. A
 * null list instead reports the response code and message to the caller's callback.
 */
package cn.zensaro.biz.model;

import android.content.Context;

import cn.zensaro.biz.AppContext;
import cn.zensaro.biz.operation.GroupOperations;
import cn.zensaro.biz.utils.CacheUtils;
import cn.zensaro.biz.utils.UserIdFetcher;

import java.util.List;

final class FetchMembersCallback extends UserIdFetcher.ListCallback {
    final FetchMembersCallable callable;

    public FetchMembersCallback(FetchMembersCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void gotResult(int responseCode, String message, List<Long> list) {
        // Only a null list counts as failure here. An empty list still goes to addMembers, and the
        // response code is not examined.
        if (list == null) {
            CacheUtils.reportError(callable.callback, responseCode, message);
        } else {
            Context context = AppContext.context;
            // The whole list is passed under the group id, where the other two callbacks add a
            // single uid.
            GroupOperations.addMembers(GroupInfo2.getGroupId(callable.groupInfo), callable.flag, list, CacheUtils.getAppKey(),
                    callable.callback);
        }
    }
}
