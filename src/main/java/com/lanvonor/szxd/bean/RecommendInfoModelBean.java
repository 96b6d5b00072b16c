/*
 * Stores the content and display settings of a single recommendation item: title and subtitle text
 * with colors and font sizes, image and icon references with their actions, a play address, a tag,
 * three small images, and counters for likes, stars and comments with a like flag and an
 * added-star value. Because the class extends RealmObject, instances can be kept in a Realm
 * database. Each field is reached only through its getter and setter, which copy values in and out
 * with no checks or conversions.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;

/**
 * One item inside a RecommendBean group. It extends RealmObject from the io.realm package, so changes to
 * fields or their types affect what that base class stores.
 */
public class RecommendInfoModelBean extends RealmObject {

    /**
     * String fields start non-null, so a newly built item returns no null from these getters. Any
     * setter given null does store null.
     */
    private String title = "", subTitle = "", subTitle2 = "";
    /**
     * Colors are plain ints that default to 0. Nothing here parses or validates them, so the
     * meaning of the bits is left to whoever reads them.
     */
    private int titleColor = 0, subTitleColor = 0;
    private String image = "";
    private String action = "", id = "", displayMode = "";
    /**
     * Defaults to 0.0 with no unit fixed here. A stored 0.0 cannot be told apart from a value that
     * was never set.
     */
    private double heights = 0.0;
    private String detail = "";
    /**
     * Like heights, these sizes default to 0.0 and take any double a setter passes, negative
     * included, with no range check.
     */
    private double titleFontSize = 0.0, subtitleFontSize = 0.0, imageHeight = 0.0;
    private String icon = "", iconTitle = "", iconAction = "", iconActionId = "";
    /**
     * Kept as text, not parsed, so whatever format a setter receives is stored as is.
     */
    private String beginDate = "";
    private String playUrl = "", tag = "";
    /**
     * likeCount, starCount and commentCount are replaced outright by their setters, never
     * incremented. Any counting must be done by the caller before it calls the setter.
     */
    private int likeCount = 0;
    private float starCount = 0f;
    private int commentCount = 0;
    /**
     * Stored apart from the totals above. Setting likeClicked leaves likeCount unchanged, and
     * setting addedStar leaves starCount unchanged.
     */
    private boolean likeClicked = false;
    private float addedStar = 0f;
    private String smallImage1 = "", smallImage2 = "", smallImage3 = "";

    public String getAction() {
        return action;
    }

    public float getAddedStar() {
        return addedStar;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getDetail() {
        return detail;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public double getHeights() {
        return heights;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconAction() {
        return iconAction;
    }

    public String getIconActionId() {
        return iconActionId;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getSmallImage1() {
        return smallImage1;
    }

    public String getSmallImage2() {
        return smallImage2;
    }

    public String getSmallImage3() {
        return smallImage3;
    }

    public float getStarCount() {
        return starCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public double getSubtitleFontSize() {
        return subtitleFontSize;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public double getTitleFontSize() {
        return titleFontSize;
    }

    public boolean isLikeClicked() {
        return likeClicked;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Replaces the stored value with no bounds applied, so negative or very large floats are kept
     * as given.
     */
    public void setAddedStar(float addedStar) {
        this.addedStar = addedStar;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public void setHeights(double heights) {
        this.heights = heights;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconAction(String iconAction) {
        this.iconAction = iconAction;
    }

    public void setIconActionId(String iconActionId) {
        this.iconActionId = iconActionId;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageHeight(double imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setLikeClicked(boolean likeClicked) {
        this.likeClicked = likeClicked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSmallImage1(String smallImage1) {
        this.smallImage1 = smallImage1;
    }

    public void setSmallImage2(String smallImage2) {
        this.smallImage2 = smallImage2;
    }

    public void setSmallImage3(String smallImage3) {
        this.smallImage3 = smallImage3;
    }

    public void setStarCount(float starCount) {
        this.starCount = starCount;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setSubtitleFontSize(double subtitleFontSize) {
        this.subtitleFontSize = subtitleFontSize;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleFontSize(double titleFontSize) {
        this.titleFontSize = titleFontSize;
    }
}
