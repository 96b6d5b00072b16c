/*
 * Holds typed references to the nine child views of the activity_share_image_layout layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes the root to bind, which finds
 * each id in turn and builds the binding only after all nine are present. If any view is absent,
 * bind throws with that view's resource name, so callers never receive partial bindings.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * The private constructor is reached only from bind, so each instance reflects one successful
 * lookup pass over a single view tree.
 */
public final class ActivityShareImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Uses the library's RoundedImageView; a plain ImageView under iv_share_img would make bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final RoundedImageView ivShareImg;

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

  private ActivityShareImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RoundedImageView ivShareImg,
      @NonNull TextView tvDouyin, @NonNull TextView tvFriend, @NonNull TextView tvQq,
      @NonNull TextView tvSave, @NonNull TextView tvSina, @NonNull TextView tvWechat,
      @NonNull TextView tvXhs) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivShareImg = ivShareImg;
    this.tvDouyin = tvDouyin;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvSina = tvSina;
    this.tvWechat = tvWechat;
    this.tvXhs = tvXhs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false: the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned root is the layout's own root; when
    // attachToParent is set, addView attaches it afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // The search starts beneath rootView, so an id carried by the root itself would not be found
      // here.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The snake_case id maps to a camelCase field only through this line; the layout and this
      // lookup must change together.
      id = R.id.iv_share_img;
      RoundedImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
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

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a root of another
      // class throws ClassCastException instead of reporting a missing id.
      return new ActivityShareImageLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          ivShareImg, tvDouyin, tvFriend, tvQq, tvSave, tvSina, tvWechat, tvXhs);
    }
    // Example: if bottomLayout and iv_share_img exist but tv_douyin does not, id holds
    // R.id.tv_douyin and the message ends with id/tv_douyin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
