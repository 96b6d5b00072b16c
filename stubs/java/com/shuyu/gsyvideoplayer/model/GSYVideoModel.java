// Stand-in for com.shuyu.gsyvideoplayer.model.GSYVideoModel (GSYVideoPlayer): one entry of a play list.
package com.shuyu.gsyvideoplayer.model;

public class GSYVideoModel {
    private String mUrl;
    private String mTitle;

    public GSYVideoModel(String url, String title) {
        mUrl = url;
        mTitle = title;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }
}
