/*
 * Binds the fragment_distance_time_aims layout to typed fields. inflate builds the view tree and
 * bind looks up six required children by id. It then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentDistanceTimeAimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MultiSlideSwitch is a widget from this app's own package; bind's assignment requires that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final MultiSlideSwitch multiplyTogSwitch;

  @NonNull
  public final RecyclerView rvAims;

  /**
   * Declared as Button despite the tv prefix, so the layout must hold a Button, or a subclass of
   * it, under tv_aims_custom.
   */
  @NonNull
  public final Button tvAimsCustom;

  @NonNull
  public final TextView tvAimsUnit;

  @NonNull
  public final TextView tvAimsValue;

  @NonNull
  public final RoundTextView tvStartRun;

  private FragmentDistanceTimeAimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiSlideSwitch multiplyTogSwitch, @NonNull RecyclerView rvAims,
      @NonNull Button tvAimsCustom, @NonNull TextView tvAimsUnit, @NonNull TextView tvAimsValue,
      @NonNull RoundTextView tvStartRun) {
    this.rootView = rootView;
    this.multiplyTogSwitch = multiplyTogSwitch;
    this.rvAims = rvAims;
    this.tvAimsCustom = tvAimsCustom;
    this.tvAimsUnit = tvAimsUnit;
    this.tvAimsValue = tvAimsValue;
    this.tvStartRun = tvStartRun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceTimeAimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller is then responsible for placing the root in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceTimeAimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is deferred to the addView call so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_distance_time_aims, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceTimeAimsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.multiply_tog_switch;
      MultiSlideSwitch multiplyTogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (multiplyTogSwitch == null) {
        break missingId;
      }

      id = R.id.rv_aims;
      RecyclerView rvAims = ViewBindings.findChildViewById(rootView, id);
      if (rvAims == null) {
        break missingId;
      }

      id = R.id.tv_aims_custom;
      // Button extends TextView, so only a Button or a subclass under this id passes the checked
      // assignment; a plain TextView throws ClassCastException.
      Button tvAimsCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvAimsCustom == null) {
        break missingId;
      }

      id = R.id.tv_aims_unit;
      TextView tvAimsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAimsUnit == null) {
        break missingId;
      }

      id = R.id.tv_aims_value;
      TextView tvAimsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAimsValue == null) {
        break missingId;
      }

      id = R.id.tv_start_run;
      RoundTextView tvStartRun = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRun == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to succeed, independent of the
      // six child lookups.
      return new FragmentDistanceTimeAimsBinding((ConstraintLayout) rootView, multiplyTogSwitch,
          rvAims, tvAimsCustom, tvAimsUnit, tvAimsValue, tvStartRun);
    }
    // Reached only through a break, with id set to the first lookup that returned null; later ids
    // are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
