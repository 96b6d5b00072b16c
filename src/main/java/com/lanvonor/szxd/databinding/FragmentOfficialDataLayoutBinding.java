/*
 * Binds the fragment_official_data_layout view tree, whose root is a ConstraintLayout, to five
 * typed fields. inflate builds the tree and passes it to bind, which resolves each required child
 * by id. bind then returns a binding, or throws for the first child it cannot find. The fields are
 * final and set once, so a binding reflects the views present at bind time.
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
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.TextSwitchButton;

public final class FragmentOfficialDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final TextSwitchButton textSwitchButton;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOfficialDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTipsIcon, @NonNull TextSwitchButton textSwitchButton,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tvTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.textSwitchButton = textSwitchButton;
    this.tipsLayout = tipsLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_official_data_layout, parent, false);
    // Attaching by hand after a non-attaching inflate keeps root as the layout's top view; a null
    // parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialDataLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it identifies the first missing
    // view: with ivTipsIcon and textSwitchButton present but tipsLayout absent, the error names
    // tipsLayout, and tvTip and viewPager are never searched.
    int id;
    missingId: {
      id = R.id.ivTipsIcon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.textSwitchButton;
      TextSwitchButton textSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchButton == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the caller passed the root of this layout; any other
      // root type causes a ClassCastException.
      return new FragmentOfficialDataLayoutBinding((ConstraintLayout) rootView, ivTipsIcon,
          textSwitchButton, tipsLayout, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
