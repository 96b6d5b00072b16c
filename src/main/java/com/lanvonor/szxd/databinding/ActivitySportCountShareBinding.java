/*
 * Wraps the activity_sport_count_share layout so callers get typed references to its views instead
 * of repeated id lookups. Both inflate overloads end in bind. bind finds each required child by id
 * and only then calls the private constructor, so every instance holds a full set of non-null
 * views. A layout missing any listed id makes bind throw a NullPointerException naming that id,
 * rather than returning a partly filled object. The root view must be a ConstraintLayout, because
 * bind casts it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;

/**
 * Holds nothing but view references, all final and set once, so one instance stays tied to the
 * single view tree it was built from.
 */
public final class ActivitySportCountShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llcLayout;

  @NonNull
  public final TextView tvDouyin;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvOfflineBtn;

  @NonNull
  public final TextView tvOnlineBtn;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvSportCountBtn;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvXhs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments without checks
   * and relies on bind having rejected every null.
   */
  private ActivitySportCountShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout llcLayout, @NonNull TextView tvDouyin, @NonNull TextView tvFriend,
      @NonNull TextView tvOfflineBtn, @NonNull TextView tvOnlineBtn, @NonNull TextView tvQq,
      @NonNull TextView tvSave, @NonNull TextView tvSina, @NonNull TextView tvSportCountBtn,
      @NonNull TextView tvWechat, @NonNull TextView tvXhs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBackBtn = ivBackBtn;
    this.llcLayout = llcLayout;
    this.tvDouyin = tvDouyin;
    this.tvFriend = tvFriend;
    this.tvOfflineBtn = tvOfflineBtn;
    this.tvOnlineBtn = tvOnlineBtn;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvSina = tvSina;
    this.tvSportCountBtn = tvSportCountBtn;
    this.tvWechat = tvWechat;
    this.tvXhs = tvXhs;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes, because
   * there is no container to build layout params for.
   */
  @NonNull
  public static ActivitySportCountShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportCountShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, inflate would return the parent instead of the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sport_count_share, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The ids are checked in the fixed
   * order below, so when several are missing, the earliest one in that order is reported.
   */
  @NonNull
  public static ActivitySportCountShareBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the id that was not found.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // id that failed. Leaving the block by break is the only path to the throw.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.llcLayout;
      LinearLayout llcLayout = ViewBindings.findChildViewById(rootView, id);
      if (llcLayout == null) {
        break missingId;
      }

      id = R.id.tv_douyin;
      TextView tvDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvOfflineBtn;
      TextView tvOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineBtn == null) {
        break missingId;
      }

      id = R.id.tvOnlineBtn;
      TextView tvOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineBtn == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tvSportCountBtn;
      TextView tvSportCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCountBtn == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_xhs;
      TextView tvXhs = ViewBindings.findChildViewById(rootView, id);
      if (tvXhs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySportCountShareBinding((ConstraintLayout) rootView, clTitle, ivBackBtn,
          llcLayout, tvDouyin, tvFriend, tvOfflineBtn, tvOnlineBtn, tvQq, tvSave, tvSina,
          tvSportCountBtn, tvWechat, tvXhs, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_save is reported
    // by a name ending in id/tv_save rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
