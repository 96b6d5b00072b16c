/*
 * Binds the certificate search layout, a ConstraintLayout with an EditText, a
 * FragmentContainerView, three TextViews and a RoundTextView. The inflate overloads build the tree
 * and always return through bind. bind looks up the six children in a fixed order and passes them
 * to the private constructor, which only stores them. A missing child stops binding with a
 * NullPointerException that carries the child's resource name.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityCertificateSearchBmBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRaceNameTitle;

  @NonNull
  public final RoundTextView tvSearch;

  private ActivityCertificateSearchBmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TextView tvNumber, @NonNull TextView tvRaceName, @NonNull TextView tvRaceNameTitle,
      @NonNull RoundTextView tvSearch) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.fragmentContainerView = fragmentContainerView;
    this.tvNumber = tvNumber;
    this.tvRaceName = tvRaceName;
    this.tvRaceNameTitle = tvRaceNameTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateSearchBmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateSearchBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only reads layout params from parent. The
    // inflated view is attached below, if requested, and is what bind receives.
    View root = inflater.inflate(R.layout.activity_certificate_search_bm, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateSearchBmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: each check that finds null breaks out with id
    // still set to the view just searched. Lookups follow the order etNumber,
    // fragmentContainerView, tvNumber, tvRaceName, tvRaceNameTitle, tvSearch, and the first gap in
    // that order is what gets reported.
    missingId: {
      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tvRaceNameTitle;
      TextView tvRaceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // The lookup result is assigned to RoundTextView, so the view with this id must be that
      // class or one of its subclasses.
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ActivityCertificateSearchBmBinding((ConstraintLayout) rootView, etNumber,
          fragmentContainerView, tvNumber, tvRaceName, tvRaceNameTitle, tvSearch);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
