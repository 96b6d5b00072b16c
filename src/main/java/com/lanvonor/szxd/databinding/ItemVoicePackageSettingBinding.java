/*
 * Binds an inflated item_voice_package_setting view tree to five typed child references, so
 * callers read fields instead of searching by id. Both inflate overloads end in the three-argument
 * form, which inflates the layout and passes the root to bind. bind looks each child up in a fixed
 * order and either builds the instance or throws, naming the first id it could not find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemVoicePackageSettingBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so a layout whose root is another type fails with a
   * ClassCastException even when every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvSelect;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemVoicePackageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlPic,
      @NonNull TextView tvName, @NonNull RoundTextView tvSelect) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.rlPic = rlPic;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePackageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout params, and
   * the root is added by hand only when attachToParent is true; a true flag therefore needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemVoicePackageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_package_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePackageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view: if
    // ivPic and ivPlay resolve but rlPic does not, the exception names rlPic, and tvName and
    // tvSelect are never looked up.
    missingId: {
      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      RoundTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemVoicePackageSettingBinding((ConstraintLayout) rootView, ivPic, ivPlay, rlPic,
          tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
