// Stand-in for com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo (Xiaohongshu share SDK).
package com.xingin.xhssharesdk.model.sharedata;

public class XhsVideoInfo {

    private final XhsVideoResourceBean videoResource;

    public XhsVideoInfo(XhsVideoResourceBean videoResource) {
        this.videoResource = videoResource;
    }
}
