/*
 * Bridges a click on one share item to the builder's static onShareItemClick. The constructor
 * captures the handler, target social media, activity, bottom sheet dialog, builder and callback.
 * Each click passes those six values unchanged, followed by the clicked view, and none of the
 * fields change after construction.
 */
package com.synonor.common.share;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class ShareClickListener implements View.OnClickListener{
    public final Function1 handler;
    public final ShareHelper.Companion.SocialMedia socialMedia;
    public final Activity activity;
    public final BottomSheetDialog dialog;
    public final ShareHelper.Companion.ShareDialogBuilder builder;
    public final ShareHelper.ShareCallback callback;

        public ShareClickListener(Function1 handler,
                                                ShareHelper.Companion.SocialMedia socialMedia,
                                                Activity activity,
                                                BottomSheetDialog dialog,
                                                ShareHelper.Companion.ShareDialogBuilder builder,
                                                ShareHelper.ShareCallback callback) {
        this.handler = handler;
        this.socialMedia = socialMedia;
        this.activity = activity;
        this.dialog = dialog;
        this.builder = builder;
        this.callback = callback;
        }

@Override
public final void onClick(View it) {
        // The clicked view goes last, after the six captured values; their order must match the
        // parameter order of onShareItemClick.
        ShareHelper.Companion.ShareDialogBuilder.onShareItemClick(
        handler,
        socialMedia,
        activity,
        dialog,
        builder,
        callback,
        it
        );
        }
        }
