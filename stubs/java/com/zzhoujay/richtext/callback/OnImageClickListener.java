// Stand-in for RichText's OnImageClickListener (com.zzhoujay.richtext, not served by any registry).
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
