// Stand-in for com.huawei.hihealthkit.data.store.HiHealthDataStore (Huawei Health Kit): no access was ever
// authorised, so a query is answered as not authorised with no data.
package com.huawei.hihealthkit.data.store;

import android.content.Context;

import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.HiHealthDataQuery;
import com.huawei.hihealthkit.auth.HiHealthAuth;

public class HiHealthDataStore {

    public static void execQuery(Context context, HiHealthDataQuery query, int timeout, ResultCallback callback) {
        callback.onResult(HiHealthAuth.ERR_PERMISSION_EXCEPTION, null);
    }
}
