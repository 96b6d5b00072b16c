/*
 * Gives typed access to the include_pic_sava_and_share_layout layout: a LinearLayout root and
 * seven required TextView children. Inflating goes through bind, which checks the seven ids in the
 * order the fields are declared. The first null lookup stops the checks and becomes a
 * NullPointerException; otherwise all seven views are stored in final fields and returned together
 * with the root.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class IncludePicSavaAndShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private and reached only from bind, which passes only views it has already found non-null.
   */
  private IncludePicSavaAndShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDouyin, @NonNull TextView tvFriend, @NonNull TextView tvQq,
      @NonNull TextView tvSave, @NonNull TextView tvSina, @NonNull TextView tvWechat,
      @NonNull TextView tvXhs) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePicSavaAndShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePicSavaAndShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root rather than
    // parent. bind needs that root to search its children.
    View root = inflater.inflate(R.layout.include_pic_sava_and_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePicSavaAndShareLayoutBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // Example: if only tv_save and tv_xhs are absent, the run stops at tv_save, the fourth check,
    // and tv_xhs is never looked up, so only tv_save is reported.
    missingId: {
      id = R.id.tv_douyin;
      TextView tvDouyin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_xhs;
      TextView tvXhs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXhs == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed another
      // kind of view.
      return new IncludePicSavaAndShareLayoutBinding((LinearLayout) rootView, tvDouyin, tvFriend,
          tvQq, tvSave, tvSina, tvWechat, tvXhs);
    }
    // The resource name, in package:id/entry form, follows the fixed prefix so the message points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
