/*
 * Holds one recommendation group: header, footer and "more" text, each with its own icon (header
 * and footer) and action and action-id strings, plus a background, a group display mode and the
 * list of RecommendInfoModelBean items the group shows. Its state is only these fields. They are
 * read and written through plain getters and setters, and no setter checks or updates any other
 * field.
 */
package com.lanvonor.szxd.bean;

import java.util.List;

public class RecommendBean {

    /**
     * Starts null, unlike the string fields, until setInfoModels is called. getInfoModels hands
     * back this same list object, so changes a caller makes to it show up in this bean.
     */
    private List<RecommendInfoModelBean> infoModels;
    /**
     * Every string starts non-null. All start empty except background, which starts as "Default".
     * A setter given null stores null, so readers cannot count on non-null values once a setter
     * has run.
     */
    private String header = "", foot = "", headerIcon = "", footerIcon = "", headerAction = "", headerActionId = "", footerAction = "", footerActionId = "", more = "",
            moreAction = "", moreActionId = "", background = "Default", groupDisplayMode = "";

    public String getBackground() {
        return background;
    }

    public String getFoot() {
        return foot;
    }

    public String getFooterAction() {
        return footerAction;
    }

    public String getFooterActionId() {
        return footerActionId;
    }

    public String getFooterIcon() {
        return footerIcon;
    }

    public String getGroupDisplayMode() {
        return groupDisplayMode;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaderAction() {
        return headerAction;
    }

    public String getHeaderActionId() {
        return headerActionId;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public List<RecommendInfoModelBean> getInfoModels() {
        return infoModels;
    }

    public String getMore() {
        return more;
    }

    public String getMoreAction() {
        return moreAction;
    }

    public String getMoreActionId() {
        return moreActionId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public void setFooterAction(String footerAction) {
        this.footerAction = footerAction;
    }

    public void setFooterActionId(String footerActionId) {
        this.footerActionId = footerActionId;
    }

    public void setFooterIcon(String footerIcon) {
        this.footerIcon = footerIcon;
    }

    public void setGroupDisplayMode(String groupDisplayMode) {
        this.groupDisplayMode = groupDisplayMode;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderAction(String headerAction) {
        this.headerAction = headerAction;
    }

    public void setHeaderActionId(String headerActionId) {
        this.headerActionId = headerActionId;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }

    public void setInfoModels(List<RecommendInfoModelBean> infoModels) {
        this.infoModels = infoModels;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setMoreAction(String moreAction) {
        this.moreAction = moreAction;
    }

    public void setMoreActionId(String moreActionId) {
        this.moreActionId = moreActionId;
    }
}
