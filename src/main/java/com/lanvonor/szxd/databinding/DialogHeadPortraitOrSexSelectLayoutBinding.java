/*
 * Gives typed access to the views of the head portrait or sex selection dialog layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind can also be called on a
 * root that was inflated elsewhere. bind looks up each required child by ID in a fixed order, then
 * either builds the holder through the private constructor or throws, naming the first view it
 * could not find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class DialogHeadPortraitOrSexSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it lists can be shown or hidden together.
   */
  @NonNull
  public final Group sexGroup;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvSecrecy;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * A second Group; its visibility likewise carries over to every view it references,
   * independently of sexGroup.
   */
  @NonNull
  public final Group uploadHeadImgGroup;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineBoy;

  @NonNull
  public final View viewLineGirl;

  /**
   * Private, so the only instances are the ones bind builds after it has found every child.
   */
  private DialogHeadPortraitOrSexSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group sexGroup, @NonNull TextView tvAlbum, @NonNull TextView tvBoy,
      @NonNull TextView tvCancel, @NonNull TextView tvGirl, @NonNull TextView tvSecrecy,
      @NonNull TextView tvTakePhoto, @NonNull Group uploadHeadImgGroup, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLineBoy, @NonNull View viewLineGirl) {
    this.rootView = rootView;
    this.sexGroup = sexGroup;
    this.tvAlbum = tvAlbum;
    this.tvBoy = tvBoy;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
    this.tvSecrecy = tvSecrecy;
    this.tvTakePhoto = tvTakePhoto;
    this.uploadHeadImgGroup = uploadHeadImgGroup;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLineBoy = viewLineBoy;
    this.viewLineGirl = viewLineGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind cast it to, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static DialogHeadPortraitOrSexSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadPortraitOrSexSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the layout root as the
    // bound view, while a given parent still supplies its layout params. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_head_portrait_or_sex_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadPortraitOrSexSelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id always holds the ID being tried, so a break leaves the failing ID for the message.
      // Example: if sexGroup and tvAlbum are found but tvBoy is not, id is R.id.tvBoy at the break
      // and no later view is looked up.
      id = R.id.sexGroup;
      Group sexGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvSecrecy;
      TextView tvSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (tvSecrecy == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.uploadHeadImgGroup;
      Group uploadHeadImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadImgGroup == null) {
        break missingId;
      }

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

      id = R.id.viewLineBoy;
      View viewLineBoy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBoy == null) {
        break missingId;
      }

      id = R.id.viewLineGirl;
      View viewLineGirl = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGirl == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogHeadPortraitOrSexSelectLayoutBinding((ConstraintLayout) rootView, sexGroup,
          tvAlbum, tvBoy, tvCancel, tvGirl, tvSecrecy, tvTakePhoto, uploadHeadImgGroup, viewLine1,
          viewLine2, viewLineBoy, viewLineGirl);
    }
    // getResourceName gives the name in package:id/entry form, so the exception text names the
    // absent view, for example one ending in id/tvBoy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
