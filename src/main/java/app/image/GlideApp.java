/*
 * Static entry points that return Glide's request manager for an activity, fragment, context or
 * view, cast to GlideRequestManager so that callers get its typed builders. Each cast holds only
 * if Glide creates GlideRequestManager instances; otherwise it throws ClassCastException.
 * GlideImageLoader chooses among these by the type of the object it is given.
 */
package app.image;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideApp {

  public static GlideRequestManager withActivity(Activity activity) {
    return ((GlideRequestManager) Glide.with(activity));
  }

  @Deprecated
  public static GlideRequestManager withFragment(Fragment fragment) {
    return ((GlideRequestManager) Glide.with(fragment));
  }

  public static GlideRequestManager withContext(Context context) {
    return ((GlideRequestManager) Glide.with(context));
  }

  public static GlideRequestManager withView(View view) {
    return ((GlideRequestManager) Glide.with(view));
  }

  public static GlideRequestManager withSupportFragment(androidx.fragment.app.Fragment fragment) {
    return ((GlideRequestManager) Glide.with(fragment));
  }

  public static GlideRequestManager withFragmentActivity(FragmentActivity activity) {
    return ((GlideRequestManager) Glide.with(activity));
  }
}
