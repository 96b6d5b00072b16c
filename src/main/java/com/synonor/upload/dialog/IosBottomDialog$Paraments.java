/*
 * Holds dialog settings with defaults: an empty title, opaque black ARGB text color, cancelable
 * set to true, and an empty mutable item list.
 */
package com.synonor.upload.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class IosBottomDialog$Paraments {
    public String title = "";
    public int textColor = 0xFF000000;
    public boolean cancelable = true;
    public List<Object> items = new ArrayList<>();
    public static int horizontalPadding;
    public static int verticalPadding;

    /**
     * The padding fields are static, so each construction resets both to 20 for every instance at
     * once, whatever the Context.
     */
    public IosBottomDialog$Paraments(Context context) {
        horizontalPadding = 20;
        verticalPadding = 20;
    }
}
