/*
 * Binds match_dialog_fragment_race_sign_up to eleven typed child fields plus its
 * RoundConstraintLayout root. Both inflate overloads end in bind, which looks up the children one
 * by one in a fixed order. It calls the private constructor only once every lookup has succeeded,
 * so a returned binding has no null field. The first absent id ends the search and becomes the
 * message of a NullPointerException; setting text, images or list content is left to the caller.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchDialogFragmentRaceSignUpBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * RoundConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView ivCancelDialog;

  /**
   * No adapter or layout manager is set here; the RecyclerView lays out nothing until the owner
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivCommodityImg;

  @NonNull
  public final TextView tvCommodityContent;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvConnectingLine;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvMoneyStart;

  private MatchDialogFragmentRaceSignUpBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivCancelDialog,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView rivCommodityImg,
      @NonNull TextView tvCommodityContent, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityTitle, @NonNull TextView tvConnectingLine,
      @NonNull TextView tvMoneyEnd, @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyStart) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.ivCancelDialog = ivCancelDialog;
    this.recyclerView = recyclerView;
    this.rivCommodityImg = rivCommodityImg;
    this.tvCommodityContent = tvCommodityContent;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvConnectingLine = tvConnectingLine;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyStart = tvMoneyStart;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDialogFragmentRaceSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes are not
    // turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDialogFragmentRaceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; if attachToParent is true and the parent is
    // null, the addView call throws.
    View root = inflater.inflate(R.layout.match_dialog_fragment_race_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDialogFragmentRaceSignUpBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The lookups run in the same order as the constructor's parameters; when several views are
    // missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.constraintLayoutContainer;
      // findChildViewById searches beneath the root and returns null when no view has this id or
      // when the root is not a ViewGroup.
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivCancelDialog;
      ImageView ivCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rivCommodityImg;
      RoundedImageView rivCommodityImg = ViewBindings.findChildViewById(rootView, id);
      if (rivCommodityImg == null) {
        break missingId;
      }

      id = R.id.tvCommodityContent;
      TextView tvCommodityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityContent == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCommodityTitle;
      TextView tvCommodityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTitle == null) {
        break missingId;
      }

      id = R.id.tvConnectingLine;
      TextView tvConnectingLine = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingLine == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView tvMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tvMoneyMark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tvMoneyStart;
      TextView tvMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStart == null) {
        break missingId;
      }

      return new MatchDialogFragmentRaceSignUpBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, ivCancelDialog, recyclerView, rivCommodityImg, tvCommodityContent,
          tvCommodityName, tvCommodityTitle, tvConnectingLine, tvMoneyEnd, tvMoneyMark,
          tvMoneyStart);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
