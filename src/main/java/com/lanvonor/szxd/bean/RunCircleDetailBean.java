/*
 * Holds one post's content, picture lists, creation time, like and comment counts and linked
 * action. Only the like flag and the two counts have setters, so a screen that updates a post
 * after a like or comment changes just those. Being Serializable lets the post travel in an Intent
 * or Bundle.
 */
package com.lanvonor.szxd.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 跑圈动态: one post of the run circle, as the server sends it; passed between screens as a result.
 */
public class RunCircleDetailBean implements Serializable {
    /**
     * The String fields default to empty, so a post without text reads as blank rather than null.
     */
    private String id = "";  // 动态Id
    private String feedId = "";  // 动态流Id
    private String userId = "";  // 发布者Id
    private String postContent = "";  // 内容
    /**
     * Both picture lists start empty on a new bean. Their getters return the lists themselves, so
     * adding through them changes the bean.
     */
    private List<String> smallPicPath = new ArrayList<>();  // 缩略图
    private List<String> artworkPath = new ArrayList<>();  // 原图
    private String creationDate = "";  // 发布时间 yyyy-MM-dd HH:mm:ss
    private boolean favorite = false;  // 是否已点赞
    /**
     * The counts are plain ints with no bounds check, so keeping them at zero or above is up to
     * the caller.
     */
    private int favoriteNumber = 0;  // 点赞数
    private int commentNumber = 0;  // 评论数
    private String action = "";  // 关联动作
    private String actionTitle = "";  // 动作标题
    private String actionIcon = "";  // 动作图标

    public String getId() {
        return id;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostContent() {
        return postContent;
    }

    public List<String> getSmallPicPath() {
        return smallPicPath;
    }

    public List<String> getArtworkPath() {
        return artworkPath;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public void setFavoriteNumber(int favoriteNumber) {
        this.favoriteNumber = favoriteNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getAction() {
        return action;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionIcon() {
        return actionIcon;
    }
}
