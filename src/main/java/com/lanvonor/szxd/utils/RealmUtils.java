/*
 * Saves model objects into the default Realm without blocking the caller. Each method opens a
 * Realm instance, writes one object with copyToRealmOrUpdate inside executeTransactionAsync, and
 * closes that instance in both the success and the error callback, so the open count is balanced
 * whichever way the write ends. copyOrUpdateSelfInfo and copyOrUpdateCTLSetting also replace the
 * in-memory copy in AppConfig synchronously, before the write finishes. The callbacks run on the
 * calling thread, which Realm requires to have a Looper.
 */
package com.lanvonor.szxd.utils;

import androidx.annotation.NonNull;

import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.runModel.ControlSettings.ControlSetting;
import com.lanvonor.szxd.runModel.userModels.GroupBasicInfo;
import com.lanvonor.szxd.runModel.userModels.GroupUserRemarknameInfo;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.google.gson.Gson;

import io.realm.Realm;

import org.json.JSONObject;

public class RealmUtils {

    private static final String TAG = "RealmUtils";

    public static void copyOrUpdateSelfInfo(final SelfInfo selfInfo) {
        // Normalising here means both AppConfig.SELFINFO and the stored row hold 200 instead of 0.
        // Any other value, including a negative one, is kept.
        if(selfInfo.getAudioInterval() == 0){
            //为默认值0时，手动赋一个值
            selfInfo.setAudioInterval(200);
        }
        // This is set before the async write, so readers see the new values even if the
        // transaction later fails.
        AppConfig.SELFINFO = selfInfo;
        final Realm tempRealm = Realm.getDefaultInstance();
        tempRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Inserts a new row, or overwrites the row with the same primary key. The caller's
                // object is copied in and itself stays unmanaged.
                realm.copyToRealmOrUpdate(selfInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Closing here, rather than right after executeTransactionAsync returns, keeps the
                // instance open until the background write reports back.
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateSelfInfo--Realm--onSuccess:");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                // Only the message is logged. Nothing reaches the caller, and AppConfig.SELFINFO
                // keeps the new value.
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateSelfInfo--Realm--onError:"+error.getMessage());
            }
        });
    }

    public static void copyOrUpdateUserBasicInfo(final UserBasicInfo userBasicInfo) {
        final Realm tempRealm = Realm.getDefaultInstance();
        tempRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(userBasicInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onSuccess:");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onError:"+error.getMessage());
            }
        });
    }

    public static void copyOrUpdateGroupBasicInfo(final GroupBasicInfo groupBasicInfo) {
        final Realm tempRealm = Realm.getDefaultInstance();
        tempRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(groupBasicInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateGroupBasicInfo--Realm--onSuccess:");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateGroupBasicInfo--Realm--onError:"+error.getMessage());
            }
        });
    }

    public static void copyOrUpdateGroupUserRemarknameInfo(String groupId, String userId, String remarkName) {
        final Realm tempRealm = Realm.getDefaultInstance();
        // No separator is placed between the ids, so "12" + "3" and "1" + "23" both give "123" and
        // address the same record.
        final String groupAndUserId = groupId + userId;
        final GroupUserRemarknameInfo mGroupUserRemarknameInfo = new GroupUserRemarknameInfo();
        mGroupUserRemarknameInfo.setGroupAndUserId(groupAndUserId);
        mGroupUserRemarknameInfo.setRemarkName(remarkName);
        tempRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(mGroupUserRemarknameInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onSuccess:");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onError:"+error.getMessage());
            }
        });
    }


    public static void copyOrUpdateCTLSetting(JSONObject mControlSetting) {
        final Realm tempRealm = Realm.getDefaultInstance();
        // The JSONObject is turned back into text and parsed by Gson into ControlSetting. A null
        // argument becomes the text "null", which Gson maps to null, so CTLSETTING becomes null.
        AppConfig.CTLSETTING = new Gson().fromJson(String.valueOf(mControlSetting), ControlSetting.class);
        final ControlSetting newControlSetting = AppConfig.CTLSETTING;
        tempRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(newControlSetting);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateCTLSetting--Realm--onSuccess:");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                tempRealm.close();
                LogUtils.d(TAG,"copyOrUpdateCTLSetting--Realm--onError:"+error.getMessage());
            }
        });
    }


}
