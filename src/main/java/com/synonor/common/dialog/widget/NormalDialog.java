/*
 * Fixes the type parameter of the alert base to itself, so its chained setters return
 * NormalDialog.
 */
package com.synonor.common.dialog.widget;

import android.content.Context;

import com.synonor.common.dialog.widget.internal.BaseAlertDialog;

public class NormalDialog extends BaseAlertDialog<NormalDialog> {
    public NormalDialog(Context context) {
        super(context);
    }
}
