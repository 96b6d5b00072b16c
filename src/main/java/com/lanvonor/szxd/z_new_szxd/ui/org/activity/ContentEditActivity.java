/*
 * Lets the user edit one piece of text and hands it back to the calling screen through the
 * activity result. initView reads the intent extras (existing text, an edit type code and an
 * optional maximum length), then picks the title, hint and input type from the edit type. It
 * attaches a text watcher before filling the field so the watcher also sees the initial text. The
 * watcher caps numeric values for two edit types, cuts text past the maximum length and keeps the
 * remaining-count label current. onSubmitClick returns the trimmed text as the "edit_text" extra
 * with RESULT_OK, while empty input keeps the screen open.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonor.szxd.R;

import app.base.BaseActivity;

import util.ToastUtils;
import app.util.KeyboardUtils;

@SuppressLint("SetTextI18n")
public class ContentEditActivity extends BaseActivity {
    private String existContent;
    /**
     * Edit type code from the "Edit_Type" extra, where -1 means it was not supplied; it selects
     * the title, hint and input type in initView and the numeric caps in the watcher.
     */
    private int editType;
    private EditText editText;
    /**
     * Maximum character count from the "MaxLength" extra; 0 or less turns off the length cut and
     * hides the counter label.
     */
    private int maxLength;
    private TextView countView;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // For type 60003, any value above 500 is replaced with "500". That setText re-enters
            // this watcher, which stops because 500 is not above the cap, and selection index 3 is
            // the length of the replacement, so the cursor lands after it. Type 60004 does the
            // same with a cap of 100.
            if (editType == 60003 && !TextUtils.isEmpty(charSequence) && Double.parseDouble(charSequence.toString().trim()) > 500) {
                editText.setText("500");
                editText.setSelection(3);
                ToastUtils.show("报名费用不能超过500元哦");
            } else if (editType == 60004 && !TextUtils.isEmpty(charSequence) && Double.parseDouble(charSequence.toString().trim()) > 100) {
                editText.setText("100");
                editText.setSelection(3);
                ToastUtils.show("活动人数不能超过100人哦");
            }

            // Cuts over-long text, for example after a paste. With maxLength 10 and 13 characters
            // with the cursor at 13, the text becomes the first 10 characters, the cursor is
            // clamped to 10 and the limit toast appears. With the cursor at 5, it stays at 5 and
            // no toast is shown. The nested setText re-enters at exactly maxLength, so nothing
            // more is cut.
            if (maxLength > 0) {
                Editable editable = editText.getText();
                int len = editable.length();
                if (len > maxLength) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String text = editable.toString();
                    //截取新字符串
                    String newStr = text.substring(0, maxLength);
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                        ToastUtils.show("最多只能输入" + maxLength + "个字哦");
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Refreshes the remaining count on each change: maxLength 20 with 7 characters shows
            // 13. A negative remainder leaves the label unchanged.
            if (maxLength > 0) {
                int len = editable.length();
                int sub = maxLength - len;
                if (sub >= 0) {
                    countView.setText("还可以输入" + sub + "字");
                }
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        KeyboardUtils.hideSoftInput(ContentEditActivity.this);
    }

    @Override
    public void onSubmitClick() {
        super.onSubmitClick();
        // The text is trimmed before both the empty check and the returned value, so input made
        // only of whitespace counts as empty.
        String content = editText.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("您还没有输入内容哦！");
            return;
        }

        Intent data = new Intent();
        data.putExtra("edit_text", content);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_personal_introduction, null);
    }

    @Override
    public void initView() {
        super.initView();
        setBackBtnVisible(true);
        setSubmitVisible(true);
        setTitleBarVisible(true);
        existContent = getIntent().getStringExtra("ExistContent");
        // A missing MaxLength defaults to 0, meaning no limit; a missing edit type defaults to -1,
        // which requests finish().
        editType = getIntent().getIntExtra("Edit_Type", -1);
        maxLength = getIntent().getIntExtra("MaxLength", 0);
        if (editType == -1) {
            finish();
        }

        if (existContent == null) {
            existContent = "";
        }

        editText = (EditText) findCachedView(R.id.et_context);
        countView = (TextView) findCachedView(R.id.tv_left_count);
        // The watcher is attached before the first setText so the existing content also passes
        // through the caps and the length cut.
        editText.addTextChangedListener(textWatcher);
        editText.setText(existContent);

        String hint = "";
        String title = "";

        switch (editType) {
            case 30001:
                title = "修改群名称";
                hint = "请输入群名称";
                break;
            case 10001:
                title = "设置昵称";
                hint = "请输入昵称";
                break;
            case 10002:
                title = "设置签名";
                hint = "快来编辑您的个性签名吧...";
                break;
            case 10003:
                title = "意见反馈";
                hint = "请输入您的意见或建议";
                break;
            case 30002:
                title = "设置团名称";
                hint = "请输入团名称";
                break;
            case 30003:
                title = "设置团简介";
                hint = "请输入团简介";
                break;
            case 50001:
                title = "跑团名称设置";
                break;
            case 50002:
                title = "跑团简介设置";
                break;
            case 60001:
                title = "活动名称";
                hint = "请输入活动名称";
                break;
            case 60002:
            case 60007:
                title = "活动简介";
                hint = "请输入活动简介";
                break;
            case 50007:
                title = "团长名称设置";
                hint = "请输入您的名称";
                break;
            case 50008:
                title = "团长手机号设置";
                hint = "请输入您的手机号码";
                break;
            case 50009:
                title = "团长身份证设置";
                hint = "请输入您的身份证信息";
                break;
            case 50010:
                title = "团长银行卡设置";
                hint = "请输入您的银行卡号码";
                break;
            case 50011:
                title = "银行名称设置";
                hint = "请输入银行名称";
                break;
            case 50012:
                title = "支行名称设置";
                hint = "请输入支行名称";
                break;
            case 60004:
                title = "人数设置";
                hint = "上限为100人";
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 60010:
                title = "详细地址设置";
                hint = "请输入详细地址";
                break;
            case 60009:
                title = "赛事名称设置";
                hint = "请输入赛事名称";
                break;
            case 60003:
                title = "报名费用";
                hint = "不能超过500元哦";
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 60008:
                // Type 60008 takes its starting text from the "RunName" extra instead of
                // "ExistContent", and the later setText after the switch writes it again.
                existContent = getIntent().getStringExtra("RunName");
                editText.setText(existContent);
                editText.setSelection(editText.getText().length());
                title = "运动名称设置";
                break;
            case 20001:
                title = "修改备注名";
                hint = "请输入备注名";
                break;
            case 7001:
                submitText.setText("发送");
                title = "添加教练验证信息";
                hint = "请输入验证信息！";
                break;
            case 7003:
                submitText.setText("发送");
                title = "添加咨询师验证信息";
                hint = "请输入验证信息！";
                break;
            case 7000:
                submitText.setText("发送");
                title = "添加好友验证信息";
                hint = "请输入验证信息！";
                break;
            default:
                break;
        }

        // This initial label shows the full maxLength, but the setText after it fires the watcher,
        // which replaces it with the count left after the existing content.
        if (maxLength > 0) {
            countView.setText("还可以输入" + maxLength + "字");
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }

        setTitleText(title);
        // Setting the text again after the switch applies the type 60008 replacement and re-runs
        // the watcher so the counter matches the existing content; the cursor is then moved to the
        // end.
        editText.setText(existContent);
        Editable ea = editText.getText();
        Selection.setSelection(ea, ea.length());
        editText.setHint(hint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void processClick(View v) {

    }
}
