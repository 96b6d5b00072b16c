// Stand-in for RichText's RichTextConfig and its builder (com.zzhoujay.richtext, not served by any registry):
// the builder keeps its settings; into() shows the HTML through android.text.Html, without images.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

public class RichTextConfig {

    public final String source;

    RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
    }

    public static class RichTextConfigBuild {
        final String source;
        boolean autoFix;
        boolean autoPlay;
        int width = ImageHolder.MATCH_PARENT;
        int height = ImageHolder.WRAP_CONTENT;
        CacheType cacheType = CacheType.all;
        ImageFixCallback fixCallback;
        DrawableGetter placeHolder;
        DrawableGetter errorImage;
        OnImageClickListener imageClickListener;
        Object tag;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            this.fixCallback = callback;
            return this;
        }

        public RichTextConfigBuild placeHolder(DrawableGetter placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public RichTextConfigBuild errorImage(DrawableGetter errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            this.imageClickListener = listener;
            return this;
        }

        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Only the source is used here: the image, size, cache, fix, placeholder, error image,
         * click and tag settings are stored but never read, where RichText applies them to the
         * images it loads.
         */
        public void into(TextView textView) {
            if (textView != null) {
                textView.setText(source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
            }
        }
    }
}
