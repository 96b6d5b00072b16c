/*
 * Declares typed fields for the ten views of dialog_video_horizontal_more, three recycler views,
 * two LinearLayouts and five text views, plus the static entry points that create them. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to their deprecated counterparts. Those counterparts have ViewDataBinding inflate or map
 * that layout and cast the result to this type. DialogVideoHorizontalMoreBindingImpl extends this
 * type and passes the resolved views to the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

public abstract class DialogVideoHorizontalMoreBinding extends ViewDataBinding {
  public final LinearLayout linPlaySpeed;

  public final TextView linPlaySpeedLine;

  public final LinearLayout linPlayType;

  public final TextView linPlayTypeLine;

  public final TextView pictureInPicture;

  public final RecyclerView recyclerViewPlaySpeed;

  public final RecyclerView recyclerViewPlayType;

  public final RecyclerView recyclerViewScreenSize;

  public final TextView report;

  public final TextView touPing;

  /**
   * Stores the views in the order given; the parameters follow the alphabetical order of the field
   * names, not the slot order, so each view must be passed in its named position.
   */
  public DialogVideoHorizontalMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linPlaySpeed,
      TextView linPlaySpeedLine, LinearLayout linPlayType,
      TextView linPlayTypeLine, TextView pictureInPicture,
      RecyclerView recyclerViewPlaySpeed, RecyclerView recyclerViewPlayType,
      RecyclerView recyclerViewScreenSize, TextView report,
      TextView touPing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linPlaySpeed = linPlaySpeed;
    this.linPlaySpeedLine = linPlaySpeedLine;
    this.linPlayType = linPlayType;
    this.linPlayTypeLine = linPlayTypeLine;
    this.pictureInPicture = pictureInPicture;
    this.recyclerViewPlaySpeed = recyclerViewPlaySpeed;
    this.recyclerViewPlayType = recyclerViewPlayType;
    this.recyclerViewScreenSize = recyclerViewScreenSize;
    this.report = report;
    this.touPing = touPing;
  }

  public static DialogVideoHorizontalMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached depends on attachToRoot; a non-null root still supplies layout
    // params for the inflated view when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoHorizontalMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoHorizontalMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (DialogVideoHorizontalMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_horizontal_more, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogVideoHorizontalMoreBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (DialogVideoHorizontalMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_horizontal_more, null, false, bindingComponent);
  }

  public static DialogVideoHorizontalMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoHorizontalMoreBinding bind(View view,
      Object bindingComponent) {
    // Maps a view already inflated from dialog_video_horizontal_more; the cast requires that
    // layout's binding.
    return (DialogVideoHorizontalMoreBinding)bind(bindingComponent, view, R.layout.dialog_video_horizontal_more);
  }
}
