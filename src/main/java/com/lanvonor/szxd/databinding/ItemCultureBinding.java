/*
 * Binds the item_culture layout: a ConstraintLayout root with a RoundTextView, a rounded image and
 * a text view. inflate creates the layout and delegates to bind. bind resolves the three children
 * by id and returns them in an instance with public final fields. It throws if any child is not
 * found or if the root is not a ConstraintLayout.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * A view binding for a layout file.
 */
public final class ItemCultureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bottomPadding;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvText;

  /**
   * Private; only bind calls it, once every child reference is known to be non-null.
   */
  private ItemCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bottomPadding, @NonNull RoundedImageView image,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating with false, so bind always receives the ConstraintLayout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order bottomPadding, image, tv_text, and each first stores its id. If
    // image is missing, id is R.id.image at the break and tv_text is never searched.
    missingId: {
      id = R.id.bottomPadding;
      RoundTextView bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException for a
      // root of another type.
      return new ItemCultureBinding((ConstraintLayout) rootView, bottomPadding, image, tvText);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
