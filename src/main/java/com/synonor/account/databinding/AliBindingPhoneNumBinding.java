/*
 * Inflates the ali_binding_phone_num layout and keeps typed references to its root
 * ConstraintLayout, three Guidelines and the tvSwitchOtherLogin TextView. Both inflate overloads
 * end in bind. bind looks up each id below the root in a fixed order. It then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. The
 * fields are public and final, so callers read views straight from them after a single inflate or
 * bind call.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;

public final class AliBindingPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final TextView tvSwitchOtherLogin;

  private AliBindingPhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull TextView tvSwitchOtherLogin) {
    this.rootView = rootView;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.tvSwitchOtherLogin = tvSwitchOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the view it casts. A non-null parent still supplies the root's
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ali_binding_phone_num, parent, false);
    // Passing true with a null parent throws at addView, so attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliBindingPhoneNumBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchOtherLogin;
      TextView tvSwitchOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOtherLogin == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new AliBindingPhoneNumBinding((ConstraintLayout) rootView, guide, guide1, guide2,
          tvSwitchOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
