/*
 * Binds the views of one item_activity_person entry, whose top view is a RoundConstraintLayout
 * rather than a plain layout. inflate takes an optional parent, which lets the entry get layout
 * params from a container without being attached, and then calls bind. bind resolves eight
 * children in a fixed order: two AppCompatEditText inputs, two LinearLayoutCompat groups, one
 * RoundLinearLayout and three TextView labels. It fails with a NullPointerException on the first
 * one that is absent.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.race.R;

public final class ItemActivityPersonBinding implements ViewBinding {
  /**
   * The entry's top view. Its type is RoundConstraintLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText acetName;

  @NonNull
  public final AppCompatEditText acetPhone;

  @NonNull
  public final LinearLayoutCompat llcGroup;

  @NonNull
  public final LinearLayoutCompat llcName;

  @NonNull
  public final RoundLinearLayout rllPersonInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  private ItemActivityPersonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatEditText acetName, @NonNull AppCompatEditText acetPhone,
      @NonNull LinearLayoutCompat llcGroup, @NonNull LinearLayoutCompat llcName,
      @NonNull RoundLinearLayout rllPersonInfo, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.acetName = acetName;
    this.acetPhone = acetPhone;
    this.llcGroup = llcGroup;
    this.llcName = llcName;
    this.rllPersonInfo = rllPersonInfo;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to create layout params for the entry. With
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup leaves id at the value just tried. For example, if llcName is absent, the
    // message names llcName, and rllPersonInfo through tvPhone are skipped.
    missingId: {
      id = R.id.acetName;
      AppCompatEditText acetName = ViewBindings.findChildViewById(rootView, id);
      if (acetName == null) {
        break missingId;
      }

      id = R.id.acetPhone;
      AppCompatEditText acetPhone = ViewBindings.findChildViewById(rootView, id);
      if (acetPhone == null) {
        break missingId;
      }

      // llcGroup is also an id in activity_movable_register_info, but the lookup starts at
      // rootView, so only this entry's tree is searched.
      id = R.id.llcGroup;
      LinearLayoutCompat llcGroup = ViewBindings.findChildViewById(rootView, id);
      if (llcGroup == null) {
        break missingId;
      }

      id = R.id.llcName;
      LinearLayoutCompat llcName = ViewBindings.findChildViewById(rootView, id);
      if (llcName == null) {
        break missingId;
      }

      id = R.id.rllPersonInfo;
      RoundLinearLayout rllPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root of any type other than RoundConstraintLayout throws ClassCastException here.
      return new ItemActivityPersonBinding((RoundConstraintLayout) rootView, acetName, acetPhone,
          llcGroup, llcName, rllPersonInfo, tvName, tvNameTitle, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
