/*
 * Binds the item_public_achievement_share_certificate layout, a constraint layout holding a
 * background image and a centred image, to typed fields. Both inflate methods end in bind. bind
 * finds the two images in order and builds an instance through the private constructor, or throws
 * an exception naming the first id it could not find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * 公用证书栏
 */
public final class ItemPublicAchievementShareCertificateBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * image_bg
     */
    @NonNull
    public final ImageView imageBg;

    /**
     * image_center
     */
    @NonNull
    public final ImageView imageCenter;

    private ItemPublicAchievementShareCertificateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageBg, @NonNull ImageView imageCenter) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.imageCenter = imageCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublicAchievementShareCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicAchievementShareCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater, so parent only
        // contributes layout parameters. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_public_achievement_share_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicAchievementShareCertificateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // image_bg is checked before image_center, so when both are missing the exception names
        // image_bg only.
        missingId: {
            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.image_center;
            ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
            if (imageCenter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new ItemPublicAchievementShareCertificateBinding((ConstraintLayout) rootView, imageBg,
                    imageCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
