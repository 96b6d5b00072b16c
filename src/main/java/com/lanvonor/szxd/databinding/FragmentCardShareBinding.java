/*
 * Binds the card share fragment layout: a RelativeLayout root with eighteen child views, made up
 * of rounded containers, rounded and plain image views, and many TextViews. Both inflate overloads
 * load fragment_card_share and call bind. bind looks up each child in a fixed order, stops at the
 * first one absent, and otherwise passes all of them to the private constructor. Callers then set
 * text and images through the public final fields without further lookups, and getRoot gives the
 * RelativeLayout for display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class FragmentCardShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout bottomLin;

  @NonNull
  public final CardView cardViewShare;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundedImageView imageBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RoundedImageView ivChangeBg;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvArg;

  @NonNull
  public final TextView tvArgName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Many parameters share a type, with three RoundedImageViews and ten TextViews. If the argument
   * order here and in bind drifted apart, the code would still compile but would store the wrong
   * views in the fields.
   */
  private FragmentCardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout bottomLin, @NonNull CardView cardViewShare,
      @NonNull RoundConstraintLayout container, @NonNull RoundedImageView imageBg,
      @NonNull ImageView ivChange, @NonNull RoundedImageView ivChangeBg,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivQrcode, @NonNull TextView tvArg,
      @NonNull TextView tvArgName, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceName, @NonNull TextView tvKcal, @NonNull TextView tvKcalName,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.cardViewShare = cardViewShare;
    this.container = container;
    this.imageBg = imageBg;
    this.ivChange = ivChange;
    this.ivChangeBg = ivChangeBg;
    this.ivHeader = ivHeader;
    this.ivQrcode = ivQrcode;
    this.tvArg = tvArg;
    this.tvArgName = tvArgName;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvKcal = tvKcal;
    this.tvKcalName = tvKcalName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching disabled leaves the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind needs.
    // Attaching happens only afterwards, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardShareBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // The lookups run in the order of the constructor's parameters. If both iv_qrcode and tv_date
    // are absent, for example, iv_qrcode is the one reported.
    missingId: {
      id = R.id.bottom_lin;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      RoundLinearLayout bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.cardViewShare;
      CardView cardViewShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_bg;
      // image_bg, iv_change_bg and iv_header must each be a RoundedImageView in the layout for
      // their assignments to succeed.
      RoundedImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_change_bg;
      RoundedImageView ivChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_arg;
      // The TextView lookups from here on all follow the same pattern: a null result breaks out
      // with id set to the view just searched.
      TextView tvArg = ViewBindings.findChildViewById(rootView, id);
      if (tvArg == null) {
        break missingId;
      }

      id = R.id.tv_arg_name;
      TextView tvArgName = ViewBindings.findChildViewById(rootView, id);
      if (tvArgName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_name;
      TextView tvKcalName = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. The root must be a
      // RelativeLayout, and the arguments must stay in the constructor's parameter order.
      return new FragmentCardShareBinding((RelativeLayout) rootView, bottomLin, cardViewShare,
          container, imageBg, ivChange, ivChangeBg, ivHeader, ivQrcode, tvArg, tvArgName, tvDate,
          tvDistance, tvDistanceName, tvKcal, tvKcalName, tvName, tvTime, tvTimeName);
    }
    // The numeric id of the failed lookup is converted to its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
