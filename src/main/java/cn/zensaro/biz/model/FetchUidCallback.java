/*
 * Finishes a FetchUidCallable lookup. On success it adds the first returned id, with the
 * callable's nickname, to the group identified by its group key, using the cached app key. Any
 * other code is sent with its message to the caller's callback through CacheUtils.reportError.
 */
package cn.zensaro.biz.model;

import android.content.Context;

import cn.zensaro.biz.AppContext;
import cn.zensaro.biz.operation.GroupOperations;
import cn.zensaro.biz.utils.CacheUtils;
import cn.zensaro.biz.utils.UserIdFetcher;

import java.util.List;

final class FetchUidCallback extends UserIdFetcher.ListCallback {
    final FetchUidCallable callable;

    public FetchUidCallback(FetchUidCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void gotResult(int responseCode, String message, List<Long> list) {
        // Success is judged by a response code of 0 alone, and that branch reads index 0, so it
        // expects at least one id in the list.
        if (responseCode == 0) {
            Context context = AppContext.context;
            GroupOperations.addMembers(GroupInfo2.getGroupKey(callable.groupInfo), list.get(0).longValue(),
                    callable.nickname, CacheUtils.getAppKey(), callable.callback);
        } else {
            CacheUtils.reportError(callable.callback, responseCode, message);
        }
    }
}
