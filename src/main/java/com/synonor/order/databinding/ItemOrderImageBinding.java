/*
 * Inflates item_order_image and keeps a typed reference to its single RoundedImageView inside a
 * RelativeLayout root. Both inflate methods lead into bind, which either returns the holder or
 * throws a NullPointerException naming the image id when that child is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView image;

    private ItemOrderImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, and the parent only supplies layout parameters. Passing
     * attachToParent true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderImageBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.image;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only when image was found. The unchecked cast throws ClassCastException if
            // rootView is not a RelativeLayout, for example when a view from another layout is
            // passed to bind.
            return new ItemOrderImageBinding((RelativeLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
