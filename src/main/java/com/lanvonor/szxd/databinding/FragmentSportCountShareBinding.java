/*
 * Binds the fragment_sport_count_share layout to typed fields. inflate turns that layout into a
 * view tree under a RelativeLayout root and passes it to bind, which fetches fifty child views by
 * id and hands them to the private constructor. Most fields are TextViews, alongside
 * ConstraintLayout, RoundConstraintLayout, ImageView, RoundedImageView, RoundLinearLayout and
 * NestedScrollView fields. Every field is final and non-null once built, because bind checks each
 * lookup before constructing and throws a NullPointerException naming the first id it cannot find.
 * Callers reach the tree through getRoot and the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSportCountShareBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, after its cast to RelativeLayout. It stays private and
   * is reached only through getRoot, so callers cannot swap the root of a built binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six cl fields are plain ConstraintLayouts. bind fetches each by the id of the same name,
   * so a field's declared class must match the class the layout gives that id. The generic
   * lookup's cast happens at the assignment in bind, and a mismatch throws ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clRidingDistance;

  @NonNull
  public final ConstraintLayout clRidingSpeed;

  @NonNull
  public final ConstraintLayout clRidingTime;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * The only plain ImageView in this binding; it is looked up between the ConstraintLayouts and
   * the RoundConstraintLayouts.
   */
  @NonNull
  public final ImageView ivNotData;

  /**
   * The eight rcl fields share the RoundConstraintLayout type from the common widget package. Like
   * every field here, each is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RoundConstraintLayout rclBestHistory;

  @NonNull
  public final RoundConstraintLayout rclLayout;

  @NonNull
  public final RoundConstraintLayout rclMaxSpeed;

  @NonNull
  public final RoundConstraintLayout rclMaxTime;

  @NonNull
  public final RoundConstraintLayout rclMxDistance;

  @NonNull
  public final RoundConstraintLayout rclRidingMaxSpeed;

  @NonNull
  public final RoundConstraintLayout rclRidingMaxTime;

  @NonNull
  public final RoundConstraintLayout rclRidingMxDistance;

  /**
   * rivHeadImg, rllOffline and scrollView are the only fields of their own types in this binding.
   * A change to their class in the layout must be mirrored here, in the constructor and in bind.
   */
  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final RoundLinearLayout rllOffline;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The thirty-two tv fields that follow are all TextViews. Because they share one type, the
   * compiler cannot catch two of them being passed to the constructor in swapped positions.
   */
  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvFinishKm;

  @NonNull
  public final TextView tvFinishKmMsg;

  @NonNull
  public final TextView tvMaxDistance;

  @NonNull
  public final TextView tvMaxDistanceMsg;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedMsg;

  @NonNull
  public final TextView tvMaxSpeedTitle;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxTimeMsg;

  @NonNull
  public final TextView tvMaxTimeTitle;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final TextView tvMxDistanceTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRiding;

  @NonNull
  public final TextView tvRidingMaxDistance;

  @NonNull
  public final TextView tvRidingMaxDistanceMsg;

  @NonNull
  public final TextView tvRidingMaxSpeed;

  @NonNull
  public final TextView tvRidingMaxSpeedMsg;

  @NonNull
  public final TextView tvRidingMaxSpeedTitle;

  @NonNull
  public final TextView tvRidingMaxTime;

  @NonNull
  public final TextView tvRidingMaxTimeMsg;

  @NonNull
  public final TextView tvRidingMaxTimeTitle;

  @NonNull
  public final TextView tvRidingMxDistanceTitle;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvSportEnergy;

  @NonNull
  public final TextView tvSportEnergyMsg;

  @NonNull
  public final TextView tvSportNumber;

  @NonNull
  public final TextView tvSportNumberMsg;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null. The fifty-one parameters are positional: the root first, then the children
   * in the same order as the field declarations.
   */
  private FragmentSportCountShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clRidingDistance,
      @NonNull ConstraintLayout clRidingSpeed, @NonNull ConstraintLayout clRidingTime,
      @NonNull ConstraintLayout clSpeed, @NonNull ConstraintLayout clTime,
      @NonNull ImageView ivNotData, @NonNull RoundConstraintLayout rclBestHistory,
      @NonNull RoundConstraintLayout rclLayout, @NonNull RoundConstraintLayout rclMaxSpeed,
      @NonNull RoundConstraintLayout rclMaxTime, @NonNull RoundConstraintLayout rclMxDistance,
      @NonNull RoundConstraintLayout rclRidingMaxSpeed,
      @NonNull RoundConstraintLayout rclRidingMaxTime,
      @NonNull RoundConstraintLayout rclRidingMxDistance, @NonNull RoundedImageView rivHeadImg,
      @NonNull RoundLinearLayout rllOffline, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBestTitle, @NonNull TextView tvFinishKm,
      @NonNull TextView tvFinishKmMsg, @NonNull TextView tvMaxDistance,
      @NonNull TextView tvMaxDistanceMsg, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMaxSpeedMsg, @NonNull TextView tvMaxSpeedTitle,
      @NonNull TextView tvMaxTime, @NonNull TextView tvMaxTimeMsg,
      @NonNull TextView tvMaxTimeTitle, @NonNull TextView tvMoreTip,
      @NonNull TextView tvMxDistanceTitle, @NonNull TextView tvNickName, @NonNull TextView tvRiding,
      @NonNull TextView tvRidingMaxDistance, @NonNull TextView tvRidingMaxDistanceMsg,
      @NonNull TextView tvRidingMaxSpeed, @NonNull TextView tvRidingMaxSpeedMsg,
      @NonNull TextView tvRidingMaxSpeedTitle, @NonNull TextView tvRidingMaxTime,
      @NonNull TextView tvRidingMaxTimeMsg, @NonNull TextView tvRidingMaxTimeTitle,
      @NonNull TextView tvRidingMxDistanceTitle, @NonNull TextView tvRun,
      @NonNull TextView tvSportEnergy, @NonNull TextView tvSportEnergyMsg,
      @NonNull TextView tvSportNumber, @NonNull TextView tvSportNumberMsg,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportTimeMsg, @NonNull TextView tvTitle) {
    // No checks happen here; the non-null guarantee on every field rests entirely on bind having
    // rejected any missing view before this call.
    this.rootView = rootView;
    this.clDistance = clDistance;
    this.clRidingDistance = clRidingDistance;
    this.clRidingSpeed = clRidingSpeed;
    this.clRidingTime = clRidingTime;
    this.clSpeed = clSpeed;
    this.clTime = clTime;
    this.ivNotData = ivNotData;
    this.rclBestHistory = rclBestHistory;
    this.rclLayout = rclLayout;
    this.rclMaxSpeed = rclMaxSpeed;
    this.rclMaxTime = rclMaxTime;
    this.rclMxDistance = rclMxDistance;
    this.rclRidingMaxSpeed = rclRidingMaxSpeed;
    this.rclRidingMaxTime = rclRidingMaxTime;
    this.rclRidingMxDistance = rclRidingMxDistance;
    this.rivHeadImg = rivHeadImg;
    this.rllOffline = rllOffline;
    this.scrollView = scrollView;
    this.tvBestTitle = tvBestTitle;
    this.tvFinishKm = tvFinishKm;
    this.tvFinishKmMsg = tvFinishKmMsg;
    this.tvMaxDistance = tvMaxDistance;
    this.tvMaxDistanceMsg = tvMaxDistanceMsg;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedMsg = tvMaxSpeedMsg;
    this.tvMaxSpeedTitle = tvMaxSpeedTitle;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTimeMsg = tvMaxTimeMsg;
    this.tvMaxTimeTitle = tvMaxTimeTitle;
    this.tvMoreTip = tvMoreTip;
    this.tvMxDistanceTitle = tvMxDistanceTitle;
    this.tvNickName = tvNickName;
    this.tvRiding = tvRiding;
    this.tvRidingMaxDistance = tvRidingMaxDistance;
    this.tvRidingMaxDistanceMsg = tvRidingMaxDistanceMsg;
    this.tvRidingMaxSpeed = tvRidingMaxSpeed;
    this.tvRidingMaxSpeedMsg = tvRidingMaxSpeedMsg;
    this.tvRidingMaxSpeedTitle = tvRidingMaxSpeedTitle;
    this.tvRidingMaxTime = tvRidingMaxTime;
    this.tvRidingMaxTimeMsg = tvRidingMaxTimeMsg;
    this.tvRidingMaxTimeTitle = tvRidingMaxTimeTitle;
    this.tvRidingMxDistanceTitle = tvRidingMxDistanceTitle;
    this.tvRun = tvRun;
    this.tvSportEnergy = tvSportEnergy;
    this.tvSportEnergyMsg = tvSportEnergyMsg;
    this.tvSportNumber = tvSportNumber;
    this.tvSportNumberMsg = tvSportNumberMsg;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeMsg = tvSportTimeMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a narrower RelativeLayout return type, so callers get the root's
   * own class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, the root's layout_
   * attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentSportCountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportCountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given with attachToRoot false so the inflater can create LayoutParams
    // suited to it. The view returned is therefore the layout's own root, which bind needs to cast
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_sport_count_share, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView, so true must always come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned whether or not the root was attached, so the binding is the
    // same object in both paths.
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere as well as one from inflate, but it must be a RelativeLayout
   * holding all fifty ids below.
   */
  @NonNull
  public static FragmentSportCountShareBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by id.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw. id is assigned before each lookup, so at the throw it holds exactly
    // the id that came back null.
    missingId: {
      id = R.id.clDistance;
      // findChildViewById returns null when no child view carries the id, and each check below
      // turns that null into a jump to the throw.
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.clRidingDistance;
      ConstraintLayout clRidingDistance = ViewBindings.findChildViewById(rootView, id);
      if (clRidingDistance == null) {
        break missingId;
      }

      id = R.id.clRidingSpeed;
      ConstraintLayout clRidingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clRidingSpeed == null) {
        break missingId;
      }

      id = R.id.clRidingTime;
      ConstraintLayout clRidingTime = ViewBindings.findChildViewById(rootView, id);
      if (clRidingTime == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // Lookups run in field declaration order, which sets which absence gets reported. If clTime
      // and ivNotData were both missing, clTime is looked up first, so the exception would name
      // only clTime.
      id = R.id.ivNotData;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.rclBestHistory;
      RoundConstraintLayout rclBestHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclBestHistory == null) {
        break missingId;
      }

      // Each rcl lookup is declared as RoundConstraintLayout. If the layout gives one of these ids
      // a plain ConstraintLayout, the implicit cast at this assignment throws ClassCastException
      // rather than reaching the null check.
      id = R.id.rclLayout;
      RoundConstraintLayout rclLayout = ViewBindings.findChildViewById(rootView, id);
      if (rclLayout == null) {
        break missingId;
      }

      id = R.id.rclMaxSpeed;
      RoundConstraintLayout rclMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rclMaxSpeed == null) {
        break missingId;
      }

      id = R.id.rclMaxTime;
      RoundConstraintLayout rclMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (rclMaxTime == null) {
        break missingId;
      }

      id = R.id.rclMxDistance;
      RoundConstraintLayout rclMxDistance = ViewBindings.findChildViewById(rootView, id);
      if (rclMxDistance == null) {
        break missingId;
      }

      id = R.id.rclRidingMaxSpeed;
      RoundConstraintLayout rclRidingMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rclRidingMaxSpeed == null) {
        break missingId;
      }

      id = R.id.rclRidingMaxTime;
      RoundConstraintLayout rclRidingMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (rclRidingMaxTime == null) {
        break missingId;
      }

      id = R.id.rclRidingMxDistance;
      RoundConstraintLayout rclRidingMxDistance = ViewBindings.findChildViewById(rootView, id);
      if (rclRidingMxDistance == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.rllOffline;
      RoundLinearLayout rllOffline = ViewBindings.findChildViewById(rootView, id);
      if (rllOffline == null) {
        break missingId;
      }

      // scrollView is fetched like the others from under rootView, so nesting it deeper in the
      // layout does not break the lookup as long as its id stays unique.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here to the end, every lookup is a TextView. Only the first TextView id found missing
      // in this sequence is reported, even if several later ones are also absent.
      id = R.id.tvBestTitle;
      TextView tvBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tvFinishKm;
      TextView tvFinishKm = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKm == null) {
        break missingId;
      }

      id = R.id.tvFinishKmMsg;
      TextView tvFinishKmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKmMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxDistance;
      TextView tvMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDistance == null) {
        break missingId;
      }

      id = R.id.tvMaxDistanceMsg;
      TextView tvMaxDistanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDistanceMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedMsg;
      TextView tvMaxSpeedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedTitle;
      TextView tvMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxTime;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tvMaxTimeMsg;
      TextView tvMaxTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxTimeTitle;
      TextView tvMaxTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreTip;
      TextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tvMxDistanceTitle;
      TextView tvMxDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMxDistanceTitle == null) {
        break missingId;
      }

      // Reordering these blocks changes nothing about success, but it changes which id is named
      // when more than one view is missing.
      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRiding;
      TextView tvRiding = ViewBindings.findChildViewById(rootView, id);
      if (tvRiding == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxDistance;
      TextView tvRidingMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxDistance == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxDistanceMsg;
      TextView tvRidingMaxDistanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxDistanceMsg == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxSpeed;
      TextView tvRidingMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxSpeedMsg;
      TextView tvRidingMaxSpeedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxSpeedMsg == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxSpeedTitle;
      TextView tvRidingMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxTime;
      TextView tvRidingMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxTime == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxTimeMsg;
      TextView tvRidingMaxTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvRidingMaxTimeTitle;
      TextView tvRidingMaxTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMaxTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRidingMxDistanceTitle;
      TextView tvRidingMxDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingMxDistanceTitle == null) {
        break missingId;
      }

      // tvRun and tvRiding are looked up at separate points in the sequence, so a layout missing
      // both would report tvRiding, which comes first.
      id = R.id.tvRun;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvSportEnergy;
      TextView tvSportEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvSportEnergy == null) {
        break missingId;
      }

      id = R.id.tvSportEnergyMsg;
      TextView tvSportEnergyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportEnergyMsg == null) {
        break missingId;
      }

      id = R.id.tvSportNumber;
      TextView tvSportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumber == null) {
        break missingId;
      }

      id = R.id.tvSportNumberMsg;
      TextView tvSportNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumberMsg == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportTimeMsg;
      TextView tvSportTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeMsg == null) {
        break missingId;
      }

      // tvTitle is the last lookup; reaching past it means all fifty children were found non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all children were found. The arguments must follow the
      // constructor's parameter order exactly, since a swap among the consecutive TextViews would
      // compile and silently bind the wrong view to a field.
      return new FragmentSportCountShareBinding((RelativeLayout) rootView, clDistance,
          clRidingDistance, clRidingSpeed, clRidingTime, clSpeed, clTime, ivNotData,
          rclBestHistory, rclLayout, rclMaxSpeed, rclMaxTime, rclMxDistance, rclRidingMaxSpeed,
          rclRidingMaxTime, rclRidingMxDistance, rivHeadImg, rllOffline, scrollView, tvBestTitle,
          tvFinishKm, tvFinishKmMsg, tvMaxDistance, tvMaxDistanceMsg, tvMaxSpeed, tvMaxSpeedMsg,
          tvMaxSpeedTitle, tvMaxTime, tvMaxTimeMsg, tvMaxTimeTitle, tvMoreTip, tvMxDistanceTitle,
          tvNickName, tvRiding, tvRidingMaxDistance, tvRidingMaxDistanceMsg, tvRidingMaxSpeed,
          tvRidingMaxSpeedMsg, tvRidingMaxSpeedTitle, tvRidingMaxTime, tvRidingMaxTimeMsg,
          tvRidingMaxTimeTitle, tvRidingMxDistanceTitle, tvRun, tvSportEnergy, tvSportEnergyMsg,
          tvSportNumber, tvSportNumberMsg, tvSportTime, tvSportTimeMsg, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form. If tvMoreTip were missing,
    // id would hold R.id.tvMoreTip, and the message would end in id/tvMoreTip, naming the view by
    // its XML id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
