/*
 * Lets an input field accept a decimal number with at most two digits after the point and a value
 * no greater than 99.99. Each edit is either passed through as typed, dropped by returning an
 * empty string, or undone by returning the replaced slice of the old text.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框输入两位小数
 */
public class DistanceInputFilter implements InputFilter {
    /**
     * 数字和小数点格式
     */
    public Pattern decimalPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * A null or empty source means a deletion, which is always allowed to go through.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        //转换成 String
        String destContent = dest.toString();
        String inputString = source.toString();
        if(TextUtils.isEmpty(inputString)){
            return "";
        }
        Matcher inputMatcher = decimalPattern.matcher(source);
        // While the old text has no point, only digits and points may be typed, and a point may
        // not start an empty field.
        if (!destContent.contains(".")) {
            if (!inputMatcher.matches()) {
                //原有内容没有小数点，输入非数字和小数点字符
                return "";
            } else {
                //原有内容没有小数点也没有删除动作，输入小数点，且原本的内容也没有内容
                if (".".equals(inputString) && TextUtils.isEmpty(destContent)) {
                    return "";
                }
            }
        } else {
            if (!inputMatcher.matches()) {
                return "";
            }
            // The old text already has a point, so a second one is refused.
            if (".".equals(inputString)) {
                return "";
            }
            //小数点已经存在，小数位超过两位时不再输入
            int dotIndex = destContent.indexOf(".");
            // With "99.9", the point is at index 2. A digit at the end has dend 4, and 4 - 2 = 2,
            // so it is allowed. In "99.99", dend is 5 and 5 - 2 = 3, so the edit is undone.
            if (dend - dotIndex > 2) {
                return dest.subSequence(dstart, dend);
            }
        }
        double num;
        try {
            // This joins the old text and the input as if the input were appended, whatever the
            // cursor position.
            num = Double.parseDouble(destContent + inputString);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // "99.99" passes because the check is strictly greater, while "100" is undone.
        return num > 99.99 ? dest.subSequence(dstart, dend) : inputString;
    }

}
