/*
 * Gives typed access to the platform_layout_error layout: an ImageView, a RoundTextView and a
 * TextView under a ConstraintLayout root. bind takes the root itself as cl and looks up the other
 * three children by ID. It throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class PlatformLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  private PlatformLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView errorImg,
      @NonNull RoundTextView errorReloadText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.cl = cl;
    this.errorImg = errorImg;
    this.errorReloadText = errorReloadText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that bind receives the layout root; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.platform_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field cl is the root view itself, so it is obtained by a cast instead of an ID lookup
      // and can never be missing. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_reload_text;
      RoundTextView errorReloadText = ViewBindings.findChildViewById(rootView, id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // cl and the root passed here are the same object, so getRoot() and cl return one view.
      return new PlatformLayoutErrorBinding((ConstraintLayout) rootView, cl, errorImg,
          errorReloadText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
