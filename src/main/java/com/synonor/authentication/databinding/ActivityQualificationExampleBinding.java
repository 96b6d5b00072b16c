/*
 * Binds the activity_qualification_example layout, a ConstraintLayout root with a RoundedImageView
 * and a TextView, to typed fields. inflate funnels into bind, which finds both children or throws
 * naming the one that is absent.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityQualificationExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvDescription;

  private ActivityQualificationExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.image = image;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qualification_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationExampleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // image is searched first, so if both children are missing the message names image, not
    // tv_description.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is not looked up; it must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityQualificationExampleBinding((ConstraintLayout) rootView, image,
          tvDescription);
    }
    // Turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
