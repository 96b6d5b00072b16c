/*
 * Inflates the highlight_mine_layout resource, or wraps a view already inflated from it, and
 * resolves its five required child views by id into public final fields. Both inflate overloads
 * end in bind, which either builds a holder with every field set or throws naming the first id it
 * could not find. A caller therefore never sees a half-filled instance, and getRoot hands back the
 * top ConstraintLayout for adding to the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class HighlightMineLayoutBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before a holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvGuideRace;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvKnow;

  private HighlightMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTop, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvGuideRace, @NonNull TextView tvDes,
      @NonNull RoundTextView tvKnow) {
    this.rootView = rootView;
    this.constraintLayoutTop = constraintLayoutTop;
    this.ivArrow = ivArrow;
    this.rvGuideRace = rvGuideRace;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static HighlightMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent or throws NullPointerException.
   */
  @NonNull
  public static HighlightMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while keeping
    // the view detached.
    View root = inflater.inflate(R.layout.highlight_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the view itself and its whole subtree, so the ids may sit at any depth.
   * Lookups run in field order and stop at the first miss; a view lacking both iv_arrow and tv_des
   * reports only iv_arrow.
   */
  @NonNull
  public static HighlightMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.constraintLayout_top;
      ConstraintLayout constraintLayoutTop = rootView.findViewById(id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_guide_race;
      RecyclerView rvGuideRace = rootView.findViewById(id);
      if (rvGuideRace == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_know;
      RoundTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; each break skips this return and drops to
      // the exception below.
      return new HighlightMineLayoutBinding((ConstraintLayout) rootView, constraintLayoutTop,
          ivArrow, rvGuideRace, tvDes, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
