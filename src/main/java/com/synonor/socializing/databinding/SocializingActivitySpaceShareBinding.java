/*
 * Gives typed access to the eighteen required child views of the socializing_activity_space_share
 * layout. The inflate overloads inflate the layout and pass its root to bind, which resolves the
 * children one at a time in a fixed order. Any failed lookup ends construction and throws an
 * exception that names the resource id. Every field is final and set once in the private
 * constructor, so a binding always reflects the tree it was built from. Callers use getRoot for
 * the view to display and the public fields to set content or listeners.
 */
package com.synonor.socializing.databinding;

import androidx.viewbinding.ViewBindings;

import com.synonor.socializing.R;

/**
 * Each instance belongs to a single inflation. Calling bind again on a new tree gives a new
 * instance, and an old binding never tracks a replaced tree.
 */
public final class SocializingActivitySpaceShareBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Private and returned through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBackBtn;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLine;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivQrcode;

  @androidx.annotation.NonNull
  public final android.widget.TextView nickName;

  /**
   * Declared with the module's own rounded layout type, and bind's lookup assigns the found view
   * to that type, so the layout must declare this id with a compatible class or binding fails with
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundConstraintLayout rclShareContent;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundedImageView rivBg;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundedImageView rivHead;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The field name is the camel-case form of the layout id tv_douyin, as the lookup in bind shows.
   * Renaming the id in the layout means changing both the R.id reference and this field.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvDouyin;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFriend;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSave;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSign;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSina;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSzxd;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWechat;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvXhs;

  /**
   * Private, so bind is the only creator and no instance can exist with a missing child.
   */
  private SocializingActivitySpaceShareBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout,
      @androidx.annotation.NonNull android.widget.ImageView ivBackBtn,
      @androidx.annotation.NonNull android.widget.ImageView ivLine,
      @androidx.annotation.NonNull android.widget.ImageView ivQrcode,
      @androidx.annotation.NonNull android.widget.TextView nickName,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundConstraintLayout rclShareContent,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundedImageView rivBg,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundedImageView rivHead,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout titleBar,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
      @androidx.annotation.NonNull android.widget.TextView tvDouyin,
      @androidx.annotation.NonNull android.widget.TextView tvFriend,
      @androidx.annotation.NonNull android.widget.TextView tvSave,
      @androidx.annotation.NonNull android.widget.TextView tvSign,
      @androidx.annotation.NonNull android.widget.TextView tvSina,
      @androidx.annotation.NonNull android.widget.TextView tvSzxd,
      @androidx.annotation.NonNull android.widget.TextView tvWechat,
      @androidx.annotation.NonNull android.widget.TextView tvXhs) {
    this.rootView = rootView;
    this.flowTabLayout = flowTabLayout;
    this.ivBackBtn = ivBackBtn;
    this.ivLine = ivLine;
    this.ivQrcode = ivQrcode;
    this.nickName = nickName;
    this.rclShareContent = rclShareContent;
    this.rivBg = rivBg;
    this.rivHead = rivHead;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvDouyin = tvDouyin;
    this.tvFriend = tvFriend;
    this.tvSave = tvSave;
    this.tvSign = tvSign;
    this.tvSina = tvSina;
    this.tvSzxd = tvSzxd;
    this.tvWechat = tvWechat;
    this.tvXhs = tvXhs;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a new view.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SocializingActivitySpaceShareBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped by LayoutInflater.
    // Use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SocializingActivitySpaceShareBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; passing true would make
    // LayoutInflater return parent, and bind would then be searching the wrong tree. parent still
    // shapes the root's layout params.
    android.view.View root = inflater.inflate(
        R.layout.socializing_activity_space_share, parent, false);
    // Attaching after inflation yields the same tree as LayoutInflater's own attach, while keeping
    // the root reference. parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SocializingActivitySpaceShareBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Since id is
    // reassigned just before each search, it always holds the id that failed; with ivLine and
    // tvXhs both absent, ivLine is reported because it is checked first.
    missingId: {
      id = R.id.flowTabLayout;
      // findChildViewById searches beneath rootView, so the same R.id constant used by another
      // layout, such as titleBar or toolbar, cannot match a view outside this tree.
      com.heaven7.android.dragflowlayout.DragFlowLayout flowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      android.widget.ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivLine;
      android.widget.ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      android.widget.ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.nickName;
      android.widget.TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rclShareContent;
      // The generic return is cast on assignment, so a view with this id but a different class
      // throws ClassCastException here rather than breaking out.
      com.synonor.common.widget.view.widget.RoundConstraintLayout rclShareContent = ViewBindings.findChildViewById(rootView, id);
      if (rclShareContent == null) {
        break missingId;
      }

      id = R.id.rivBg;
      com.synonor.common.widget.view.widget.RoundedImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rivHead;
      com.synonor.common.widget.view.widget.RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      androidx.constraintlayout.widget.ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Ids with underscores like this one are mixed with camel-case ids such as tvSign and
      // tvSzxd. The order of these checks, not the spelling of the ids, decides which missing view
      // is named first.
      id = R.id.tv_douyin;
      android.widget.TextView tvDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      android.widget.TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_save;
      android.widget.TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSign;
      android.widget.TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      android.widget.TextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tvSzxd;
      android.widget.TextView tvSzxd = ViewBindings.findChildViewById(rootView, id);
      if (tvSzxd == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      android.widget.TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_xhs;
      android.widget.TextView tvXhs = ViewBindings.findChildViewById(rootView, id);
      if (tvXhs == null) {
        break missingId;
      }

      // Built only after all eighteen lookups succeed. Casting rootView to ConstraintLayout throws
      // ClassCastException if the layout's root is of another type.
      return new SocializingActivitySpaceShareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          flowTabLayout, ivBackBtn, ivLine, ivQrcode, nickName, rclShareContent, rivBg, rivHead,
          titleBar, toolbar, tvDouyin, tvFriend, tvSave, tvSign, tvSina, tvSzxd, tvWechat, tvXhs);
    }
    // The String can share the label's name because Java keeps labels in a separate namespace.
    // getResourceName gives the package:type/entry form and throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message holds the full resource name, for
    // example one ending in ":id/tv_save" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
