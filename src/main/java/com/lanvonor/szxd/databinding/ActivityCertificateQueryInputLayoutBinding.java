/*
 * Binds the certificate query input layout, a ConstraintLayout holding four EditTexts, five
 * TextViews, a RoundTextView, a FragmentContainerView and four plain Views. The one-argument
 * inflate delegates with no parent and no attaching. The three-argument form inflates, optionally
 * attaches, and hands the root to bind. bind resolves all fifteen children in a fixed order, and
 * the private constructor only stores them, so every public field is non-null once an instance
 * exists.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityCertificateQueryInputLayoutBinding implements ViewBinding {
  /**
   * rootView stays private. getRoot exposes it with the narrower ConstraintLayout return type, so
   * callers get the layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvObtainYzm;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ActivityCertificateQueryInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull EditText etPhoneNum,
      @NonNull EditText etYzm, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull RoundTextView tvNext,
      @NonNull TextView tvObtainYzm, @NonNull TextView tvPhoneNum, @NonNull TextView tvYzm,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etYzm = etYzm;
    this.fragmentContainerView = fragmentContainerView;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvObtainYzm = tvObtainYzm;
    this.tvPhoneNum = tvPhoneNum;
    this.tvYzm = tvYzm;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateQueryInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no layout params come from a parent and nothing
    // is attached; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateQueryInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false means parent only supplies layout params. The
    // addView below does the attaching, so the inflated view, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_certificate_query_input_layout, parent, false);
    // parent.addView runs only on this branch, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateQueryInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block early keeps the id that failed.
    // For example, if etIdNumber is found but etName is not, id equals R.id.etName at the break.
    // The exception message then names that resource in the package:id/etName form.
    missingId: {
      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etYzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      // Only the container view is located here; the binding does nothing with any fragment it may
      // host.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvObtainYzm;
      TextView tvObtainYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainYzm == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvYzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The four separator lookups are typed as View, so any view class carrying these ids
      // satisfies them.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCertificateQueryInputLayoutBinding((ConstraintLayout) rootView, etIdNumber,
          etName, etPhoneNum, etYzm, fragmentContainerView, tvIdNumber, tvName, tvNext, tvObtainYzm,
          tvPhoneNum, tvYzm, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Reached only through a break, with id still holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
