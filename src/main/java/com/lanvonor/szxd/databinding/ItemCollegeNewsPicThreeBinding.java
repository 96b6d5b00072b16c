/*
 * Binds the item_college_news_pic_three layout, which has three rounded images plus author, hot,
 * title and line views. inflate creates the tree from the layout and calls bind on its root. bind
 * resolves all seven children by id and returns an instance whose public final fields hold them. A
 * missing child or a root that is not a RoundConstraintLayout makes bind throw instead of
 * returning.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * A view binding for a layout file.
 */
public final class ItemCollegeNewsPicThreeBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot with its concrete RoundConstraintLayout
   * type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivItemThreePictureCenter;

  @NonNull
  public final RoundedImageView ivItemThreePictureLeft;

  @NonNull
  public final RoundedImageView ivItemThreePictureRight;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and it has already confirmed that every view it passes is
   * non-null.
   */
  private ItemCollegeNewsPicThreeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivItemThreePictureCenter,
      @NonNull RoundedImageView ivItemThreePictureLeft,
      @NonNull RoundedImageView ivItemThreePictureRight, @NonNull TextView tvAuthor,
      @NonNull TextView tvHot, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemThreePictureCenter = ivItemThreePictureCenter;
    this.ivItemThreePictureLeft = ivItemThreePictureLeft;
    this.ivItemThreePictureRight = ivItemThreePictureRight;
    this.tvAuthor = tvAuthor;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeNewsPicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that have no container; the result is detached and its root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeNewsPicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately instead of through the inflater's attach flag. This
    // keeps the returned root equal to the inflated layout, which is what bind expects. If
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.item_college_news_pic_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeNewsPicThreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The block is left with break on the first failed lookup, skipping the return below. For
    // example, if the left image is missing, id holds R.id.iv_item_three_picture_left when control
    // falls out. The center image found just before is discarded, and the right image is never
    // searched.
    missingId: {
      id = R.id.iv_item_three_picture_center;
      RoundedImageView ivItemThreePictureCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThreePictureCenter == null) {
        break missingId;
      }

      id = R.id.iv_item_three_picture_left;
      RoundedImageView ivItemThreePictureLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThreePictureLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_three_picture_right;
      RoundedImageView ivItemThreePictureRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThreePictureRight == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only if none of the seven lookups broke out. It throws ClassCastException if the root
      // is not a RoundConstraintLayout.
      return new ItemCollegeNewsPicThreeBinding((RoundConstraintLayout) rootView,
          ivItemThreePictureCenter, ivItemThreePictureLeft, ivItemThreePictureRight, tvAuthor,
          tvHot, tvTitle, viewLine);
    }
    // Converts the numeric id left by the failed step into its package:type/entry name for the
    // message. Resources throws its own NotFoundException if the id is unknown to them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
