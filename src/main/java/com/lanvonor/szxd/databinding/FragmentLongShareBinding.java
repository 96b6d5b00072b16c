/*
 * Ties the views of the fragment_long_share layout to typed fields. The inflate methods build the
 * view tree from that layout and hand it to bind. bind looks up nine required children by id and
 * either returns a binding that holds them with the root, or throws naming the first one that is
 * absent. Every field is final and the only constructor is private, so a binding never changes
 * after bind creates it.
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
import com.synonor.common.widget.view.widget.RoundRelativeLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class FragmentLongShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout; bind
   * casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageLong;

  @NonNull
  public final RoundedImageView imageMap;

  @NonNull
  public final ImageView ivIndoorMark;

  @NonNull
  public final ImageView ivLongShareLogo;

  @NonNull
  public final RoundedImageView ivQRCode;

  @NonNull
  public final RoundRelativeLayout llIndoor;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference as given with no
   * checks, relying on bind having already rejected nulls.
   */
  private FragmentLongShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageLong, @NonNull RoundedImageView imageMap,
      @NonNull ImageView ivIndoorMark, @NonNull ImageView ivLongShareLogo,
      @NonNull RoundedImageView ivQRCode, @NonNull RoundRelativeLayout llIndoor,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.imageLong = imageLong;
    this.imageMap = imageMap;
    this.ivIndoorMark = ivIndoorMark;
    this.ivLongShareLogo = ivLongShareLogo;
    this.ivQRCode = ivQRCode;
    this.llIndoor = llIndoor;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // is false, so the returned view is the layout's own top view rather than the parent, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_long_share, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.image_long;
      // Lookups run in a fixed order and stop at the first null: if image_long is found but
      // image_map is not, id stays at R.id.image_map, no later view is searched, and the error
      // names image_map.
      RoundedImageView imageLong = ViewBindings.findChildViewById(rootView, id);
      if (imageLong == null) {
        break missingId;
      }

      id = R.id.image_map;
      RoundedImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.iv_indoorMark;
      ImageView ivIndoorMark = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoorMark == null) {
        break missingId;
      }

      id = R.id.ivLongShareLogo;
      ImageView ivLongShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLongShareLogo == null) {
        break missingId;
      }

      id = R.id.iv_QR_code;
      RoundedImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ll_indoor;
      RoundRelativeLayout llIndoor = ViewBindings.findChildViewById(rootView, id);
      if (llIndoor == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new FragmentLongShareBinding((RelativeLayout) rootView, imageLong, imageMap,
          ivIndoorMark, ivLongShareLogo, ivQRCode, llIndoor, relativeLayout, tvTitle, tvTitleDes);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
