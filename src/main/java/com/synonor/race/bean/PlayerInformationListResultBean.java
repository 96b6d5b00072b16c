/*
 * Carries one contestant record, passed between screens as a Parcelable extra and read back by the
 * detail editor. The Parcel constructor and writeToParcel must list the same fields in the same
 * order with matching calls, because Parcel fields are positional: readValue pairs with writeValue
 * for boxed numbers and flags, and readString with writeString for text. Every field is boxed or a
 * reference, so any of them may be null.
 */
package com.synonor.race.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 参赛人员（选手）信息
 */
@Keep
public class PlayerInformationListResultBean implements Parcelable {
    /**
     * The detail editor copies this into its save request, where it is null when creating.
     */
    private Integer id;
    private String userId;
    private String accountId;
    private String userName;
    private String userPhone;
    private String cardNumber;
    /**
     * This code is matched against CredentialsHelper's cardTypeValue to show a document name.
     */
    private Integer cardType;
    private Integer child;
    /**
     * 1 ticks the self switch in the editor; any other value, including null, leaves it off.
     */
    private Integer selfFlag;
    /**
     * Shown in the editor's age field as text, or blank when null.
     */
    private Integer userAge;
    /**
     * 0 and 1 index the CredentialsHelper gender list in the editor; other values show blank.
     */
    private Integer userGender;
    private String birthday;
    private String nativeAddress;
    /**
     * Boxed, so null is distinct from false; its getter is named isSelection.
     */
    private Boolean selection;
    private String remark;
    private Integer registrationId;
    private String registrationPrompt;
    private Integer createRegistrationId;
    private Integer createQuestionnaireId;
    private String contestantsAccountId;
    private String contestantsRegistrationId;
    private String contestantsQuestionnaireId;

    /**
     * Leaves every field null.
     */
    public PlayerInformationListResultBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side only shifts every later value and can make the casts throw ClassCastException.
     */
    protected PlayerInformationListResultBean(Parcel in) {
        // readValue returns null when null was written, which readInt could not represent.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = in.readString();
        accountId = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        cardNumber = in.readString();
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        child = (Integer) in.readValue(Integer.class.getClassLoader());
        selfFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        userAge = (Integer) in.readValue(Integer.class.getClassLoader());
        userGender = (Integer) in.readValue(Integer.class.getClassLoader());
        birthday = in.readString();
        nativeAddress = in.readString();
        // The same holds for the Boolean, so an unset selection stays null.
        selection = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remark = in.readString();
        registrationId = (Integer) in.readValue(Integer.class.getClassLoader());
        registrationPrompt = in.readString();
        createRegistrationId = (Integer) in.readValue(Integer.class.getClassLoader());
        createQuestionnaireId = (Integer) in.readValue(Integer.class.getClassLoader());
        contestantsAccountId = in.readString();
        contestantsRegistrationId = in.readString();
        contestantsQuestionnaireId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which lets null survive the round trip.
        // Strings use writeString, which also accepts null.
        dest.writeValue(id);
        dest.writeString(userId);
        dest.writeString(accountId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(cardNumber);
        dest.writeValue(cardType);
        dest.writeValue(child);
        dest.writeValue(selfFlag);
        dest.writeValue(userAge);
        dest.writeValue(userGender);
        dest.writeString(birthday);
        dest.writeString(nativeAddress);
        dest.writeValue(selection);
        dest.writeString(remark);
        dest.writeValue(registrationId);
        dest.writeString(registrationPrompt);
        dest.writeValue(createRegistrationId);
        dest.writeValue(createQuestionnaireId);
        dest.writeString(contestantsAccountId);
        dest.writeString(contestantsRegistrationId);
        dest.writeString(contestantsQuestionnaireId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Required by Parcelable so getParcelableExtra can rebuild the object through the Parcel
     * constructor.
     */
    public static final Creator<PlayerInformationListResultBean> CREATOR = new Creator<PlayerInformationListResultBean>() {
        @Override
        public PlayerInformationListResultBean createFromParcel(Parcel in) {
            return new PlayerInformationListResultBean(in);
        }

        @Override
        public PlayerInformationListResultBean[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new PlayerInformationListResultBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    public Integer getSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(Integer selfFlag) {
        this.selfFlag = selfFlag;
    }

    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public Integer getUserGender() {
        return userGender;
    }

    public void setUserGender(Integer userGender) {
        this.userGender = userGender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    public void setNativeAddress(String nativeAddress) {
        this.nativeAddress = nativeAddress;
    }

    /**
     * May return null; unboxing it into a boolean without a check throws NullPointerException.
     */
    public Boolean isSelection() {
        return selection;
    }

    public void setSelection(Boolean selection) {
        this.selection = selection;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Integer registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationPrompt() {
        return registrationPrompt;
    }

    public void setRegistrationPrompt(String registrationPrompt) {
        this.registrationPrompt = registrationPrompt;
    }

    public Integer getCreateRegistrationId() {
        return createRegistrationId;
    }

    public void setCreateRegistrationId(Integer createRegistrationId) {
        this.createRegistrationId = createRegistrationId;
    }

    public Integer getCreateQuestionnaireId() {
        return createQuestionnaireId;
    }

    public void setCreateQuestionnaireId(Integer createQuestionnaireId) {
        this.createQuestionnaireId = createQuestionnaireId;
    }

    public String getContestantsAccountId() {
        return contestantsAccountId;
    }

    public void setContestantsAccountId(String contestantsAccountId) {
        this.contestantsAccountId = contestantsAccountId;
    }

    public String getContestantsRegistrationId() {
        return contestantsRegistrationId;
    }

    public void setContestantsRegistrationId(String contestantsRegistrationId) {
        this.contestantsRegistrationId = contestantsRegistrationId;
    }

    public String getContestantsQuestionnaireId() {
        return contestantsQuestionnaireId;
    }

    public void setContestantsQuestionnaireId(String contestantsQuestionnaireId) {
        this.contestantsQuestionnaireId = contestantsQuestionnaireId;
    }
}
