/*
 * Keeps the given Context and a parameter object that the constructor creates from that same
 * Context.
 */
package com.synonor.upload.dialog;

import android.content.Context;

public class IosBottomDialog$Builder {

    public IosBottomDialog$Paraments paraments;

    public IosBottomDialog$Builder(Context context) {
        paraments = new IosBottomDialog$Paraments(context);
        this.context = context;
    }

    public Context context;
}
