/*
 * A serializable option record that pairs a code value with display text and a checked flag. Gson
 * fills it from JSON: "threeCode" sets value, "cnName" sets show, and name, tag and toast map by
 * their own field names. After construction, setChecked is the only way to change the selection
 * state.
 */
package com.synonor.authentication.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ConditionKeyValue implements Serializable {

    /**
     * Starts as an empty string, so an option built with the no-argument constructor, or parsed
     * from JSON without this key, has a non-null value.
     */
    @SerializedName("threeCode")
    private String value = "";

    private String name = "不限";

    @SerializedName("cnName")
    private String show;

    private String tag;

    /**
     * 弹窗显示
     */
    private String toast;

    private boolean checked;


    public String getName() {
        return name;
    }

    public String getShow() {
        return show;
    }

    public String getTag() {
        return tag;
    }

    public String getToast() {
        return toast;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ConditionKeyValue() {
    }

    public ConditionKeyValue(String value) {
        this.value = value;
    }

    public ConditionKeyValue(String value, String show) {
        this.value = value;
        this.show = show;
    }

    public ConditionKeyValue(String value, String show, boolean checked) {
        this.value = value;
        this.show = show;
        this.setChecked(checked);
    }
    /**
     * Stores the index as its decimal text, so position 3 gives value "3"; name keeps its default
     * label.
     */
    public ConditionKeyValue(String show, int position) {
        this.value = String.valueOf(position);
        this.show = show;
    }
}
