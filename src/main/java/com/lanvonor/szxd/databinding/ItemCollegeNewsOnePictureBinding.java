/*
 * Binds the item_college_news_one_picture layout to typed view references. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up seven child views
 * by id and returns a new instance that holds them in public final fields. The root must be a
 * RoundConstraintLayout, and every child must be found; otherwise bind throws rather than return a
 * partly filled binding.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemCollegeNewsOnePictureBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type matches this field so callers need
   * no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView iconVideoImage;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ItemCollegeNewsOnePictureBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView iconVideoImage, @NonNull RoundedImageView roundedImageView,
      @NonNull TextView tvAuthor, @NonNull TextView tvHot, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconVideoImage = iconVideoImage;
    this.roundedImageView = roundedImageView;
    this.tvAuthor = tvAuthor;
    this.tvHot = tvHot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeNewsOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeNewsOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so bind always receives
    // the layout's own root and not the parent. Passing parent still lets the inflater build
    // layout params for the root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_college_news_one_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeNewsOnePictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id before it searches, so a break leaves id naming the view that was
    // not found. For example, if tvHot is absent, the lookups stop there, tvTime is never
    // searched, and the message carries the resource name of R.id.tvHot.
    missingId: {
      id = R.id.iconVideoImage;
      ImageView iconVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoImage == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the root is not a RoundConstraintLayout.
      return new ItemCollegeNewsOnePictureBinding((RoundConstraintLayout) rootView, iconVideoImage,
          roundedImageView, tvAuthor, tvHot, tvTime, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into a string of the form package:type/entry, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
