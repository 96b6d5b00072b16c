/*
 * Holds a user's gender, birthday, height and weight as plain fields with getters and setters,
 * beside whatever HiHealthData provides. The setters store values unchecked.
 */
package com.huawei.hihealthkit.data;

public class HiHealthUserInfoDatas extends HiHealthData {

    /**
     * Every field reads as 0 until its setter is called.
     */
    private int mGender;
    /**
     * The birthday is stored as an int, so callers choose its encoding, and nothing here converts
     * it.
     */
    private int mBirthday;
    private int mHeight;
    private float mWeight;

    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public int getBirthday() {
        return mBirthday;
    }

    public void setBirthday(int birthday) {
        this.mBirthday = birthday;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public float getWeight() {
        return mWeight;
    }

    public void setWeight(float weight) {
        this.mWeight = weight;
    }
}
