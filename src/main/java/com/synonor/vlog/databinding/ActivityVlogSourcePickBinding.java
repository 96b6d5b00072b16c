/*
 * Connects the activity_vlog_source_pick layout to typed view references. inflate loads the layout
 * and passes its root to bind, which looks up twelve descendant views by id and hands them, with
 * the root, to the private constructor. Callers then read the public final fields and getRoot;
 * none of these references change after construction. A binding is either complete or never built,
 * because bind throws at the first id it cannot find.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.synonor.vlog.R;

public final class ActivityVlogSourcePickBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View clickFolder;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFolderArrow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final CommonTabLayout tabType;

  @NonNull
  public final View topLine;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVlogSourcePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull View clickFolder, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFolderArrow, @NonNull View lineBottom,
      @NonNull RecyclerView rvPick, @NonNull RecyclerView rvSource,
      @NonNull CommonTabLayout tabType, @NonNull View topLine, @NonNull RoundTextView tvCommit,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvFolder) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.clickFolder = clickFolder;
    this.ivClose = ivClose;
    this.ivFolderArrow = ivFolderArrow;
    this.lineBottom = lineBottom;
    this.rvPick = rvPick;
    this.rvSource = rvSource;
    this.tabType = tabType;
    this.topLine = topLine;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the inflater creates no layout params for the root and does not attach
   * it, so whoever adds the root later must supply params.
   */
  @NonNull
  public static ActivityVlogSourcePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlogSourcePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build the root's layout
    // params, while the addView below decides attachment; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vlog_source_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all twelve ids among its descendants,
   * or the missing-id path or the cast below throws.
   */
  @NonNull
  public static ActivityVlogSourcePickBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the failure message names exactly the view that was
    // not found.
    int id;
    // Each break leaves this labelled block and skips the return, falling through to the throw;
    // lookups run in field order, so only the first missing id is reported, e.g. with both rv_pick
    // and tv_desc absent the message names rv_pick.
    missingId: {
      id = R.id.bottom_bg;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id on the root does not count.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.click_folder;
      View clickFolder = ViewBindings.findChildViewById(rootView, id);
      if (clickFolder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_folder_arrow;
      AppCompatImageView ivFolderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderArrow == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.rv_source;
      RecyclerView rvSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.tab_type;
      CommonTabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      AppCompatTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityVlogSourcePickBinding((ConstraintLayout) rootView, bottomBg, clickFolder,
          ivClose, ivFolderArrow, lineBottom, rvPick, rvSource, tabType, topLine, tvCommit, tvDesc,
          tvFolder);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
