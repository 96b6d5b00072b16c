/*
 * Holds typed references to the four child views of the activity_agreement layout: a scroll view,
 * a text view and two RoundTextView fields. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each view by id in a fixed order and
 * constructs the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.synonor.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.agreement.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView richText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final RoundTextView tvCancel;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView richText,
      @NonNull NestedScrollView scrollView, @NonNull RoundTextView tvAgree,
      @NonNull RoundTextView tvCancel) {
    this.rootView = rootView;
    this.richText = richText;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order richText, scrollView, tvAgree, tvCancel; if both tvAgree and
      // tvCancel were absent, only tvAgree would be reported, because the first failure breaks
      // out.
      id = R.id.richText;
      TextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      RoundTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, richText, scrollView,
          tvAgree, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
