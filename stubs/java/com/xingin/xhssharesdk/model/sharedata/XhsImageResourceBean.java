// Stand-in for com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean (Xiaohongshu share SDK): one image,
// a local file or a URL.
package com.xingin.xhssharesdk.model.sharedata;

import java.io.File;

public class XhsImageResourceBean {

    private File file;
    private String url;

    public XhsImageResourceBean(File file) {
        this.file = file;
    }

    private XhsImageResourceBean(String url) {
        this.url = url;
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(url);
    }
}
