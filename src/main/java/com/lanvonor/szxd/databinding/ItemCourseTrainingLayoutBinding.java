/*
 * Binds the item_course_training_layout layout, whose root is a CardView. The layout holds a
 * rounded image, a content text and a RoundTextView. inflate builds the tree and hands it to bind.
 * bind finds the three children by id and wraps them with the root in an immutable instance,
 * throwing if any child is missing.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * A view binding for a layout file.
 */
public final class ItemCourseTrainingLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot gives callers CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView fivImageOfficialList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOperation;

  /**
   * Private; values arrive only from bind after each lookup has been checked.
   */
  private ItemCourseTrainingLayoutBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView fivImageOfficialList, @NonNull TextView tvContent,
      @NonNull RoundTextView tvOperation) {
    this.rootView = rootView;
    this.fivImageOfficialList = fivImageOfficialList;
    this.tvContent = tvContent;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params for the CardView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with false, so bind always sees the CardView
    // itself. This requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_training_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrainingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each of the three lookups, so breaking out leaves the id of the
    // first view not found. For example, a missing tvContent stops the search before tvOperation.
    missingId: {
      id = R.id.fiv_image_officialList;
      RoundedImageView fivImageOfficialList = ViewBindings.findChildViewById(rootView, id);
      if (fivImageOfficialList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      RoundTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // Reached only with all three children present; a root that is not a CardView throws
      // ClassCastException.
      return new ItemCourseTrainingLayoutBinding((CardView) rootView, fivImageOfficialList,
          tvContent, tvOperation);
    }
    // Converts the failing id to its package:type/entry name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
