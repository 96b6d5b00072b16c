/*
 * Binds the activity_sports_run layout to typed fields for a tab layout, a view pager and seven
 * text views. Both inflate overloads end in bind, which requires every one of those ids under the
 * root and throws a NullPointerException naming the first one absent. The root must be a
 * ConstraintLayout, because bind casts it before building the instance.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class ActivitySportsRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * tv_douyin and the other tv_ ids, and view_pager, are the same R.id constants that
   * ActivitySportCountShareBinding looks up, since R.id holds one value per id name.
   */
  @NonNull
  public final TextView tvDouyin;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvXhs;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySportsRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvDouyin, @NonNull TextView tvFriend,
      @NonNull TextView tvQq, @NonNull TextView tvSave, @NonNull TextView tvSina,
      @NonNull TextView tvWechat, @NonNull TextView tvXhs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvDouyin = tvDouyin;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvSina = tvSina;
    this.tvWechat = tvWechat;
    this.tvXhs = tvXhs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ActivitySportsRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; bind
    // depends on that.
    View root = inflater.inflate(R.layout.activity_sports_run, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tab layout is checked first and the view pager last, so a layout lacking both is reported
   * as missing tabLayout.
   */
  @NonNull
  public static ActivitySportsRunBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the id that was not found.
    int id;
    // Assigning id before each lookup means that after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when all nine lookups succeed; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivitySportsRunBinding((ConstraintLayout) rootView, tabLayout, tvDouyin,
          tvFriend, tvQq, tvSave, tvSina, tvWechat, tvXhs, viewPager);
    }
    // Gives the failed id as a package:type/entry resource name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
