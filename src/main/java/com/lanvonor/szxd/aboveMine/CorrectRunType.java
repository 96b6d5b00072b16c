/*
 * Shows the activity type recorded for one session and lets the user pick a different one, then
 * posts that choice to the server. initData reads the list position, the type code and the run id
 * from the launching intent and maps codes 0–8 to an icon and label; any other code falls to the
 * mixed/other entry. Tapping the correct button opens a bottom dialog whose ten options call
 * updateRunType with codes 0 to 9, in the same order as that mapping. When the reply has success
 * true, the activity returns RESULT_OK with the position and the new code, then finishes;
 * otherwise it stays open and shows a toast.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CorrectRunType extends BaseTitleActivity{

    private final String TAG = getClass().getSimpleName();

    /**
     * The caller's list position; it is not used here except to be returned unchanged in the
     * result intent.
     */
    private int itemPosition;
    /**
     * Type code from the caller, shown by initData; codes 0–8 have their own entry and every other
     * value is shown as mixed/other.
     */
    private int runType;

    /**
     * Server id of the session, sent as the runId parameter; it is null when the launching intent
     * has no RunId extra.
     */
    private String runId;

    private ImageView iv_run_type_img;

    private TextView tv_tips_type;
    private TextView tv_correct_btn;

    @Override
    protected View setContView() {
        View v = View.inflate(this, R.layout.activity_correct_runtype, null);
        return v;
    }

    @Override
    protected void initView() {
        super.initView();

        isShowBack(true);
        setTitle("类型纠正");

        iv_run_type_img = (ImageView)findView(R.id.iv_run_type_img);

        tv_tips_type = (TextView)findView(R.id.tv_tips_type);
        tv_correct_btn = (TextView)findView(R.id.tv_correct_btn);
    }

    @Override
    protected void initData() {

        itemPosition = getIntent().getIntExtra("ItemPosition", 0);
        // The default of 9 means a missing extra is shown as mixed/other.
        runType = getIntent().getIntExtra("RunType", 9);
        runId = getIntent().getStringExtra("RunId");

        if (runType == 0) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_outdoor_run);
            tv_tips_type.setText("室外跑步");
        } else if (runType == 1) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_indoor_run);
            tv_tips_type.setText("室内跑步");
        } else if (runType == 2) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_outdoor_walk);
            tv_tips_type.setText("室外走路");
        } else if (runType == 3) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_indoor_walk);
            tv_tips_type.setText("室内走路");
        } else if (runType == 4) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_cycling);
            tv_tips_type.setText("骑行");
        } else if (runType == 5) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_climbing);
            tv_tips_type.setText("爬山/越野");
        } else if (runType == 6) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_swim);
            tv_tips_type.setText("室外游泳");
        } else if (runType == 7) {
            // Codes 6 and 7 share the swim icon, so only the label tells outdoor and indoor
            // swimming apart.
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_swim);
            tv_tips_type.setText("室内游泳");
        } else if (runType == 8) {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_rocket);
            tv_tips_type.setText("高速交通工具");
        } else {
            iv_run_type_img.setImageResource(R.drawable.ic_runtype_other);
            tv_tips_type.setText("混合类型/其它");
        }
    }

    @Override
    protected void initListener() {
        setOnClick(tv_correct_btn);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_correct_btn:

                // Options must stay in the same order as the codes passed to updateRunType,
                // because each listener hard-codes its own code; for example the fifth option,
                // cycling, sends 4.
                BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(this);
                builder.setTitle("希望修改的任务类型", 0xFF666666)
                        .addOption("室外跑步", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(0);
                            }
                        })
                        .addOption("室内跑步", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(1);
                            }
                        })
                        .addOption("室外走路", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(2);
                            }
                        })
                        .addOption("室内走路", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(3);
                            }
                        })
                        .addOption("骑行", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(4);
                            }
                        })
                        .addOption("爬山/越野", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(5);
                            }
                        })
                        .addOption("室外游泳", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(6);
                            }
                        })
                        .addOption("室内游泳", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(7);
                            }
                        })
                        .addOption("高速交通工具", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(8);
                            }
                        })
                        .addOption("混合类型/其它", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {

                            @Override
                            public void onOptionClick() {
                                updateRunType(9);
                            }
                        });

                // Touching outside closes the dialog without choosing, so no request is sent.
                builder.setCanceledOnTouchOutside(true)
                        .create()
                        .show();

                break;
        }
    }

    /**
     * Sends one correction request and handles its reply; correctRunType is final so the anonymous
     * listener and request subclass can capture it for both the POST body and the result intent.
     */
    private void updateRunType(final int correctRunType) {

        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/correctRunTypeById",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "updateRunType-response:"+response);
                        try {
                            // optBoolean gives false when the key is absent or not a boolean, so a
                            // reply without success is treated as a failed correction rather than
                            // an error.
                            JSONObject jo = new JSONObject(response);
                            boolean success = jo.optBoolean("success");
                            if (success) {
                                Utils.toastMessage(CorrectRunType.this, "纠正成功，小会已经把类型纠正过来啦！");

                                // The result carries the original position plus the chosen code;
                                // for example, picking cycling for the third row returns
                                // ItemPosition 2 and RunType 4, so the caller can update that row
                                // without reloading.
                                Intent intent = new Intent();
                                intent.putExtra("ItemPosition", itemPosition);
                                intent.putExtra("RunType", correctRunType);

                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Utils.toastMessage(CorrectRunType.this, "纠正失败，小会认为类型可能不正确！");
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON ends in the same network toast as a
                            // transport failure, and the activity stays open.
                            e.printStackTrace();
                            LogUtils.d(TAG, "updateRunType-error:"+e.toString());
                            Utils.toastMessage(CorrectRunType.this, "当前网络不给力，请稍后再试");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Any Volley failure, such as a timeout or a non-2xx status, only logs and shows a
                // toast, so the user can retry from the dialog.
                LogUtils.d(TAG, "updateRunType-error:"+e.toString());
                Utils.toastMessage(CorrectRunType.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the form body, so runId and the code are
                // read at send time and added to the shared base parameters; the code is sent as a
                // decimal string, for example "4".
                Map<String, String> params = Utils.getBaseParams();
                params.put("runId", runId);
                params.put("correctRunType", String.valueOf(correctRunType));
                LogUtils.d(TAG, "updateRunType:"+params.toString());
                return params;
            }
        };
        // Volley delivers the listeners above on the main thread, which is why they can show
        // toasts and finish the activity directly.
        SApplication.getRequestQueue().add(request);
    }
}
