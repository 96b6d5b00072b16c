// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4): the app's own image loader for banner pages
// extends it; the Banner class itself is the served Banner 2.x.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
