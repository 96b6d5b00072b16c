// Stand-in for com.xingin.xhssharesdk.model.sharedata.XhsImageInfo (Xiaohongshu share SDK).
package com.xingin.xhssharesdk.model.sharedata;

import java.util.List;

public class XhsImageInfo {

    private final List<XhsImageResourceBean> imageResourceList;

    public XhsImageInfo(List<XhsImageResourceBean> imageResourceList) {
        this.imageResourceList = imageResourceList;
    }
}
