/*
 * Holds the views of an error layout whose root is a ConstraintLayout with one image, one text and
 * one RoundTextView child, each exposed as a final field. Both inflate overloads end in bind, and
 * code that already has the view tree can call bind directly. bind looks up each child by id and
 * returns a binding only when all three exist, so every field of a returned instance is set.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class PlatformLayoutErrorBgF5f5f5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private PlatformLayoutErrorBgF5f5f5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImg, @NonNull RoundTextView errorReloadText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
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
  public static PlatformLayoutErrorBgF5f5f5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformLayoutErrorBgF5f5f5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it; the add happens below only on request, and attachToParent true with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.platform_layout_error_bg_f5f5f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLayoutErrorBgF5f5f5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = rootView.findViewById(id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_reload_text;
      RoundTextView errorReloadText = rootView.findViewById(id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException for a view tree whose root is
      // not a ConstraintLayout, even when all three children are present.
      return new PlatformLayoutErrorBgF5f5f5Binding((ConstraintLayout) rootView, errorImg,
          errorReloadText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
