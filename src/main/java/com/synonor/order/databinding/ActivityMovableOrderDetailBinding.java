/*
 * Holds typed references to the views of the movable order detail layout, so callers never look
 * views up by id themselves. inflate builds the view tree from
 * R.layout.activity_movable_order_detail and hands its root to bind. bind resolves twenty-five ids
 * in a fixed order and wraps the included order status layout in its own binding. Only after all
 * lookups succeed does it construct the instance. A missing id stops bind at the first gap with an
 * exception that names it, so every field of a constructed binding is non-null and belongs to the
 * one view tree returned by getRoot.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

public final class ActivityMovableOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind fills it by
   * casting the view it is given to ConstraintLayout, so the layout's root element has to be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout constrainLayoutAddress;

  @NonNull
  public final RoundedImageView imgRace;

  /**
   * This is a nested binding, not a View. It is built by handing the include's root view to
   * ComponentOrderStatusBinding.bind, and the included layout's own views are reached through it.
   */
  @NonNull
  public final ComponentOrderStatusBinding layoutOrderStatus;

  @NonNull
  public final CzBottomLCRButton lcrBtn;

  @NonNull
  public final LinearLayoutCompat llcPayTime;

  @NonNull
  public final RoundTextView rtvCopy;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvAmountCountMsg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final RoundTextView tvDefault;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLsNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvTransformMsg;

  @NonNull
  public final TextView tvTransformPrice;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as plain View, so any view class carrying the vLine id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes each argument after its own null
   * check. The constructor itself only stores the references.
   */
  private ActivityMovableOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout constrainLayoutAddress, @NonNull RoundedImageView imgRace,
      @NonNull ComponentOrderStatusBinding layoutOrderStatus, @NonNull CzBottomLCRButton lcrBtn,
      @NonNull LinearLayoutCompat llcPayTime, @NonNull RoundTextView rtvCopy,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvAddress, @NonNull TextView tvAmountCount,
      @NonNull TextView tvAmountCountMsg, @NonNull TextView tvCity, @NonNull TextView tvCreateTime,
      @NonNull RoundTextView tvDefault, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvItemName, @NonNull TextView tvLsNumber, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPayTime, @NonNull TextView tvRaceName,
      @NonNull TextView tvTransformMsg, @NonNull TextView tvTransformPrice, @NonNull TextView tvUser,
      @NonNull TextView tvUserPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.imgRace = imgRace;
    this.layoutOrderStatus = layoutOrderStatus;
    this.lcrBtn = lcrBtn;
    this.llcPayTime = llcPayTime;
    this.rtvCopy = rtvCopy;
    this.rvPerson = rvPerson;
    this.tvAddress = tvAddress;
    this.tvAmountCount = tvAmountCount;
    this.tvAmountCountMsg = tvAmountCountMsg;
    this.tvCity = tvCity;
    this.tvCreateTime = tvCreateTime;
    this.tvDefault = tvDefault;
    this.tvGroupTitle = tvGroupTitle;
    this.tvItemName = tvItemName;
    this.tvLsNumber = tvLsNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayTime = tvPayTime;
    this.tvRaceName = tvRaceName;
    this.tvTransformMsg = tvTransformMsg;
    this.tvTransformPrice = tvTransformPrice;
    this.tvUser = tvUser;
    this.tvUserPhone = tvUserPhone;
    this.vLine = vLine;
  }

  /**
   * Returns the same root view that bind received, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent container: no layout params are derived from a
   * parent and nothing is attached.
   */
  @NonNull
  public static ActivityMovableOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovableOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. bind needs that root, so
    // attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_movable_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that all twenty-five required ids exist below rootView and returns a binding over them;
   * otherwise it throws, naming the first id that is missing.
   */
  @NonNull
  public static ActivityMovableOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the exception while id still holds the failed id. For example, if tv_city is
    // absent, the ten lookups before it succeed, id is R.id.tv_city at the break, and the message
    // ends in id/tv_city.
    missingId: {
      id = R.id.constrain_layout_address;
      // findChildViewById searches below rootView through findViewById on its children, so a
      // required view may sit at any depth of the layout.
      RoundLinearLayout constrainLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }

      id = R.id.img_race;
      RoundedImageView imgRace = ViewBindings.findChildViewById(rootView, id);
      if (imgRace == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      // Only the include's root is looked up here, as a plain View; its own children are resolved
      // by the nested bind on the next step.
      View layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }
      // Called before the remaining lookups, so if this nested bind throws, none of the ids after
      // it in this method is checked.
      ComponentOrderStatusBinding binding_layoutOrderStatus = ComponentOrderStatusBinding.bind(layoutOrderStatus);

      id = R.id.lcr_btn;
      CzBottomLCRButton lcrBtn = ViewBindings.findChildViewById(rootView, id);
      if (lcrBtn == null) {
        break missingId;
      }

      id = R.id.llcPayTime;
      LinearLayoutCompat llcPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llcPayTime == null) {
        break missingId;
      }

      id = R.id.rtvCopy;
      RoundTextView rtvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtvCopy == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      TextView tvAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvAmountCountMsg;
      TextView tvAmountCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCountMsg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_default;
      RoundTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvLsNumber;
      TextView tvLsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLsNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tvTransformMsg;
      TextView tvTransformMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformMsg == null) {
        break missingId;
      }

      id = R.id.tvTransformPrice;
      TextView tvTransformPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout comes last, so a
      // root of another type raises ClassCastException instead of the missing-view exception.
      return new ActivityMovableOrderDetailBinding((ConstraintLayout) rootView,
          constrainLayoutAddress, imgRace, binding_layoutOrderStatus, lcrBtn, llcPayTime, rtvCopy,
          rvPerson, tvAddress, tvAmountCount, tvAmountCountMsg, tvCity, tvCreateTime, tvDefault,
          tvGroupTitle, tvItemName, tvLsNumber, tvOrderNumber, tvOrderTitle, tvPayTime, tvRaceName,
          tvTransformMsg, tvTransformPrice, tvUser, tvUserPhone, vLine);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; it marks that a field
    // declared non-null could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
