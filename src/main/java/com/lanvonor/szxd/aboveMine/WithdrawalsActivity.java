/*
 * Runs the screen that withdraws the user's balance to a payee account after SMS verification of
 * the bound phone. Each edit of the amount field posts the amount to the server, which returns the
 * fee and the net amount shown under it. "Get code" starts a 30 s countdown and asks SMSSDK to
 * text the bound phone. Submit checks the fields, shows a loading dialog and submits the code. The
 * SDK result reaches eventHandler, which forwards it through uiHandler to the main thread. A
 * verified code for the same phone sends the transfer request, and success shows the success panel
 * and sets isChanged so onBack reports RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提取到支付宝
 */
@SuppressLint("SetTextI18n")
public class WithdrawalsActivity extends BaseTitleActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext = WithdrawalsActivity.this;

    // 滚动区域 ScrollView
    private ScrollView sv_scroll_content;
    // 输入金额
    private EditText et_input_amount;
    // 手续费
    private TextView tv_fee;
    // 实际提现
    private TextView tv_actual_amount;
    // 全部提取
    private TextView tv_cash_all;
    // 姓名输入框
    private EditText et_name;
    // 账号输入框
    private EditText et_account;
    // 验证码
    private EditText et_verification_code;
    // 获取验证码
    private TextView tv_get_verification_code;
    // 提现按钮
    private TextView tv_withdrawals_btn;

    /**
     * 提现成功区域
     */
    // 全部信息
    private RelativeLayout rl_success_layout;

    // 提取金额
    private TextView tv_success_withdrawals_amount;
    // 扣除手续费
    private TextView tv_success_withdrawals_fee;
    // 实际提取
    private TextView tv_success_actual_amount;
    // 支付宝账号
    private TextView tv_success_payee_account;

    // 网络请求队列
    private RequestQueue requestQueue;
    // 申请提取成功之后置为 true 返回时设置结果
    private boolean isChanged = false;
    // 收款人手机号 点击获取验证码的时候如果没有 进行提示去绑定
    private String payeeRealPhone = AppConfig.SELFINFO.getPhone();
    // 验证计时器
    private TimeCount timeCount;

    /**
     * Inflates the layout and registers this activity as a global layout listener, so
     * onGlobalLayout runs after every layout pass, including when the soft keyboard resizes the
     * window.
     */
    @Override
    protected View setContView() {
        View view = View.inflate(this, R.layout.activity_withdrawals, null);
        // 防止弹出软盘遮挡输入框
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return view;
    }

    @Override
    protected void initView() {
        // eventHandler is a field initializer, so it already exists when it is registered here; it
        // must be registered before any code request so the SDK callback is delivered, and
        // onDestroy unregisters it.
        super.initView();

        // 注册短信回调监听
        SMSSDK.registerEventHandler(eventHandler);
        // 网络请求队列
        requestQueue = SApplication.getRequestQueue();

        // 左侧显示返回箭头
        isShowBack(true);
        setTitle("提现到支付宝");

        sv_scroll_content = (ScrollView) findView(R.id.sv_scroll_content);

        // 输入金额
        et_input_amount = (EditText) findView(R.id.et_input_amount);
        // 手续费
        tv_fee = (TextView) findView(R.id.tv_fee);
        // 实际提现
        tv_actual_amount = (TextView) findView(R.id.tv_actual_amount);
        // 全部提取
        tv_cash_all = (TextView) findView(R.id.tv_cash_all);
        // 姓名输入框
        et_name = (EditText) findView(R.id.et_name);
        // 账号输入框
        et_account = (EditText) findView(R.id.et_account);
        // 验证码
        et_verification_code = (EditText) findView(R.id.et_verification_code);
        // 获取验证码
        tv_get_verification_code = (TextView) findView(R.id.tv_get_verification_code);
        // 提现按钮
        tv_withdrawals_btn = (TextView) findView(R.id.tv_withdrawals_btn);


        // 提现成功信息区域
        rl_success_layout = (RelativeLayout) findView(R.id.rl_success_layout);
        // 提取金额
        tv_success_withdrawals_amount = (TextView) findView(R.id.tv_success_withdrawals_amount);
        // 扣除手续费
        tv_success_withdrawals_fee = (TextView) findView(R.id.tv_success_withdrawals_fee);
        // 实际提取
        tv_success_actual_amount = (TextView) findView(R.id.tv_success_actual_amount);
        // 支付宝账号
        tv_success_payee_account = (TextView) findView(R.id.tv_success_payee_account);
        // The success panel stays hidden until showSuccessLayout runs after the server accepts the
        // withdrawal.
        rl_success_layout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        rl_success_layout.setVisibility(View.GONE);
        // 验证计时器 倒计时30秒
        timeCount = new TimeCount(30 * 1000, 1000);

        // The balance extra drives the hint here and also the "withdraw all" fill and the
        // over-balance clamp in the amount watcher.
        String balance = getIntent().getStringExtra("balance");
        if ("".equals(balance)) {
            et_input_amount.setHint("请求输入提现金额");
        } else {
            et_input_amount.setHint("最高提现金额￥" + balance);
        }
        // Left alignment is used while the field is empty; afterTextChanged switches to right
        // alignment once text is present and back when it is cleared.
        et_input_amount.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    protected void initListener() {
        setOnClick(tv_get_verification_code);
        setOnClick(tv_withdrawals_btn);
        setOnClick(tv_cash_all);
        et_input_amount.addTextChangedListener(inputAmountWatcher);
    }

    /**
     * Handles the three views registered in initListener, dispatching on the view id.
     */
    @Override
    public void processClick(View v) {
        switch (v.getId()){
            case R.id.tv_cash_all:
                // 全部提取
                String balanceExtra = getIntent().getStringExtra("balance");
                // Without a balance extra there is nothing to fill, so the click does nothing.
                if (TextUtils.isEmpty(balanceExtra)) {
                    break;
                }
                // Parsing and re-printing normalises the value, for example "100" becomes "100.0".
                // setText also triggers inputAmountWatcher, so the fee request runs for the full
                // balance.
                Double balance = Double.parseDouble(balanceExtra);

                et_input_amount.setText(String.valueOf(balance));
                if (!et_input_amount.isFocused()){
                    et_input_amount.requestFocus();
                }
                // Puts the caret after the last character, for example at index 5 for "100.0".
                et_input_amount.setSelection(String.valueOf(balance).length());
                break;

            case R.id.tv_get_verification_code:
                // 获取验证码

                // 收款人手机号 如果没有绑定 进行提示去绑定
                payeeRealPhone = AppConfig.SELFINFO.getPhone();
                // The phone is read again on every click, so a number bound in
                // BindingMobileActivity is picked up on return. The same field is later compared
                // with the phone returned by the SDK.
                if ("".equals(payeeRealPhone)){

                    // Only an empty phone string leads to this dialog; "去绑定" opens the binding
                    // screen and "取消" only dismisses.
                    new AlertDialog.Builder(mContext)
                            .setTitle("安全提示")
                            .setMessage("您还没有绑定手机号！")
                            .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // 绑定手机界面
                                    Intent bindingMobileIntent = new Intent(mContext, BindingMobileActivity.class);
                                    startActivity(bindingMobileIntent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }else {
                    // 验证码输入框 请求焦点
                    Utils.editRequestFocus(et_verification_code);

                    // 开始倒计时并获取手机号验证码
                    timeCount.start();
                    // The countdown starts before the request. The code always goes to the bound
                    // phone with country code +86, never to a typed number, and the outcome
                    // arrives through eventHandler.
                    SMSSDK.getVerificationCode("+86", payeeRealPhone);
                }
                break;

            case R.id.tv_withdrawals_btn:
                // 提现按钮

                String fee = tv_actual_amount.getText().toString().trim();
                String name = et_name.getText().toString().trim();
                String account = et_account.getText().toString().trim();
                String input_verification_code = et_verification_code.getText().toString().trim();

                // Checks run in this order and the first empty field shows its toast; return
                // leaves processClick directly, so nothing is sent.
                if ("".equals(fee)) {
                    Utils.toastMessage(mContext, "请输入正确的提现金额");
                    return;
                }
                if ("".equals(name)) {
                    Utils.toastMessage(mContext, "请输入支付宝认证姓名");
                    return;
                }
                if ("".equals(account)) {
                    Utils.toastMessage(mContext, "请输入支付宝账号");
                    return;
                }
                if ("".equals(input_verification_code)) {
                    Utils.toastMessage(mContext, "请输入验证码");
                    return;
                }
                // 加载旋转框
                LoadingDialogUtils.showLoadingDialog(mContext);

                // 提交验证码
                SMSSDK.submitVerificationCode("+86", payeeRealPhone, input_verification_code);
                break;
        }
    }

    @Override
    protected void onBack() {
        // RESULT_OK is set only after a successful withdrawal, so the calling screen can tell
        // whether anything changed.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        // 注销短信回调
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    // 验证之后的消息通知
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Unpacks the fields exactly as eventHandler packed them: arg1 holds the event, arg2
            // the result code and obj the SDK payload.
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            if (result == SMSSDK.RESULT_COMPLETE) {
                // 回调完成
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // 提交验证码成功
                    LogUtils.d(TAG, "验证成功");
                    // For a completed submit, the payload map's "phone" entry is the number that
                    // was verified.
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) data;
                    String returnedMobilePhone = (String) hashMap.get("phone");
                    // Only a match with the phone that received the code proceeds to the transfer,
                    // and the loading dialog stays open for it. A mismatch closes the dialog here.
                    if (returnedMobilePhone.equals(payeeRealPhone)) {
                        LogUtils.d(TAG, "与手机号匹配");

                        applyForTransferOut();
                    } else {
                        LogUtils.d(TAG, "与手机号不匹配");
                        Utils.toastMessage(mContext, "验证码输入错误！或与手机号不匹配！");
                        // 关闭加载框
                        LoadingDialogUtils.closeLoadingDialog();
                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    // 获取验证码成功
                    LogUtils.d(TAG, "获取验证码成功");
                    LoadingDialogUtils.closeLoadingDialog();
                } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                    //返回支持发送验证码的国家列表
                    LogUtils.d(TAG, "返回支持发送验证码的国家列表");
                    LoadingDialogUtils.closeLoadingDialog();
                } else {
                    LoadingDialogUtils.closeLoadingDialog();
                }
            } else {
                // Any result other than RESULT_COMPLETE lands here, including a failed request to
                // send a code. The user sees the expired-code toast, and the payload is appended
                // to the Baidu statistics event label.
                LogUtils.d(TAG, "验证码错误或已过期！请重新获取！");
                Utils.toastMessage(mContext, "验证码错误或已过期！请重新获取！");
                // 关闭加载框
                LoadingDialogUtils.closeLoadingDialog();

                // 百度统计 提交验证码错误 弹窗提示
                StatService.onEvent(mContext, "submitVerificationCode", Utils.getBaiduEventLabel() + "&WithdrawalsActivity验证码检验失败&" + data);
            }

            // Returning false lets the Handler fall through to its own handleMessage, which this
            // anonymous Handler does not override.
            return false;
        }
    });

    // 短信验证码回调 转发到主线程处理
    private EventHandler eventHandler = new EventHandler() {
        // Runs on the SDK's callback thread, so it only copies event, result and data into a
        // Message for uiHandler.
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogUtils.d(TAG, "afterEvent--event:" + event + "--result:" + result + "--data:" + data);
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            uiHandler.sendMessage(msg);
        }
    };

    // 输入金额监听
    private TextWatcher inputAmountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Clamps the input to the balance. With balance "50", typing "60" rewrites the field to
        // "50.0" with the caret at 4. That setText re-enters this watcher, where 50.0 is not above
        // 50, so the loop stops.
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            LogUtils.d(TAG, "onTextChanged:" + s);

            String balanceStr = getIntent().getStringExtra("balance");
            // An empty field, or a missing balance extra, skips clamping entirely.
            if (TextUtils.isEmpty(balanceStr) || TextUtils.isEmpty(s)) {
                return;
            }
            double balance = Double.parseDouble(balanceStr);
            LogUtils.d(TAG, "balance" + balance);
            double inputAmount;
            try {
                // Partial input such as "." or "-" fails to parse and is left as typed without
                // clamping.
                inputAmount = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (inputAmount > balance) {
                et_input_amount.setText(String.valueOf(balance));
                et_input_amount.setSelection(String.valueOf(balance).length());
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            LogUtils.d(TAG, "afterTextChanged--s:" + s);
            // 输入框为空的时候 清空手续费和实际提取
            if (TextUtils.isEmpty(s)) {
                et_input_amount.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tv_fee.setText("");
                tv_actual_amount.setText("");
            } else {
                et_input_amount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                JSONObject request = new JSONObject();
                try {
                    request = Utils.getBaseJsonObj();
                    // The amount is sent under "amount" together with the common fields from
                    // Utils.getBaseJsonObj; a JSONException only logs and leaves the request
                    // without the amount.
                    request.put("amount", s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.d(TAG, "afterTextChanged-request:" + request);

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        Request.Method.POST,
                        ServerUrl.BASE_URL + "/wallet/genTransferOutOfTaxMoney",
                        request,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                LogUtils.d(TAG, "afterTextChanged-onResponse:" + response.toString());
                                // On success the server's taxMoney and overMoney are shown with a
                                // ￥ prefix, for example "￥2.00"; showSuccessLayout later strips
                                // that prefix.
                                if (response.optBoolean("success")) {
                                    JSONObject value = response.optJSONObject("value");
                                    String taxMoney = value.optString("taxMoney");
                                    String overMoney = value.optString("overMoney");
                                    // s is checked again when the response arrives, so the labels
                                    // are not filled if the field is empty by then.
                                    if (!TextUtils.isEmpty(s)) {
                                        // 手续费
                                        tv_fee.setText("￥" + taxMoney);
                                        // 实际提现
                                        tv_actual_amount.setText("￥" + overMoney);
                                    }
                                } else {
                                    // On a refused calculation the server message is shown in the
                                    // fee label and the net amount is cleared, which blocks
                                    // submission.
                                    String message = response.optString("message");
                                    if (!TextUtils.isEmpty(s)) {
                                        tv_fee.setText(message);
                                        tv_actual_amount.setText("");
                                    }
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network errors are only logged; the labels keep whatever the
                                // previous response set.
                                LogUtils.d(TAG, "afterTextChanged-onErrorResponse:" + error.toString());
                            }
                        }
                );

                requestQueue.add(jsonObjectRequest);
            }
        }
    };

    // 申请提现
    private void applyForTransferOut() {
        // Runs only from uiHandler after a verified code. It reads the amount, name and account
        // untrimmed from the fields as they are at that moment.
        JSONObject request = new JSONObject();
        String amount = et_input_amount.getText().toString();
        String payeeRealName = et_name.getText().toString();
        String payeeAccount = et_account.getText().toString();
        try {
            request = Utils.getBaseJsonObj();
            request.put("amount", amount);
            request.put("payeeRealName", payeeRealName);
            request.put("payeeAccount", payeeAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "applyForTransferOut-request:" + request);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ServerUrl.BASE_URL + "/wallet/applyForTransferOut",
                request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d(TAG, "applyForTransferOut-onResponse:" + response.toString());
                        // 关闭加载框
                        LoadingDialogUtils.closeLoadingDialog();
                        // The loading dialog was closed above on every response and is closed
                        // again in the error listener, so it never outlives this request.
                        if (response.optBoolean("success")) {

                            // 提取成功 显示提取信息
                            showSuccessLayout();
                        } else {
                            String message = response.optString("message");
                            Utils.toastMessage(mContext, "提取失败！" + message);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "applyForTransferOut-onErrorResponse:" + error.toString());
                        // 关闭加载框
                        LoadingDialogUtils.closeLoadingDialog();
                    }
                }
        );

        requestQueue.add(jsonObjectRequest);
    }

    // 显示成功信息
    private void showSuccessLayout() {
        // Marks the change for onBack before showing the panel, which keeps the entered values on
        // screen.
        isChanged = true;
        rl_success_layout.setVisibility(View.VISIBLE);

        String amount = et_input_amount.getText().toString().trim();
        String fee = tv_fee.getText().toString().trim();
        String actualAmount = tv_actual_amount.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String account = et_account.getText().toString().trim();

        // Removes the ￥ added by the fee response, for example "￥98.00" becomes "98.00"; the
        // amount field normally has no prefix, so its replace changes nothing.
        String amount_num = amount.replace("￥", "");
        String fee_num = fee.replace("￥", "");
        String actualAmount_num = actualAmount.replace("￥", "");

        // 提取金额
        tv_success_withdrawals_amount.setText("提取金额：" + amount_num);
        // 扣除手续费
        tv_success_withdrawals_fee.setText("扣除手续费：" + fee_num);
        // 实际提取
        tv_success_actual_amount.setText("实际提现：" + actualAmount_num);
        // 支付宝账号
        tv_success_payee_account.setText("支付宝账号：" + name + " (" + account + ")");
    }


    /**
     * 触摸屏幕的位置 不是输入框 关闭软键盘
     * 用在Activity中的 dispatchTouchEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger lift is checked against the four input fields; the event is still passed
        // on to the normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            List<EditText> editTextList = new ArrayList<>();
            editTextList.add(et_input_amount);
            editTextList.add(et_name);
            editTextList.add(et_account);
            editTextList.add(et_verification_code);

            if (isShouldHideInput(editTextList, ev)) {
                LogUtils.d(TAG, "true--在输入框外部");
                KeyboardUtils.hideKeyboard(this);
            }

            return super.dispatchTouchEvent(ev);
        }

        // Other actions go straight to the window and then onTouchEvent; unlike Activity's own
        // dispatch, this path does not call onUserInteraction.
        LogUtils.d(TAG, "false--在输入框内部");

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 软键盘是否应该隐藏
     *
     * @param editTextList 多个EditText
     * @param event        触摸事件
     * @return true：触摸点在任一输入框外部 false：触摸点在全部输入框内部
     */
    public boolean isShouldHideInput(List<EditText> editTextList, MotionEvent event) {
        // 是否关闭键盘，默认：否
        boolean isKeyboardEffective = false;
        // One array is reused for every field, because getLocationInWindow overwrites both entries
        // on each call.
        int[] leftTopEditText = {0, 0};
        for (EditText editText : editTextList) {
            // 获取EditText在当前窗口内的绝对坐标
            editText.getLocationInWindow(leftTopEditText);

            int left = leftTopEditText[0];
            int top = leftTopEditText[1];
            int right = left + editText.getWidth();
            int bottom = top + editText.getHeight();

            // 触摸点的位置不在当前EditText的矩形边界内
            boolean itemIsShouldHide = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
            LogUtils.d(TAG, "isShouldHideInput--itemIsShouldHide:" + itemIsShouldHide);
            // 点击位置不在编辑区域
            isKeyboardEffective = isKeyboardEffective || itemIsShouldHide;
        }
        return isKeyboardEffective;
    }

    // 防止软键盘遮挡输入框
    @Override
    public void onGlobalLayout() {
        // Compares the visible frame with the root view height to detect the keyboard. For
        // example, a root of 1920 px with a visible bottom of 1100 px gives a difference of 820,
        // which counts as the keyboard being shown.
        LogUtils.d(TAG, "onGlobalLayout");
        final Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        final int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        final int heightDifference = screenHeight - r.bottom;
        int offsetY = 0;
        // 高度差超过200像素视为软键盘已弹出
        if (heightDifference > 200) {

            int[] leftTop = new int[2];
            View focusView = getCurrentFocus();
            focusView.getLocationInWindow(leftTop);
            int move_view_y = leftTop[1] + focusView.getHeight();
            // Measures how far the focused view's bottom sits below the visible area. A bottom at
            // 1300 px with a visible bottom at 1100 px gives 200, and the ScrollView is scrolled
            // up by that much.
            offsetY = move_view_y - r.bottom;

            // Zero or negative means the focused view is already visible, so no scroll happens.
            if (offsetY > 0) {
                sv_scroll_content.scrollBy(0, offsetY);
                LogUtils.d(TAG, "onGlobalLayout-et_run_group_name-offset：" + offsetY);
            }
        }

    }

    // 验证码倒计时
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29500 ms shows 29 seconds. The button is made
            // unclickable on every tick so no second code request can start before onFinish.
            long second = millisUntilFinished / 1000;
            tv_get_verification_code.setText(second + "秒后重新获取");
            tv_get_verification_code.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability, so a new code can be requested after 30
            // seconds.
            tv_get_verification_code.setText("获取验证码");
            tv_get_verification_code.setClickable(true);
        }
    }
}
