/*
 * Wraps the home_brand_ad_item layout: a RoundConstraintLayout root holding a Banner and an
 * SZXDRectangleIndicator. Either inflate overload inflates the layout and passes the root to bind,
 * which finds the two children by ID and throws if either is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.youth.banner.Banner;

public final class HomeBrandAdItemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final Banner adBanner;

    @NonNull
    public final SZXDRectangleIndicator adIndicator;

    /**
     * rclAd and the private rootView are the same object; bind takes it from the root instead of
     * searching for it.
     */
    @NonNull
    public final RoundConstraintLayout rclAd;

    private HomeBrandAdItemBinding(@NonNull RoundConstraintLayout rootView, @NonNull Banner adBanner,
            @NonNull SZXDRectangleIndicator adIndicator, @NonNull RoundConstraintLayout rclAd) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adIndicator = adIndicator;
        this.rclAd = rclAd;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBrandAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBrandAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root that bind expects;
        // attaching, when asked, is done by addView on the next lines.
        View root = inflater.inflate(R.layout.home_brand_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBrandAdItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adBanner;
            // Checked before the indicator; if both are missing, the message names adBanner.
            Banner adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.adIndicator;
            SZXDRectangleIndicator adIndicator = ViewBindings.findChildViewById(rootView, id);
            if (adIndicator == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so a wrong root class
            // surfaces as ClassCastException, not as the missing-view exception.
            RoundConstraintLayout rclAd = (RoundConstraintLayout) rootView;
            return new HomeBrandAdItemBinding((RoundConstraintLayout) rootView,
                    adBanner, adIndicator, rclAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
