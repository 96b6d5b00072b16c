/*
 * Wraps an error view whose ConstraintLayout root holds an image, a RoundTextView and a text view.
 * Each child is found by id once and kept in a final field. The one-argument inflate delegates to
 * the three-argument form, which inflates the layout, attaches it if asked and then calls bind.
 * Callers that already hold an inflated root can call bind directly.
 */
package com.selneren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;

import e.w.a.e_2;
import e.w.a.f_2;

public final class PlatformLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  private PlatformLayoutErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive the root's layout
    // params from it without attaching it. Attachment happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(f_2.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it at the first missing view and the
      // message names that view. For example, if e_2.i resolves but e_2.j does not, the lookups
      // stop there and the message names e_2.j.
      id = e_2.i;
      ImageView errorImg = rootView.findViewById(id);
      if (errorImg == null) {
        break missingId;
      }

      id = e_2.j;
      RoundTextView errorReloadText = rootView.findViewById(id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = e_2.k;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      return new PlatformLayoutErrorBinding((ConstraintLayout) rootView, errorImg,
          errorReloadText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
