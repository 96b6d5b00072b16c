/*
 * Turns inflated Android layouts into their typed binding objects for twenty-one layouts of this
 * package, and maps view tags back to layout resource ids. An R.layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. That number selects a switch case,
 * which checks the root view's tag string and constructs the matching BindingImpl. Local numbers
 * up to 50 are handled inline in getDataBinder, and higher ones in createBindingIfInRange. Two
 * nested holder classes keep the tag-to-layout table and the binding-field name table, each built
 * when first read.
 */
package com.lanvonor.szxd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.databinding.ActivityAccountBindingInfoLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityAuthorizationLoginLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityLeBoBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMyCardVoucherBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMyMatchBindingImpl;
import com.lanvonor.szxd.databinding.ActivityOfflineInformationBindingImpl;
import com.lanvonor.szxd.databinding.ActivityPublicLevelCertificateShowLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityWebviewNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.DialogAdvertisementLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogRegistrationPaymentLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoHorizontalMoreBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoMoreSettingBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoRelatedSuggestionBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoSpeedBindingImpl;
import com.lanvonor.szxd.databinding.DialogWarningLayoutBindingImpl;
import com.lanvonor.szxd.databinding.HeaderHomeBindingImpl;
import com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ItemCardVoucherBindingImpl;
import com.lanvonor.szxd.databinding.ItemSearchSrcBindingImpl;
import com.lanvonor.szxd.databinding.WidgetMarathonCertificateQueryLayoutBindingImpl;
import com.lanvonor.szxd.databinding.WidgetPublicLevelCertificateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables and no instance fields, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 86 with no repeats. The range check in getDataBinder
   * picks the switch from the number itself: 1 to 50 go to the first switch, 51 and above go to
   * createBindingIfInRange. Renumbering a constant can therefore move its case into the switch
   * that is never reached for it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYLEBO = 17;

  private static final int LAYOUT_ACTIVITYMYCARDVOUCHER = 22;

  private static final int LAYOUT_ACTIVITYMYMATCH = 23;

  private static final int LAYOUT_ACTIVITYOFFLINEINFORMATION = 25;

  private static final int LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYWEBVIEWNEWSZXD = 49;

  private static final int LAYOUT_DIALOGADVERTISEMENTLAYOUT = 50;

  private static final int LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT = 58;

  private static final int LAYOUT_DIALOGVIDEOHORIZONTALMORE = 59;

  private static final int LAYOUT_DIALOGVIDEOMORESETTING = 60;

  private static final int LAYOUT_DIALOGVIDEORELATEDSUGGESTION = 61;

  private static final int LAYOUT_DIALOGVIDEOSPEED = 62;

  private static final int LAYOUT_DIALOGWARNINGLAYOUT = 64;

  private static final int LAYOUT_HEADERHOME = 73;

  private static final int LAYOUT_INCLUDELOGINHEADERLAYOUTNEWSZXD = 74;

  private static final int LAYOUT_ITEMCARDVOUCHER = 75;

  private static final int LAYOUT_ITEMSEARCHSRC = 84;

  private static final int LAYOUT_WIDGETMARATHONCERTIFICATEQUERYLAYOUT = 85;

  private static final int LAYOUT_WIDGETPUBLICLEVELCERTIFICATELAYOUT = 86;

  /**
   * Keyed by R.layout resource id and valued by local number. A layout that was never put here
   * reads back as 0 from SparseIntArray.get, which getDataBinder treats as not handled. The
   * constructor argument is only an initial capacity, and the map holds 21 entries. Because the
   * map is public and mutable, a put from anywhere changes which layouts both getDataBinder
   * overloads accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each R.layout id must be paired with the constant whose case builds its binding. If
    // header_home were paired with another layout's constant, its view would meet that layout's
    // tag check and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding_info_layout, LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_login_layout, LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_le_bo, LAYOUT_ACTIVITYLEBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card_voucher, LAYOUT_ACTIVITYMYCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_match, LAYOUT_ACTIVITYMYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_information, LAYOUT_ACTIVITYOFFLINEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_level_certificate_show_layout, LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_new_szxd, LAYOUT_ACTIVITYWEBVIEWNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertisement_layout, LAYOUT_DIALOGADVERTISEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_payment_layout, LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_horizontal_more, LAYOUT_DIALOGVIDEOHORIZONTALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more_setting, LAYOUT_DIALOGVIDEOMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_related_suggestion, LAYOUT_DIALOGVIDEORELATEDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_speed, LAYOUT_DIALOGVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_layout, LAYOUT_DIALOGWARNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_header_layout_new_szxd, LAYOUT_INCLUDELOGINHEADERLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_voucher, LAYOUT_ITEMCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_src, LAYOUT_ITEMSEARCHSRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_marathon_certificate_query_layout, LAYOUT_WIDGETMARATHONCERTIFICATEQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_public_level_certificate_layout, LAYOUT_WIDGETPUBLICLEVELCERTIFICATELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh two-element list on every call, holding the androidx base adapters mapper and
    // the com.chad.library mapper. The capacity of 2 matches those two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Every local number in INTERNAL_LAYOUT_ID_LOOKUP has a case in one of the two switches, so a
   * mapped layout either yields a binding or throws. Null comes back only for layout ids this
   * class does not map.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layout id outside the 21 puts yields 0 here, so the whole block is skipped and the
    // method ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed on to createBindingIfInRange, so both switches compare
      // against the same object.
      final Object tag = view.getTag();
      // A missing tag fails for every mapped layout before either switch runs, so it raises
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local numbers of 50 or below have cases here; any other number leaves the switch
      // without a match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT: {
          // The string literal is the receiver of equals. A non-String tag, or a tag for another
          // layout such as "layout/activity_my_match_0", therefore reaches the throw instead of
          // causing a ClassCastException.
          if ("layout/activity_account_binding_info_layout_0".equals(tag)) {
            return new ActivityAccountBindingInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_binding_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT: {
          if ("layout/activity_authorization_login_layout_0".equals(tag)) {
            return new ActivityAuthorizationLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEBO: {
          if ("layout/activity_le_bo_0".equals(tag)) {
            return new ActivityLeBoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_le_bo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDVOUCHER: {
          if ("layout/activity_my_card_voucher_0".equals(tag)) {
            return new ActivityMyCardVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMATCH: {
          if ("layout/activity_my_match_0".equals(tag)) {
            return new ActivityMyMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEINFORMATION: {
          if ("layout/activity_offline_information_0".equals(tag)) {
            return new ActivityOfflineInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT: {
          if ("layout/activity_public_level_certificate_show_layout_0".equals(tag)) {
            return new ActivityPublicLevelCertificateShowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_level_certificate_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWNEWSZXD: {
          if ("layout/activity_webview_new_szxd_0".equals(tag)) {
            return new ActivityWebviewNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVERTISEMENTLAYOUT: {
          if ("layout/dialog_advertisement_layout_0".equals(tag)) {
            return new DialogAdvertisementLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertisement_layout is invalid. Received: " + tag);
        }
      }
      // ids 51 to 100 are handled by the second group
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Worked through: 58 (dialog_registration_payment_layout) misses every case above, and (58
        // - 1) / 50 is 1, so it is forwarded here; 86 gives 85 / 50 = 1 as well. A number of 50 or
        // below gives 0, and one of 101 or above gives 2; neither is forwarded.
        return createBindingIfInRange(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unmapped layouts, and for local numbers that neither switch claims; no exception
    // is raised on this path.
    return null;
  }

  /**
   * Handles a binding spread over several root views. For every layout it returns null, after
   * first requiring a tag on views[0] when the layout id is mapped.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the tag check in reverse: given "layout/header_home_0", it returns R.layout.header_home,
   * whose local number through INTERNAL_LAYOUT_ID_LOOKUP is 73.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both come back as 0.
    if (tag == null) {
      return 0;
    }
    // This is the only read of InnerLayoutIdLookup, so its static block runs on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, which includes 3 and every id above 7. The first
    // call also triggers the build of InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Second half of getDataBinder's dispatch, covering local numbers 58 through 86. The caller has
   * already rejected a null tag, so this method does not check for one. A direct call with a null
   * tag and a matching number throws IllegalArgumentException with "Received: null" instead of the
   * RuntimeException that getDataBinder raises. A direct call with a number of 50 or below returns
   * null.
   */
  public final ViewDataBinding createBindingIfInRange(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT: {
        // Same pattern as the first switch: an exact match on the _0 tag string, or an
        // IllegalArgumentException naming the layout and the tag received.
        if ("layout/dialog_registration_payment_layout_0".equals(tag)) {
          return new DialogRegistrationPaymentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_registration_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOHORIZONTALMORE: {
        if ("layout/dialog_video_horizontal_more_0".equals(tag)) {
          return new DialogVideoHorizontalMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_horizontal_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOMORESETTING: {
        if ("layout/dialog_video_more_setting_0".equals(tag)) {
          return new DialogVideoMoreSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_more_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEORELATEDSUGGESTION: {
        if ("layout/dialog_video_related_suggestion_0".equals(tag)) {
          return new DialogVideoRelatedSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_related_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSPEED: {
        if ("layout/dialog_video_speed_0".equals(tag)) {
          return new DialogVideoSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNINGLAYOUT: {
        if ("layout/dialog_warning_layout_0".equals(tag)) {
          return new DialogWarningLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOME: {
        if ("layout/header_home_0".equals(tag)) {
          return new HeaderHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGINHEADERLAYOUTNEWSZXD: {
        if ("layout/include_login_header_layout_new_szxd_0".equals(tag)) {
          return new IncludeLoginHeaderLayoutNewSzxdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_login_header_layout_new_szxd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDVOUCHER: {
        if ("layout/item_card_voucher_0".equals(tag)) {
          return new ItemCardVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSRC: {
        if ("layout/item_search_src_0".equals(tag)) {
          return new ItemSearchSrcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_src is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMARATHONCERTIFICATEQUERYLAYOUT: {
        if ("layout/widget_marathon_certificate_query_layout_0".equals(tag)) {
          return new WidgetMarathonCertificateQueryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_marathon_certificate_query_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPUBLICLEVELCERTIFICATELAYOUT: {
        if ("layout/widget_public_level_certificate_layout_0".equals(tag)) {
          return new WidgetPublicLevelCertificateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_public_level_certificate_layout is invalid. Received: " + tag);
      }
    }
    // Local numbers 51 to 57, 63, 65 to 72 and 76 to 83 have no case and land here, as does any
    // number outside this switch that is passed in directly.
    return null;
  }

  /**
   * Holds the binding-field id to name table read by convertBrIdToString. Because it is a nested
   * static class, its table is built only when that method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Seven entries, for ids 0 to 2 and 4 to 7, fill the capacity of 7 given above; id 3 is not
      // put.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnClickableText");
      sKeys.put(2, "btnUnClickableText");
      sKeys.put(4, "mCLick");
      sKeys.put(5, "yzmStr");
      sKeys.put(6, "yzmStr1");
      sKeys.put(7, "yzmStr2");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys are the same strings that
   * getDataBinder's cases compare against, so a tag renamed in one place must be renamed in the
   * other for the round trip to hold.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys have the form layout/<layout name>_0, and values are the R.layout ids that also key
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here can therefore be passed straight back into
      // getDataBinder.
      sKeys.put("layout/activity_account_binding_info_layout_0", com.lanvonor.szxd.R.layout.activity_account_binding_info_layout);
      sKeys.put("layout/activity_authorization_login_layout_0", com.lanvonor.szxd.R.layout.activity_authorization_login_layout);
      sKeys.put("layout/activity_le_bo_0", com.lanvonor.szxd.R.layout.activity_le_bo);
      sKeys.put("layout/activity_my_card_voucher_0", com.lanvonor.szxd.R.layout.activity_my_card_voucher);
      sKeys.put("layout/activity_my_match_0", com.lanvonor.szxd.R.layout.activity_my_match);
      sKeys.put("layout/activity_offline_information_0", com.lanvonor.szxd.R.layout.activity_offline_information);
      sKeys.put("layout/activity_public_level_certificate_show_layout_0", com.lanvonor.szxd.R.layout.activity_public_level_certificate_show_layout);
      sKeys.put("layout/activity_webview_new_szxd_0", com.lanvonor.szxd.R.layout.activity_webview_new_szxd);
      sKeys.put("layout/dialog_advertisement_layout_0", com.lanvonor.szxd.R.layout.dialog_advertisement_layout);
      sKeys.put("layout/dialog_registration_payment_layout_0", com.lanvonor.szxd.R.layout.dialog_registration_payment_layout);
      sKeys.put("layout/dialog_video_horizontal_more_0", com.lanvonor.szxd.R.layout.dialog_video_horizontal_more);
      sKeys.put("layout/dialog_video_more_setting_0", com.lanvonor.szxd.R.layout.dialog_video_more_setting);
      sKeys.put("layout/dialog_video_related_suggestion_0", com.lanvonor.szxd.R.layout.dialog_video_related_suggestion);
      sKeys.put("layout/dialog_video_speed_0", com.lanvonor.szxd.R.layout.dialog_video_speed);
      sKeys.put("layout/dialog_warning_layout_0", com.lanvonor.szxd.R.layout.dialog_warning_layout);
      sKeys.put("layout/header_home_0", com.lanvonor.szxd.R.layout.header_home);
      sKeys.put("layout/include_login_header_layout_new_szxd_0", com.lanvonor.szxd.R.layout.include_login_header_layout_new_szxd);
      sKeys.put("layout/item_card_voucher_0", com.lanvonor.szxd.R.layout.item_card_voucher);
      sKeys.put("layout/item_search_src_0", com.lanvonor.szxd.R.layout.item_search_src);
      sKeys.put("layout/widget_marathon_certificate_query_layout_0", com.lanvonor.szxd.R.layout.widget_marathon_certificate_query_layout);
      sKeys.put("layout/widget_public_level_certificate_layout_0", com.lanvonor.szxd.R.layout.widget_public_level_certificate_layout);
    }
  }
}
