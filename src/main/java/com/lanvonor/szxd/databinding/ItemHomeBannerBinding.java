/*
 * Binds a banner item layout to typed fields: inflate builds R.layout.item_home_banner and calls
 * bind, which finds the Banner and its SZXDRectangleIndicator by id under a ConstraintLayout root
 * and keeps them in final fields. Both children are required; the banner is checked first, so when
 * both are absent the error names banner_home.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.youth.banner.Banner;

public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerHome;

    @NonNull
    public final SZXDRectangleIndicator indicatorBanner;

    private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
            @NonNull SZXDRectangleIndicator indicatorBanner) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.indicatorBanner = indicatorBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so no container layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; an attachToParent of true needs a non-null
        // parent to add the view to.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        missingId: {
            id = R.id.banner_home;
            Banner bannerHome = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerHome == null) {
                break missingId;
            }

            id = R.id.indicator_banner;
            // The cast assumes the view under indicator_banner is this custom indicator class; a
            // view of another type throws ClassCastException instead of reaching the missing-view
            // message.
            SZXDRectangleIndicator indicatorBanner = (SZXDRectangleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicatorBanner == null) {
                break missingId;
            }

            return new ItemHomeBannerBinding((ConstraintLayout) rootView, bannerHome, indicatorBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
