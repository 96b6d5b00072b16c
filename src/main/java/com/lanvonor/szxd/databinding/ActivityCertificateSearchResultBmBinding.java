/*
 * Binds the certificate search result layout, a ConstraintLayout with an ImageView and two
 * TextViews. Both inflate overloads funnel into bind. bind looks up the three children in order,
 * throws NullPointerException naming the first missing id, and otherwise stores them through the
 * private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityCertificateSearchResultBmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSave;

  private ActivityCertificateSearchResultBmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvChange, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.image = image;
    this.tvChange = tvChange;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateSearchResultBmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateSearchResultBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params without
    // attaching it. The following addView attaches only on request, and requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.activity_certificate_search_result_bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateSearchResultBmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id out of the block. For
    // example, if image is found but tvChange is not, id is R.id.tvChange and the message names
    // that resource.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityCertificateSearchResultBmBinding((ConstraintLayout) rootView, image,
          tvChange, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
