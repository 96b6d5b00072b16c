// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): renders the HTML as plain
// Html text into the TextView; images are not loaded.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {

    /**
     * Empty here, where RichText sets its cache directory.
     */
    public static void initCacheDir(Context context) {
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
