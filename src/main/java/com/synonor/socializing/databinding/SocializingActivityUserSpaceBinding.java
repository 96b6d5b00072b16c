/*
 * Gives typed access to the twenty required child views of the socializing_activity_user_space
 * layout, including a RecyclerView and a plain View. Inflation goes through either inflate
 * overload, which hands the inflated root to bind. bind looks up each child by id in a fixed order
 * and throws, naming the first id it cannot find, before any instance exists. The private
 * constructor only stores references, so a binding is fully populated or never created. getRoot
 * returns the ConstraintLayout root for the caller to display, and the public final fields give
 * direct access to its children.
 */
package com.synonor.socializing.databinding;

import androidx.viewbinding.ViewBindings;

import com.synonor.socializing.R;

/**
 * A binding is tied to the tree it was bound to and keeps every listed view reachable while it is
 * referenced.
 */
public final class SocializingActivityUserSpaceBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBackBtn;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivEdit;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHeadBg;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivQrcode;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSix;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llFans;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llFlow;

  @androidx.annotation.NonNull
  public final android.widget.TextView nickName;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundConstraintLayout rclBody;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundedImageView rivHead;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundTextView rtvFlowBtn;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundTextView rtvLevel;

  /**
   * Bound as a RecyclerView, so the layout must declare rvList with a RecyclerView or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCountFans;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCountFlow;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSign;

  /**
   * Typed as plain View, so any view class with id vBg satisfies the lookup, and only a missing id
   * can make this step fail.
   */
  @androidx.annotation.NonNull
  public final android.view.View vBg;

  /**
   * Private so that instances come only from bind, with all twenty children already checked for
   * null.
   */
  private SocializingActivityUserSpaceBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout,
      @androidx.annotation.NonNull android.widget.ImageView ivBackBtn,
      @androidx.annotation.NonNull android.widget.ImageView ivEdit,
      @androidx.annotation.NonNull android.widget.ImageView ivHeadBg,
      @androidx.annotation.NonNull android.widget.ImageView ivQrcode,
      @androidx.annotation.NonNull android.widget.ImageView ivSix,
      @androidx.annotation.NonNull android.widget.LinearLayout llFans,
      @androidx.annotation.NonNull android.widget.LinearLayout llFlow,
      @androidx.annotation.NonNull android.widget.TextView nickName,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundConstraintLayout rclBody,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundedImageView rivHead,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundTextView rtvFlowBtn,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundTextView rtvLevel,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvList,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout titleBar,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
      @androidx.annotation.NonNull android.widget.TextView tvCountFans,
      @androidx.annotation.NonNull android.widget.TextView tvCountFlow,
      @androidx.annotation.NonNull android.widget.TextView tvSign,
      @androidx.annotation.NonNull android.view.View vBg) {
    this.rootView = rootView;
    this.flowTabLayout = flowTabLayout;
    this.ivBackBtn = ivBackBtn;
    this.ivEdit = ivEdit;
    this.ivHeadBg = ivHeadBg;
    this.ivQrcode = ivQrcode;
    this.ivSix = ivSix;
    this.llFans = llFans;
    this.llFlow = llFlow;
    this.nickName = nickName;
    this.rclBody = rclBody;
    this.rivHead = rivHead;
    this.rtvFlowBtn = rtvFlowBtn;
    this.rtvLevel = rtvLevel;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvCountFans = tvCountFans;
    this.tvCountFlow = tvCountFlow;
    this.tvSign = tvSign;
    this.vBg = vBg;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, the same object the inflate overloads produced.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SocializingActivityUserSpaceBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes. Prefer the
    // three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SocializingActivityUserSpaceBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root itself. With true, LayoutInflater would
    // return parent, and bind would search parent's whole tree and cast parent to
    // ConstraintLayout.
    android.view.View root = inflater.inflate(R.layout.socializing_activity_user_space, parent,
        false);
    // Attaches by hand after inflation. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SocializingActivityUserSpaceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so a break out of this block leaves id naming the
    // failed lookup. Lookups stop at the first failure: if llFans and vBg are both missing, only
    // llFans is reported, because it is checked earlier.
    missingId: {
      id = R.id.flowTabLayout;
      // findChildViewById searches below rootView, so ids shared with other layouts in the same R
      // class, such as titleBar, toolbar or ivQrcode, cannot match outside this tree.
      com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      android.widget.ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      android.widget.ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      android.widget.ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      android.widget.ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivSix;
      android.widget.ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.llFans;
      android.widget.LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFlow;
      android.widget.LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.nickName;
      android.widget.TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rclBody;
      com.synonor.common.widget.view.widget.RoundConstraintLayout rclBody = ViewBindings.findChildViewById(rootView, id);
      if (rclBody == null) {
        break missingId;
      }

      id = R.id.rivHead;
      com.synonor.common.widget.view.widget.RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rtvFlowBtn;
      com.synonor.common.widget.view.widget.RoundTextView rtvFlowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvFlowBtn == null) {
        break missingId;
      }

      id = R.id.rtvLevel;
      com.synonor.common.widget.view.widget.RoundTextView rtvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rtvLevel == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The generic lookup is cast when assigned, so a view with this id but the wrong class
      // throws ClassCastException instead of taking the break path.
      androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      androidx.constraintlayout.widget.ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountFans;
      android.widget.TextView tvCountFans = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFans == null) {
        break missingId;
      }

      id = R.id.tvCountFlow;
      android.widget.TextView tvCountFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFlow == null) {
        break missingId;
      }

      id = R.id.tvSign;
      android.widget.TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The last required child. Reaching the constructor below means all twenty lookups returned
      // non-null views.
      android.view.View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a layout with a different root
      // type fails here with ClassCastException, after all child lookups have passed.
      return new SocializingActivityUserSpaceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          flowTabLayout, ivBackBtn, ivEdit, ivHeadBg, ivQrcode, ivSix, llFans, llFlow, nickName,
          rclBody, rivHead, rtvFlowBtn, rtvLevel, rvList, titleBar, toolbar, tvCountFans,
          tvCountFlow, tvSign, vBg);
    }
    // Reached only through a break, with id set to the failed lookup. The String reuses the
    // label's name legally, since labels live in their own namespace. getResourceName gives
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, for example with a message ending in
    // ":id/rvList" when the list is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
