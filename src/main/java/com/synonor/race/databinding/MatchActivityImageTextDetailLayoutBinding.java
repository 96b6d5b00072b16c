/*
 * Wraps the match_activity_image_text_detail_layout view, exposing its ConstraintLayout root and a
 * single required TextView. Callers either inflate it, optionally adding it to a parent, or bind
 * an existing view; both routes reach the private constructor through bind.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchActivityImageTextDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView richText;

  private MatchActivityImageTextDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView richText) {
    this.rootView = rootView;
    this.richText = richText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityImageTextDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityImageTextDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the returned root is the same object
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.match_activity_image_text_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityImageTextDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.richText;
      // The lookup searches rootView's descendants; a null result skips to the code after the
      // block, which throws a NullPointerException naming richText's resource.
      TextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      return new MatchActivityImageTextDetailLayoutBinding((ConstraintLayout) rootView, richText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
