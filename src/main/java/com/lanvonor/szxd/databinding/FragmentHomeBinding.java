/*
 * Connects the home screen layout to typed view references: inflate builds the view tree from
 * R.layout.fragment_home and hands it to bind, which looks up each required child by id and passes
 * them all to the private constructor. The resulting object holds only final references, so
 * callers read views straight from its public fields and give getRoot to the host. A missing child
 * stops binding with an exception that names the absent id. Lookups run in a fixed order, so when
 * several children are absent the reported id is the first one checked.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * 主页
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final RoundedImageView ivHomeBg;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlHomBg;

    @NonNull
    public final Toolbar toolbar;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clBody, @NonNull ImageView ivHeadBg,
            @NonNull RoundedImageView ivHomeBg, @NonNull ImageView ivScan,
            @NonNull ImageView ivSearch, @NonNull RelativeLayout rlHomBg,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.ivHeadBg = ivHeadBg;
        this.ivHomeBg = ivHomeBg;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.rlHomBg = rlHomBg;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params; attaching happens by hand below, which means an attachToParent of true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        missingId: {
            id = R.id.clBody;
            ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.ivHeadBg;
            ImageView ivHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ivHomeBg;
            RoundedImageView ivHomeBg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBg == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // Not looked up: rlHomBg is the root view itself, so it and rootView refer to the same
            // object and it can never be the id reported as missing.
            RelativeLayout rlHomBg = (RelativeLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentHomeBinding((RelativeLayout) rootView, clBody, ivHeadBg, ivHomeBg,
                    ivScan, ivSearch, rlHomBg, toolbar);
        }
        // Reached only through a break; for example, if ivScan is absent, id still holds
        // R.id.ivScan, so the message ends with that view's full resource name in the
        // package:id/ivScan form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
