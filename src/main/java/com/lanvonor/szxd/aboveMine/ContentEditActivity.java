/*
 * Lets one activity edit a single line or block of text for many screens: the caller passes an
 * edit type, existing content and an optional length limit as intent extras, and gets the trimmed
 * text back. initView reads those extras, picks the title and hint for the type, and fills the
 * input. The shared textWatcher caps numeric values for the fee and headcount types, cuts text to
 * maxLength and keeps the remaining-count label current. saveContent, reached through the base
 * class's right button, returns the text under "edit_text" with RESULT_OK, or shows a toast and
 * stays open when nothing was entered.
 */
package com.lanvonor.szxd.aboveMine;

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

import common.framework.base.activity.BaseActivity2;
import common.support.app.helper.util.ActivityHelper;
import util.ToastUtils;

/**
 * 内容编辑页面
 */
@SuppressLint("SetTextI18n")
public class ContentEditActivity extends BaseActivity2 {

    /**
     * 编辑输入框
     */
    public EditText editText;
    /**
     * 最大可输入字数
     */
    public int maxLength;

    /**
     * 剩余可输入字数提示
     */
    public TextView leftCountView;

    /**
     * 编辑类型
     */
    public int editType;

    /**
     * 旧内容
     */
    public String existContent;

    /**
     * Builds the page body from the personal-introduction layout, which must contain the
     * et_context input and the tv_left_count label that initView looks up.
     */
    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_personal_introduction, null);
    }

    @Override
    public void initParams() {

    }


    /**
     * The watcher is attached before the first setText, so filling in existContent already runs it
     * and sets the remaining-count label to match the existing text.
     */
    @Override
    public void initView() {
        super.initView();
        setLeftButtonVisible(true);
        setRightButtonVisible(true);
        existContent = getIntent().getStringExtra("ExistContent");
        editType = getIntent().getIntExtra("Edit_Type", -1);
        maxLength = getIntent().getIntExtra("MaxLength", 0);
        // finish() only schedules the close, so setup below still runs once with editType -1 and
        // falls into the default case.
        if (editType == -1) {
            finish();
        }
        if (existContent == null) {
            existContent = "";
        }
        String title = "";
        String hint = "";
        editText = (EditText) findView(R.id.et_context);
        leftCountView = (TextView) findView(R.id.tv_left_count);
        editText.addTextChangedListener(textWatcher);
        editText.setText(existContent);
        // Each type sets its own title and hint; types that set no hint leave it as the empty
        // string. The 7000, 7001 and 7003 types also relabel the right button "发送".
        switch (editType) {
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
            case 20001:
                title = "修改备注名";
                hint = "请输入备注名";
                break;
            case 7000:
                rightButton.setText("发送");
                title = "添加好友验证信息";
                hint = "请输入验证信息！";
                break;
            case 7001:
                rightButton.setText("发送");
                title = "添加教练验证信息";
                hint = "请输入验证信息！";
                break;
            case 7003:
                rightButton.setText("发送");
                title = "添加咨询师验证信息";
                hint = "请输入验证信息！";
                break;
            case 50001://创建跑团
                title = "跑团名称设置";
                break;
            case 50002:
                title = "跑团简介设置";
                break;
            case 30002:
                title = "设置团名称";
                hint = "请输入团名称";
                break;
            case 30003:
                title = "设置团简介";
                hint = "请输入团简介";
                break;
            case 30001:
                title = "修改群名称";
                hint = "请输入群名称";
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
            case 60009:
                title = "赛事名称设置";
                hint = "请输入赛事名称";
                break;
            case 60008://运动名称设置
                existContent = getIntent().getStringExtra("RunName");
                editText.setText(existContent);
                editText.setSelection(editText.getText().length());
                title = "运动名称设置";
                break;
            case 60010: //详细地址设置
                title = "详细地址设置";
                hint = "请输入详细地址";
                break;
            case 60003:   //活动费用设置
                // Number input type allows digits only, so the watcher's Double.parseDouble gets
                // plain digit strings here.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                title = "报名费用";
                hint = "不能超过500元哦";
                break;
            case 60004://活动人数设置
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                title = "人数设置";
                hint = "上限为100人";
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
            default:
                title = "";
                break;
        }
        // A missing "MaxLength" extra gives 0, which hides the counter and turns off truncation in
        // the watcher.
        if (maxLength > 0) {
            leftCountView.setText("还可以输入" + maxLength + "字");
            leftCountView.setVisibility(View.VISIBLE);
        } else {
            leftCountView.setVisibility(View.GONE);
        }
        setTitleText(title);
        editText.setText(existContent);
        Editable editable = editText.getText();
        Selection.setSelection(editable, editable.length());
        editText.setHint(hint);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        ActivityHelper.init(this);
    }

    @Override
    public void processClick(View v) {

    }

    /**
     * Leading and trailing spaces are trimmed before the empty check, so input of only spaces
     * counts as empty and the page stays open.
     */
    @Override
    public void saveContent() {
        super.saveContent();
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("您还没有输入内容哦！");
        } else {
            Intent intent = new Intent();
            intent.putExtra("edit_text", content);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shared by the input field alone; its own setText calls re-enter these callbacks, and each
     * branch stops after one pass because the new text already meets its limit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Example: typing "501" for the fee type parses to 501 > 500, so the text becomes
            // "500" with the caret at 3; the nested callback then sees 500, which is not above the
            // cap. The headcount type works the same with 100.
            if (editType == 60003) {
                if (!TextUtils.isEmpty(charSequence)) {
                    if (Double.parseDouble(charSequence.toString().trim()) > 500) {
                        editText.setText("500");
                        editText.setSelection(3);
                        ToastUtils.show("报名费用不能超过500元哦");
                    }
                }
            } else if (editType == 60004) {
                if (!TextUtils.isEmpty(charSequence)) {
                    if (Double.parseDouble(charSequence.toString().trim()) > 100) {
                        editText.setText("100");
                        editText.setSelection(3);
                        ToastUtils.show("活动人数不能超过100人哦");
                    }
                }
            }
            //处理左侧字数
            if (maxLength > 0) {
                Editable editable = editText.getText();
                // Example: maxLength 10, twelve characters typed with the caret at 12: the text is
                // cut to the first 10, the caret 12 is past the end so it moves to 10 and a toast
                // shows. If the extra characters were pasted mid-text with the caret at 5, the
                // caret stays at 5, the tail is dropped and no toast appears.
                if (editable.length() > maxLength) {
                    //获取光标结束位置(此时变化后的)
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, maxLength);
                    editText.setText(newStr);
                    editable = editText.getText();
                    //新字符的长度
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
            if (maxLength > 0) {
                // After a truncating setText, the outer call can still receive the replaced
                // editable holding the longer text, giving a negative count; returning then keeps
                // the label that the nested call already set from the cut text.
                int leftCount = editable.length();
                leftCount = maxLength - leftCount;
                if (leftCount < 0) {
                    return;
                }
                leftCountView.setText("还可以输入" + leftCount + "字");
            }
        }

    };

}
