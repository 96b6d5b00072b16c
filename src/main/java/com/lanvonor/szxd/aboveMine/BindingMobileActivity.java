/*
 * Binds a phone number to the logged-in user: the user requests an SMS code, then enters phone,
 * password and code, and the code is checked through SMSSDK before any server call. SMSSDK results
 * arrive in eventHandler, which packs event, result and data into a Message for mHandler. Only a
 * completed submit whose returned phone matches the typed number triggers requestBindingMobile. On
 * a successful, not-yet-bound response, the cached SelfInfo row gets the new phone, is written
 * back asynchronously and published to AppConfig.SELFINFO, and the activity then finishes with
 * RESULT_OK. A layout listener hides the logo while the keyboard is open, and touch dispatch hides
 * the keyboard on taps outside the input area.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */
public class BindingMobileActivity extends BaseTitleActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private final String TAG = this.getClass().getSimpleName();
    private Context mContext = this;

    private TimeCount timeCount;   //倒计时

    private ImageView iv_binding_mobile_back, iv_register_logo;
    private EditText et_phone_num, et_pwd, et_input_verification_code;
    private TextView tv_get_verification_code, tv_binding_button;

    /**
     * Both values are reread from the fields on every button press. mHandler compares the verified
     * phone against inputPhone, and getParams sends inputPWD, so both always reflect the last
     * press.
     */
    private String inputPhone, inputPWD;
    private RequestQueue requestQueue;
    /**
     * Opened in initView and closed in onDestroy; requestBindingMobile opens and closes its own
     * separate Realm instance.
     */
    private Realm mRealm;

    @Override
    protected View setContView() {
        View view = View.inflate(this, R.layout.activity_binding_mobile, null);
        // Registering the activity as the global layout listener makes onGlobalLayout rerun on
        // every layout pass, including when the soft keyboard opens or closes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterEventHandler in onDestroy; until then the SDK holds eventHandler,
        // which references this activity.
        SMSSDK.registerEventHandler(eventHandler); //注册短信回调（记得销毁，避免泄露内存）

        requestQueue = SApplication.getRequestQueue();
    }

    @Override
    protected void initView() {
        super.initView();
        mRealm = Realm.getDefaultInstance();
        isShowIncludeHead(false);
        // 60000 ms in total with a tick every 1000 ms, so the get-code button stays disabled for
        // about one minute after each request.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象

        iv_binding_mobile_back = findView(R.id.iv_binding_mobile_back);
        iv_register_logo = findView(R.id.iv_register_logo);
        et_phone_num = findView(R.id.et_phone_num);
        et_pwd = findView(R.id.et_pwd);
        et_input_verification_code = findView(R.id.et_input_verification_code);
        tv_get_verification_code = findView(R.id.tv_get_verification_code);
        tv_binding_button = findView(R.id.tv_binding_button);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        setOnClick(iv_binding_mobile_back);
        setOnClick(tv_get_verification_code);
        setOnClick(tv_binding_button);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.iv_binding_mobile_back:
                onBack();
                break;
            case R.id.tv_get_verification_code:
                inputPhone = et_phone_num.getText().toString().trim();
                // The phone is validated before the countdown starts, so a malformed number
                // neither disables the button nor sends an SMS request; the country code is always
                // +86.
                if (Utils.regexMobile(inputPhone)) {
                    Utils.editRequestFocus(et_input_verification_code);
                    timeCount.start();
                    SMSSDK.getVerificationCode("+86", inputPhone);
                } else {
                    Utils.editRequestFocus(et_phone_num);
                    Utils.toastMessage(this, "请输入格式正确的手机号！");
                }
                break;
            case R.id.tv_binding_button:
                inputPhone = et_phone_num.getText().toString().trim();
                inputPWD = et_pwd.getText().toString().trim();
                String inputVCode = et_input_verification_code.getText().toString().trim();

                // Checks run in the order phone, password, code. The first failing field gets
                // focus and a toast, so only one error is reported per press.
                if (Utils.regexMobile(inputPhone)) {
                    if (Utils.regexPassword(inputPWD)) {
                        if (!TextUtils.isEmpty(inputVCode)) {
                            // This dialog is closed by mHandler on a failed or mismatched check,
                            // or by the binding request's callbacks once the check passes.
                            LoadingDialogUtils.showLoadingDialog(mContext);
                            SMSSDK.submitVerificationCode("+86", inputPhone, inputVCode);
                        } else {
                            Utils.editRequestFocus(et_input_verification_code);
                            Utils.toastMessage(this, "请输入验证码！");
                        }
                    } else {
                        Utils.editRequestFocus(et_pwd);
                        Utils.toastMessage(this, "请输入格式正确的密码！");
                    }
                } else {
                    Utils.editRequestFocus(et_phone_num);
                    Utils.toastMessage(this, "请输入格式正确的手机号！");
                }
                break;
        }
    }

    /**
     * 处理短信验证回调
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // arg1, arg2 and obj carry exactly what eventHandler.afterEvent received from the SDK.
            int event = msg.arg1;//事件的类型
            int result = msg.arg2;
            Object data = msg.obj;
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    LogUtils.d(TAG, "提交验证码成功" + data.toString());
                    // For a completed submit, data is a map whose phone entry is the verified
                    // number. Comparing it with inputPhone ensures the code was checked for the
                    // number still typed in the field.
                    HashMap hashMap = (HashMap) data;
                    String country = (String) hashMap.get("phone");
                    if (country.equals(inputPhone)) {
                        LogUtils.d(TAG, "验证成功");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only this path reaches the server; every other event just closes
                                // the loading dialog.
                                requestBindingMobile(inputPhone);
                            }
                        });
                    } else {
                        LogUtils.d(TAG, "验证失败");
                        LoadingDialogUtils.closeLoadingDialog();
                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    LogUtils.d(TAG, "获取验证码成功" + data.toString());
                    LoadingDialogUtils.closeLoadingDialog();
                } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                    LogUtils.d(TAG, "返回支持发送验证码的国家列表" + data.toString());
                    LoadingDialogUtils.closeLoadingDialog();
                } else {
                    LoadingDialogUtils.closeLoadingDialog();
                }
            } else {
                // Any non-complete result, whether for getting or for submitting a code, lands
                // here. It shows a toast, closes the dialog and records an analytics event with
                // data appended to the label.
                LogUtils.d(TAG, "验证码错误或已过期！请重新获取！");
                Utils.toastMessage(mContext, "验证码错误或已过期！请重新获取！");
                LoadingDialogUtils.closeLoadingDialog();
                StatService.onEvent(mContext, "submitVerificationCode", Utils.getBaiduEventLabel() + "&BindingMobileActivity验证码检验失败&" + data);
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    /**
     * 创建EventHandler对象
     */
    private EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogUtils.d(TAG, "afterEvent--event:" + event + "--result:" + result + "--data:" + data);
            // Forwarding through mHandler runs the UI work on the looper thread that created
            // mHandler, whatever thread the SDK calls afterEvent on.
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            mHandler.sendMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
        if (mRealm != null) {
            mRealm.close();
        }
    }

    //请求绑定手机号
    private void requestBindingMobile(final String inputPhone) {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/user/updateBindingsAccount",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "requestBindingMobile-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean and optString fall back to false and an empty string when
                            // a key is missing, so valid JSON without these keys takes the failure
                            // branch with an empty toast.
                            boolean success = jsonObject.optBoolean("success");
                            String message = jsonObject.optString("message");
                            if (success) {
                                Utils.toastMessage(BindingMobileActivity.this, message);
                                JSONObject valueJsonObject = jsonObject.optJSONObject("value");
                                // When isBind is true the number is already bound elsewhere: the
                                // server message is shown, the dialog closes and the activity
                                // stays open.
                                if (valueJsonObject.optBoolean("isBind")) {   //手机号已注册（绑定）
                                    LoadingDialogUtils.closeLoadingDialog();
                                } else {
                                    final Realm realm = Realm.getDefaultInstance();
                                    // Looks up the cached profile of the current user by
                                    // AppConfig.USER_ID. If none exists, the activity finishes
                                    // without setting RESULT_OK.
                                    SelfInfo selfInfo = realm.where(SelfInfo.class).equalTo("userId", AppConfig.USER_ID).findFirst();
                                    if (selfInfo != null) {
                                        // copyFromRealm detaches the object, so setPhone can run
                                        // outside a transaction. copyToRealmOrUpdate then
                                        // overwrites the stored row that has the same primary key.
                                        final SelfInfo mSelfInfo = realm.copyFromRealm(selfInfo);
                                        mSelfInfo.setPhone(inputPhone);
                                        realm.executeTransactionAsync(new Realm.Transaction() {
                                            @Override
                                            public void execute(@NonNull Realm realm) {
                                                realm.copyToRealmOrUpdate(mSelfInfo);
                                            }
                                        }, new Realm.Transaction.OnSuccess() {
                                            @Override
                                            public void onSuccess() {
                                                LoadingDialogUtils.closeLoadingDialog();
                                                LogUtils.d(TAG, "requestBindingMobile--copyOrUpdateSelfInfo--Realm--onSuccess:");
                                                // The local Realm is closed on every branch: write
                                                // success, write error and missing profile.
                                                realm.close();
                                                AppConfig.SELFINFO = mSelfInfo;
                                                // RESULT_OK is set only after the local write
                                                // succeeds; the error branch finishes without a
                                                // result.
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }, new Realm.Transaction.OnError() {
                                            @Override
                                            public void onError(@NonNull Throwable error) {
                                                LoadingDialogUtils.closeLoadingDialog();
                                                LogUtils.d(TAG, "requestBindingMobile--copyOrUpdateSelfInfo--Realm--onError:" + error.getMessage());
                                                realm.close();
                                                finish();
                                            }
                                        });
                                    } else {
                                        LoadingDialogUtils.closeLoadingDialog();
                                        realm.close();
                                        finish();
                                    }
                                }
                            } else {
                                LoadingDialogUtils.closeLoadingDialog();
                                Utils.toastMessage(BindingMobileActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, "requestBindingMobile-JSONException:" + e.toString());
                        } finally {
                            // Runs on every path out of onResponse, including a JSONException,
                            // which otherwise is only logged.
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "requestBindingMobile-error:" + error.toString());
                Utils.toastMessage(BindingMobileActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body: base params plus user id,
                // loginType 1, the verified phone and the password read at the last click.
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", AppConfig.USER_ID);
                params.put("loginType", "1");
                params.put("phone", inputPhone);
                params.put("loginPassword", inputPWD);
                // 日志中不输出密码
                Map<String, String> logParams = new HashMap<>(params);
                logParams.put("loginPassword", "***");
                LogUtils.d(TAG, "requestBindingMobile--stringRequest:" + logParams.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * 监听软键盘的显示与隐藏
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // 获取当前界面可视部分
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: with a root height of 2400 px and rect.bottom at 1500, keyboardHeight is 900.
        // With density 3 the threshold is 300 px, so the logo is hidden.
        int screenHeight = this.getWindow().getDecorView().getRootView().getHeight();
        int keyboardHeight = screenHeight - rect.bottom;//输入法的高度
        float density = this.getResources().getDisplayMetrics().density;
        // Scaling 100 by density keeps the threshold at the same physical size across screens, and
        // it filters out small gaps such as a navigation bar.
        if (keyboardHeight > 100 * density) {//说明键盘是弹出状态
            iv_register_logo.setVisibility(View.GONE);
        } else {//当前界面是没有键盘的状态
            iv_register_logo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_UP the keyboard is hidden if the tap fell outside the input area, then normal
        // activity dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isShouldHideInput(et_phone_num, et_input_verification_code, ev)) {
                LogUtils.d(TAG, "true--在外部");
                KeyboardUtils.hideKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        LogUtils.d(TAG, "false--在内部");
        // Every other action goes straight to the window, falling back to onTouchEvent when no
        // view consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true, meaning the keyboard should hide, when either view is null or not an EditText,
     * or when the touch lies outside the box formed by v's horizontal span and the vertical range
     * from v's top to right's bottom. Example: v at (40,300) with width 600 and right at y 500
     * with height 100 give x 40..640 and y 300..600, so a tap at (700,400) returns true.
     */
    public boolean isShouldHideInput(View v, View right, MotionEvent event) {
        boolean isCon = false;
        if ((v != null) && (v instanceof EditText) && (right != null) && (right instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int right2 = left + v.getWidth();

            int[] rightTop = {0, 0};
            //获取输入框当前的location位置
            right.getLocationInWindow(rightTop);
            int rightT = rightTop[1];
            int right3B = rightT + right.getHeight();
            // 判断区域：横向取第一个输入框，纵向从第一个输入框顶部到第二个输入框底部
            if ((event.getX() > left && event.getX() < right2 && event.getY() > top && event.getY() < right3B)) {
                isCon = true;
            }
        }
        return !isCon;
    }

    /**
     * Drives the get-code button: each tick shows the remaining whole seconds and keeps the button
     * unclickable, and finishing restores the original text and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_get_verification_code.setText("获取验证码");
            tv_get_verification_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates; for example, 45500 ms remaining displays as 45 seconds.
            long time = millisUntilFinished / 1000;
            tv_get_verification_code.setText(time + "秒后重新获取");
            tv_get_verification_code.setClickable(false);
        }
    }
}
