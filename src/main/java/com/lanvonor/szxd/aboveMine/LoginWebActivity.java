/*
 * Lets the user confirm or cancel a PC-side login from the phone. initView reads the intent's
 * "result" extra and takes the shared Volley queue. Back and cancel only close the screen. Confirm
 * posts that string as the "code" parameter, together with the common base parameters, and the
 * reply's "success" flag picks a success or failure toast before the screen closes.
 */
package com.lanvonor.szxd.aboveMine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWebActivity extends BaseTitleActivity {

    private final String TAG = "LoginWebActivity";
    private ImageView iv_login_web_back;
    private TextView tv_login_confirm, tv_login_cancel;
    private RequestQueue requestQueue;
    /**
     * Value of the "result" intent extra, set once in initView and sent unchanged as the "code"
     * form field.
     */
    private String resultString;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_login_web, null);
    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = SApplication.getRequestQueue();
        resultString = getIntent().getStringExtra("result");
        isShowIncludeHead(false);
        iv_login_web_back = (ImageView) findView(R.id.iv_login_web_back);
        tv_login_confirm = (TextView) findView(R.id.tv_login_confirm);
        tv_login_cancel = (TextView) findView(R.id.tv_login_cancel);
    }

    @Override
    protected void initListener() {
        setOnClick(iv_login_web_back);
        setOnClick(tv_login_confirm);
        setOnClick(tv_login_cancel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void processClick(View v) {
        // Back and cancel both finish without contacting the server; only confirm starts the
        // request.
        switch (v.getId()) {
            case R.id.iv_login_web_back:
                finish();
                break;
            case R.id.tv_login_cancel:
                finish();
                break;
            case R.id.tv_login_confirm:
                loginWebRequest();
                break;
        }
    }

    private void loginWebRequest() {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/twoDc/updateUserIdByCode", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "UTF8StringRequest-response:" + response);
                try {
                    // optBoolean yields false when "success" is absent or not a boolean, so such
                    // replies show the failure toast.
                    if (new JSONObject(response).optBoolean("success")) {
                        Utils.toastMessage(LoginWebActivity.this, "PC端登录成功");
                    } else {
                        Utils.toastMessage(LoginWebActivity.this, "PC端登录失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after the success toast, the failure toast and a JSON parse error alike, so
                // every delivered response closes the screen.
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors are only logged: no toast appears and the screen stays
                // open, so confirm can be pressed again.
                LogUtils.d(TAG, "UTF8StringRequest-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = Utils.getBaseParams();
                // Volley reads the parameters when it builds the body, so the code sent is
                // whatever resultString holds at that moment.
                stringMap.put("code", resultString);
                LogUtils.d(TAG, "stringRequest:" + stringMap.toString());
                return stringMap;
            }
        };
        requestQueue.add(stringRequest);
    }

}
