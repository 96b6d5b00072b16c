/*
 * Binds the question-list layout, whose children are a RecyclerView, a TextView with an ImageView,
 * and a ConstraintLayout Group. inflate builds the tree from R.layout.activity_szxd_question and
 * defers to bind. bind resolves the four views in a fixed order, keeps the ID of the first failed
 * lookup in id, and turns it into a NullPointerException message.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySzxdQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupSafeSettingTips;

  @NonNull
  public final ImageView ivSafeSettingTipsArrow;

  @NonNull
  public final RecyclerView rvSzxdQuestion;

  @NonNull
  public final TextView tvSafeSettingTips;

  /**
   * Reached only from bind, once all four lookups have returned non-null.
   */
  private ActivitySzxdQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSafeSettingTips, @NonNull ImageView ivSafeSettingTipsArrow,
      @NonNull RecyclerView rvSzxdQuestion, @NonNull TextView tvSafeSettingTips) {
    this.rootView = rootView;
    this.groupSafeSettingTips = groupSafeSettingTips;
    this.ivSafeSettingTipsArrow = ivSafeSettingTipsArrow;
    this.rvSzxdQuestion = rvSzxdQuestion;
    this.tvSafeSettingTips = tvSafeSettingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzxdQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzxdQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built for it; attaching is a separate step so
    // that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_szxd_question, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySzxdQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID gets reported: with both the group and the arrow absent, the
      // message names group_safeSetting_tips.
      id = R.id.group_safeSetting_tips;
      Group groupSafeSettingTips = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSafeSettingTips == null) {
        break missingId;
      }

      id = R.id.iv_safeSetting_tips_arrow;
      ImageView ivSafeSettingTipsArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafeSettingTipsArrow == null) {
        break missingId;
      }

      id = R.id.rv_szxd_question;
      RecyclerView rvSzxdQuestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSzxdQuestion == null) {
        break missingId;
      }

      id = R.id.tv_safeSetting_tips;
      // Declared as TextView, so a view of any TextView subclass carrying this ID passes the cast.
      TextView tvSafeSettingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSettingTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySzxdQuestionBinding((ConstraintLayout) rootView, groupSafeSettingTips,
          ivSafeSettingTipsArrow, rvSzxdQuestion, tvSafeSettingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
