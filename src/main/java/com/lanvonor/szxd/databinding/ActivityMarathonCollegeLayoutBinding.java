/*
 * Binds the marathon-college screen layout, a LinearLayout root with two banners, two rectangle
 * indicators, a list, several rounded and plain text views, an image and four divider views.
 * inflate builds the tree and bind looks up all twenty-one children in a fixed order, casting each
 * to its field type and handing them with the root to the private constructor. The first child
 * that cannot be found, or a child of the wrong class, stops binding, so a renamed or retyped id
 * in the layout shows up as soon as the screen is bound.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ActivityMarathonCollegeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind needs the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Banner fields are cast from views found under banner_home and curriculumBanner; any other
   * class there throws ClassCastException in bind.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Banner curriculumBanner;

  /**
   * One of two fields of the custom indicator type, the other being popularCoursesBannerIndicator;
   * bind casts both to that class.
   */
  @NonNull
  public final SZXDRectangleIndicator indicatorBanner;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final SZXDRectangleIndicator popularCoursesBannerIndicator;

  /**
   * Found under the id recyclerView; bind requires it to be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * roundTextView, roundTextView2 and roundTextView3 all map to ids of the same names and must be
   * RoundTextViews in the layout.
   */
  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvJianJieDetail;

  @NonNull
  public final TextView tvNews;

  /**
   * A RoundTextView, unlike the plain TextView fields around it, so the layout must declare that
   * class under tvQuery.
   */
  @NonNull
  public final RoundTextView tvQuery;

  @NonNull
  public final TextView tvRegistrationProcess;

  @NonNull
  public final RoundTextView tvStudyBaoMing;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four divider fields are typed as plain View, so bind applies no cast and any view class
   * under these ids is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private; bind is the only caller and passes a non-null view for every one of the twenty-one
   * children.
   */
  private ActivityMarathonCollegeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerHome, @NonNull Banner curriculumBanner,
      @NonNull SZXDRectangleIndicator indicatorBanner, @NonNull ImageView ivCallPhone,
      @NonNull SZXDRectangleIndicator popularCoursesBannerIndicator,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView roundTextView,
      @NonNull RoundTextView roundTextView2, @NonNull RoundTextView roundTextView3,
      @NonNull TextView tvAddress, @NonNull TextView tvJianJie, @NonNull TextView tvJianJieDetail,
      @NonNull TextView tvNews, @NonNull RoundTextView tvQuery,
      @NonNull TextView tvRegistrationProcess, @NonNull RoundTextView tvStudyBaoMing,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.curriculumBanner = curriculumBanner;
    this.indicatorBanner = indicatorBanner;
    this.ivCallPhone = ivCallPhone;
    this.popularCoursesBannerIndicator = popularCoursesBannerIndicator;
    this.recyclerView = recyclerView;
    this.roundTextView = roundTextView;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.tvAddress = tvAddress;
    this.tvJianJie = tvJianJie;
    this.tvJianJieDetail = tvJianJieDetail;
    this.tvNews = tvNews;
    this.tvQuery = tvQuery;
    this.tvRegistrationProcess = tvRegistrationProcess;
    this.tvStudyBaoMing = tvStudyBaoMing;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to be built against
   * and nothing is attached.
   */
  @NonNull
  public static ActivityMarathonCollegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonCollegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView so bind receives the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.activity_marathon_college_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonCollegeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the failing resource, so the lookup order, starting with
    // banner_home, decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.curriculumBanner;
      Banner curriculumBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (curriculumBanner == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      // If the view exists but is not an SZXDRectangleIndicator, this cast throws
      // ClassCastException instead of the missing-view error.
      SZXDRectangleIndicator indicatorBanner = (SZXDRectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.popular_courses_banner_indicator;
      SZXDRectangleIndicator popularCoursesBannerIndicator = (SZXDRectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (popularCoursesBannerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundTextView;
      RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextView2 = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextView3 = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvJianJie;
      TextView tvJianJie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tvJianJieDetail;
      TextView tvJianJieDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJianJieDetail == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      RoundTextView tvQuery = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvRegistrationProcess;
      TextView tvRegistrationProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationProcess == null) {
        break missingId;
      }

      id = R.id.tvStudyBaoMing;
      RoundTextView tvStudyBaoMing = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBaoMing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast here: findChildViewById already returns View, the declared field type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMarathonCollegeLayoutBinding((LinearLayout) rootView, bannerHome,
          curriculumBanner, indicatorBanner, ivCallPhone, popularCoursesBannerIndicator,
          recyclerView, roundTextView, roundTextView2, roundTextView3, tvAddress, tvJianJie,
          tvJianJieDetail, tvNews, tvQuery, tvRegistrationProcess, tvStudyBaoMing, tvTitle,
          viewLine, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName gives the full name, for example com.lanvonor.szxd:id/viewLine2 when that
    // divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
