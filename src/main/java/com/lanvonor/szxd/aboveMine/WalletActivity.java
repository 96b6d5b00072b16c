/*
 * Shows the user's wallet balance and starts the withdrawal, recharge and recharge-record screens.
 * The balance is fetched with a POST request on Volley's shared queue, formatted to two decimals
 * and written into tv_balance. That text then serves as the balance handed to the withdrawal
 * screen. Withdrawal first requires a bound phone, read from AppConfig.SELFINFO, and sends the
 * user to bind one if it is empty. The balance is fetched again whenever withdrawal or recharge
 * returns RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DESC :  钱包
 */
public class WalletActivity extends BaseTitleActivity{

    private final String    TAG             = this.getClass().getSimpleName();
    private Context         mContext        = this;
    private RequestQueue    requestQueue;

    /**
     * Created on the first use of the more-choose menu and reused after that; the click listener
     * checks it for null before dismissing it.
     */
    private PopupWindow popupWindow;

    /**
     * tv_balance holds the last formatted balance, and its text is passed on as the "balance"
     * extra, so its format is what the withdrawal screen receives.
     */
    private TextView            tv_balance;
    private TextView            tv_withdrawals_cash;
    private TextView            tv_recharge;

    /**
     * These request codes let onActivityResult tell which started screen returned: 100 is phone
     * binding, 101 is withdrawal and 102 is recharge.
     */
    private final int BINDMOBILE       = 100;
    private final int WITHDRAWALS      = 101;
    private final int RECHARGE         = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_wallet, null);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("钱包");
        isShowBack(true);
        isShowMoreChoose(true);

        // The queue must be set before getWalletInfo below, because that method adds its request
        // to it.
        requestQueue = SApplication.getRequestQueue();

        tv_balance = (TextView) findView(R.id.tv_balance);
        tv_withdrawals_cash = (TextView) findView(R.id.tv_withdrawals_cash);
        tv_recharge = (TextView) findView(R.id.tv_recharge);

        //获取钱包信息
        getWalletInfo();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        setOnClick(tv_withdrawals_cash);
        setOnClick(tv_recharge);

    }

    /**
     * 获取钱包信息
     */
    private void getWalletInfo(){
        // The loading dialog is closed in both the success and the error callback, so every path
        // that ends the request hides it.
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+ "/wallet/usersWallet", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getWalletInfo-response:"+response);

                try{
                    JSONObject result = new JSONObject(response);
                    // The response must be a JSON object with a boolean "success"; when it is
                    // false, "message" is appended to the failure toast.
                    boolean success = NullableJSONObjectUtils.getBoolean(result,"success");
                    String message = NullableJSONObjectUtils.getString(result,"message") ;
                    if(success){
                        JSONObject value = NullableJSONObjectUtils.getJSONObject(result,"value");
                        // optDouble gives NaN when "amount" is absent or not numeric, instead of
                        // throwing a JSONException.
                        double amount = value.optDouble("amount");
                        // "#0.00" keeps at least one integer digit and exactly two decimals, so
                        // 12.5 becomes "12.50", 0.3 becomes "0.30" and 1234.567 becomes "1234.57".
                        DecimalFormat df= new DecimalFormat("#0.00");
                        tv_balance.setText(df.format(amount));

                    }else{
                        LogUtils.d(TAG, "getWalletInfo--success is false--"+message);
                        Utils.toastMessage(mContext,"获取余额失败！"+message);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    LogUtils.d(TAG, "getWalletInfo-error:"+e.toString());
                    Utils.toastMessage(mContext,"获取余额失败，请稍后重试！");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getWalletInfo-error:"+error.toString());
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String ,String> getParams() {
                // The body holds only the common base parameters from Utils, so the server has to
                // identify the wallet from those values.
                Map<String ,String> params = Utils.getBaseParams();
                LogUtils.d(TAG, "getWalletInfo--getParams:"+params.toString());
                return params;
            }
        };
        requestQueue.add(utf8StringRequest);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()){
            case R.id.tv_withdrawals_cash:
                //提现
                String phone = AppConfig.SELFINFO.getPhone();
                LogUtils.d(TAG, "phone:"+phone);
                // An empty phone string means no phone is bound, so a dialog is shown instead of
                // the withdrawal screen; cancelling it does nothing.
                if("".equals(phone)){
                    new AlertDialog.Builder(mContext).setTitle("安全提示").setMessage("您还没有绑定手机号！").setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(mContext, BindingMobileActivity.class);
                            // Each start is guarded by resolveActivity, so when no activity
                            // matches the intent the tap has no effect.
                            if (getPackageManager().resolveActivity(intent1, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivityForResult(intent1, BINDMOBILE);
                            }
                        }
                    }).setNegativeButton("取消",null).show();
                }else{
                    Intent intent = new Intent(this, WithdrawalsActivity.class);
                    // The withdrawal screen gets the balance as displayed text, such as "12.50",
                    // not as a number.
                    intent.putExtra("balance",tv_balance.getText().toString());
                    if(getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivityForResult(intent, WITHDRAWALS);
                    }
                }
                break;
            case R.id.tv_recharge:
                //充值
                Intent intent = new Intent(this, RechargeActivity.class);
                if(getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, RECHARGE);
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is refreshed or started for them.
        if (resultCode == RESULT_OK) {
            LogUtils.d(TAG, "onActivityResult--requestCode:"+requestCode);
            switch (requestCode){
                case BINDMOBILE:
                    //绑定手机
                    String phone = AppConfig.SELFINFO.getPhone();
                    LogUtils.d(TAG, "phone:"+phone);
                    // The phone is read again after binding returns, and a number that is now
                    // present leads straight to the withdrawal screen with the current balance.
                    if(!"".equals(phone)){
                        //提现
                        Intent intent = new Intent(this, WithdrawalsActivity.class);
                        intent.putExtra("balance",tv_balance.getText().toString());
                        if(getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, WITHDRAWALS);
                        }
                    }
                    break;
                // Both withdrawal and recharge can change the amount, so either one returning
                // RESULT_OK triggers a fresh balance request.
                case WITHDRAWALS:
                case RECHARGE:
                    //提现，充值
                    getWalletInfo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onMoreChoose() {
        // The layout is inflated again on each call, but the popup keeps the view it was given
        // when it was first built.
        View view = View.inflate(mContext,R.layout.popup_wallet_more_function,null);
        TextView tv_rechargeList = (TextView) view.findViewById(R.id.tv_rechargeList);
        if(popupWindow == null){
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        }
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams params = getWindow().getAttributes();

        // The activity window is dimmed to 70% opacity while the popup is open, and the dismiss
        // listener below sets it back to full opacity.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        // rl_more_choose_btn is the anchor, and the popup opens just below it.
        popupWindow.showAsDropDown(rl_more_choose_btn);

        //给view里关键字段添加监听
        tv_rechargeList.setOnClickListener(popupClickListener);

    }

    /**
     * Handles taps inside the popup; the recharge-record entry is started with startActivity
     * because no result is needed from it.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()){
                case R.id.tv_rechargeList:
                    //充值记录
                    intent.setClass(mContext, RechargeListActivity.class);
                    startActivity(intent);
                    break;
            }
            // Every handled tap closes the popup when it is showing, and that close runs the
            // dismiss listener that restores the window opacity.
            if(popupWindow != null){
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        }
    };
}
