// Stand-in for com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean (Xiaohongshu share SDK).
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public class XhsVideoResourceBean {

    private final Uri uri;

    public XhsVideoResourceBean(Uri uri) {
        this.uri = uri;
    }
}
