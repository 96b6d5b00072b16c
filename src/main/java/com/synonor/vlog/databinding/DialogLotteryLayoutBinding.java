/*
 * Connects the dialog_lottery_layout layout to the root ConstraintLayout and three views found
 * under it by id. inflate hands the fresh root to bind, which either returns a full binding or
 * throws an exception naming the absent id.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.vlog.R;

public final class DialogLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAdvertisement;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout, not the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mCardFontContainer;

  private DialogLotteryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAdvertisement, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout mCardFontContainer) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.ivClose = ivClose;
    this.mCardFontContainer = mCardFontContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The trailing false keeps the inflater from attaching; attachment, if asked for, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break leaves it naming the missing view, e.g.
    // mCardFontContainer when only that one is absent.
    int id;
    missingId: {
      id = R.id.iv_advertisement;
      RoundedImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mCardFontContainer;
      ConstraintLayout mCardFontContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCardFontContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, ivAdvertisement, ivClose,
      // mCardFontContainer.
      return new DialogLotteryLayoutBinding((ConstraintLayout) rootView, ivAdvertisement, ivClose,
          mCardFontContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
