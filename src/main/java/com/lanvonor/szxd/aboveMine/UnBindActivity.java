/*
 * Lets the user remove one linked sign-in: the phone, QQ, weixin or weibo one, chosen by the
 * UnbindType intent extra "1" to "4". After a confirm dialog, unbindAccount posts the type to
 * /user/unbindOtherAccount. On a success response it clears the matching field on a detached copy
 * of the user's SelfInfo and writes it back with an asynchronous Realm transaction. It then
 * replaces AppConfig.SELFINFO and finishes with RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import io.realm.Realm;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// 账号解绑
public class UnBindActivity extends BaseTitleActivity {

    private final String TAG = this.getClass().getSimpleName();

    private ImageView iv_unbind;
    private TextView tv_unbind_button;

    /**
     * Opened in initView and closed in onDestroy; the request path opens its own temporary Realm
     * instead.
     */
    private Realm mRealm;

    /**
     * "1" phone, "2" QQ, "3" weixin and "4" weibo. This value picks the icon, the SelfInfo field
     * cleared after success and the type request parameter. Any other value shows no specific icon
     * and clears no field.
     */
    private String unbindType = "";

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_unbind, null);
    }

    @Override
    protected void initView() {
        super.initView();
        mRealm = Realm.getDefaultInstance();
        isShowBack(true);
        setTitle("解除绑定");
        iv_unbind = findView(R.id.iv_unbind);
        tv_unbind_button = findView(R.id.tv_unbind_button);

        // The "1".equals(...) style comparisons used throughout also handle a null here, as when
        // the extra is absent.
        unbindType = getIntent().getStringExtra("UnbindType");
    }

    @Override
    protected void initData() {
        if ("1".equals(unbindType)) {
            iv_unbind.setImageResource(R.drawable.ic_unbind_phone);
        } else if ("2".equals(unbindType)) {
            iv_unbind.setImageResource(R.drawable.ic_unbind_qq);
        } else if ("3".equals(unbindType)) {
            iv_unbind.setImageResource(R.drawable.ic_unbind_weixin);
        } else if ("4".equals(unbindType)) {
            iv_unbind.setImageResource(R.drawable.ic_unbind_weibo);
        }
    }

    @Override
    protected void initListener() {
        setOnClick(tv_unbind_button);
    }

    @Override
    public void processClick(View view) {
        if(view.getId() == R.id.tv_unbind_button) {
            // Only the positive button starts the request; the negative button has no listener and
            // just dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("解绑提示").setMessage("确认要解除绑定吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    unbindAccount();
                }
            }).setNegativeButton("取消", null).show();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * The loading dialog opened here is closed by the path that ends the request: the error
     * listener, a false success flag (with the server's message toasted), a missing SelfInfo, or
     * either transaction callback.
     */
    private void unbindAccount() {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/user/unbindOtherAccount", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d("unbindAccount", "UTF8StringRequest-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        // 解绑成功
                        final Realm tempRealm = Realm.getDefaultInstance();
                        SelfInfo selfInfo = tempRealm.where(SelfInfo.class).equalTo("userId", AppConfig.USER_ID).findFirst();
                        if (selfInfo != null) {
                            // Detached copy, so the field can be cleared outside a transaction
                            // before copyToRealmOrUpdate writes it back.
                            final SelfInfo finalSelfInfo = tempRealm.copyFromRealm(selfInfo);
                            if ("1".equals(unbindType)) {
                                finalSelfInfo.setPhone("");
                            } else if ("2".equals(unbindType)) {
                                finalSelfInfo.setQq("");
                            } else if ("3".equals(unbindType)) {
                                finalSelfInfo.setWeixin("");
                            } else if ("4".equals(unbindType)) {
                                finalSelfInfo.setWeibo("");
                            }
                            tempRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    realm.copyToRealmOrUpdate(finalSelfInfo);
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    LoadingDialogUtils.closeLoadingDialog();
                                    LogUtils.d(TAG, "unbindAccount--copyOrUpdateSelfInfo--Realm--onSuccess:");
                                    Utils.toastMessage(UnBindActivity.this, "解绑成功！");
                                    tempRealm.close();
                                    // The in-memory profile is replaced only after the local write
                                    // succeeds; on a write error the screen finishes without
                                    // setting RESULT_OK.
                                    AppConfig.SELFINFO = finalSelfInfo;
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(@NonNull Throwable error) {
                                    LoadingDialogUtils.closeLoadingDialog();
                                    LogUtils.d(TAG, "unbindAccount--copyOrUpdateSelfInfo--Realm--onError:" + error.getMessage());
                                    tempRealm.close();
                                    finish();
                                }
                            });
                        } else {
                            LoadingDialogUtils.closeLoadingDialog();
                            tempRealm.close();
                        }
                    } else {
                        LoadingDialogUtils.closeLoadingDialog();
                        String message = jsonObject.optString("message");
                        Utils.toastMessage(UnBindActivity.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d("unbindAccount", "UTF8StringRequest-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("type", unbindType);
                LogUtils.d("unbindAccount", "stringRequest:" + params.toString());
                return params;
            }
        };

        SApplication.getRequestQueue().add(stringRequest);

    }


}
