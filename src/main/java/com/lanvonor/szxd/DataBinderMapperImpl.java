package com.lanvonor.szxd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.databinding.ActivityAboutUsLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityAccountBindingInfoLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityAccountCancellationBindingImpl;
import com.lanvonor.szxd.databinding.ActivityAuthorizationLoginLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityBindingNewPhoneNumLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityCertificateQueryInputLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityCertificateQueryShowLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityCourseDetailBindingImpl;
import com.lanvonor.szxd.databinding.ActivityDataQueryLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityEditMailingAddressLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityEditNickNameLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityExhibitionCertificatePreviewLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityExhibitionRoomLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityLeBoBindingImpl;
import com.lanvonor.szxd.databinding.ActivityLoginLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMarathonCollegeLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityModifyPasswordAuthenticationLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityModifyPasswordLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMyCardVoucherBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMyMatchBindingImpl;
import com.lanvonor.szxd.databinding.ActivityMyMessageLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityOfflineInformationBindingImpl;
import com.lanvonor.szxd.databinding.ActivityOrganizationListBindingImpl;
import com.lanvonor.szxd.databinding.ActivityPersonalInformationLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityPublicAchievementShareCertificateBindingImpl;
import com.lanvonor.szxd.databinding.ActivityPublicLevelCertificateShowLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRaceOrderListBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRealNameCertificationBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRegistrationFormUploadLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRegistrationInfoInputLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRegistrationInfoLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityRegistrationStatusLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityScoreListLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityScoreScreenLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySearchResultBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySettingLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySettingNewPwdLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySlidingVerificationLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySmCompletionCertificateLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySmLightFirewoodLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityStartupAdBindingImpl;
import com.lanvonor.szxd.databinding.ActivitySzxdQuestionBindingImpl;
import com.lanvonor.szxd.databinding.ActivityTopicReleaseBindingImpl;
import com.lanvonor.szxd.databinding.ActivityVerificationCodeLoginLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ActivityVerificationLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ActivityWebviewNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.DialogAdvertisementLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogFragmentCouponTipsBindingImpl;
import com.lanvonor.szxd.databinding.DialogFragmentRaceByCouponBindingImpl;
import com.lanvonor.szxd.databinding.DialogGuideMarathonPlatfromBindingImpl;
import com.lanvonor.szxd.databinding.DialogHeadPortraitOrSexSelectLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogMarathonCollegeRegistrationLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogMineRaceScreenConditionLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogPublicLevelCertificateShopPreviewBindingImpl;
import com.lanvonor.szxd.databinding.DialogRegistrationPaymentLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoHorizontalMoreBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoMoreSettingBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoRelatedSuggestionBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoSpeedBindingImpl;
import com.lanvonor.szxd.databinding.DialogVideoSpeedClarityBindingImpl;
import com.lanvonor.szxd.databinding.DialogWarningLayoutBindingImpl;
import com.lanvonor.szxd.databinding.DialogWarningPopwindowLayoutBindingImpl;
import com.lanvonor.szxd.databinding.FooterHomeBindingImpl;
import com.lanvonor.szxd.databinding.FragmentDialogOfflineResultsRealNameBindingImpl;
import com.lanvonor.szxd.databinding.FragmentExhibitionCertificatePreviewLayoutBindingImpl;
import com.lanvonor.szxd.databinding.FragmentOfflineCalendarBindingImpl;
import com.lanvonor.szxd.databinding.FragmentOfflineSearchBindingImpl;
import com.lanvonor.szxd.databinding.FragmentScoreQueryLayoutBindingImpl;
import com.lanvonor.szxd.databinding.FragmentSmartSearchSrcBindingImpl;
import com.lanvonor.szxd.databinding.HeaderHomeBindingImpl;
import com.lanvonor.szxd.databinding.IncludeLoginHeaderLayoutNewSzxdBindingImpl;
import com.lanvonor.szxd.databinding.ItemCardVoucherBindingImpl;
import com.lanvonor.szxd.databinding.ItemHomeRecommendBigBindingImpl;
import com.lanvonor.szxd.databinding.ItemHomeRecommendSmallBindingImpl;
import com.lanvonor.szxd.databinding.ItemMessageLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ItemMineOrgListBindingImpl;
import com.lanvonor.szxd.databinding.ItemOfflineResultsBindingImpl;
import com.lanvonor.szxd.databinding.ItemPersonalFuncLayoutBindingImpl;
import com.lanvonor.szxd.databinding.ItemPublicAchievementShareCertificateBindingImpl;
import com.lanvonor.szxd.databinding.ItemPublicAchievementShareModelBindingImpl;
import com.lanvonor.szxd.databinding.ItemSearchSrcBindingImpl;
import com.lanvonor.szxd.databinding.WidgetMarathonCertificateQueryLayoutBindingImpl;
import com.lanvonor.szxd.databinding.WidgetPublicLevelCertificateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module. A layout is recognised in two
 * steps: the resource id is translated to a local number from 1 to 86, and that number selects the
 * binding class to build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 86 with no gaps and no repeats. The range check in getDataBinder
   * picks the switch from the number itself: 1 to 50 go to the first switch, 51 and above go to
   * createBindingIfInRange. Renumbering a constant can therefore move its case into the switch
   * that is never reached for it.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 3;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBINDINGNEWPHONENUMLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYBINDINGPHONENUMBERLAYOUTNEWSZXD = 6;

  private static final int LAYOUT_ACTIVITYBINDINGPHONENUMBERLOGINLAYOUTNEWSZXD = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATEQUERYINPUTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATEQUERYSHOWLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDATAQUERYLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYEDITMAILINGADDRESSLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYEDITNICKNAMELAYOUT = 13;

  private static final int LAYOUT_ACTIVITYEXHIBITIONCERTIFICATEPREVIEWLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYEXHIBITIONROOMLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYINPUTVERIFICATIONCODELOGINLAYOUTNEWSZXD = 16;

  private static final int LAYOUT_ACTIVITYLEBO = 17;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUTNEWSZXD = 18;

  private static final int LAYOUT_ACTIVITYMARATHONCOLLEGELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDAUTHENTICATIONLAYOUTNEWSZXD = 20;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUTNEWSZXD = 21;

  private static final int LAYOUT_ACTIVITYMYCARDVOUCHER = 22;

  private static final int LAYOUT_ACTIVITYMYMATCH = 23;

  private static final int LAYOUT_ACTIVITYMYMESSAGELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYOFFLINEINFORMATION = 25;

  private static final int LAYOUT_ACTIVITYORGANIZATIONLIST = 26;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYPUBLICACHIEVEMENTSHARECERTIFICATE = 28;

  private static final int LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYRACEORDERLIST = 30;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYREGISTRATIONFORMUPLOADLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFOINPUTLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFOLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSTATUSLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYSCORELISTLAYOUT = 36;

  private static final int LAYOUT_ACTIVITYSCORESCREENLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 38;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYSETTINGNEWPWDLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYSLIDINGVERIFICATIONLAYOUT = 41;

  private static final int LAYOUT_ACTIVITYSMCOMPLETIONCERTIFICATELAYOUT = 42;

  private static final int LAYOUT_ACTIVITYSMLIGHTFIREWOODLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYSTARTUPAD = 44;

  private static final int LAYOUT_ACTIVITYSZXDQUESTION = 45;

  private static final int LAYOUT_ACTIVITYTOPICRELEASE = 46;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODELOGINLAYOUTNEWSZXD = 47;

  private static final int LAYOUT_ACTIVITYVERIFICATIONLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYWEBVIEWNEWSZXD = 49;

  /**
   * This is the last number handled by the first switch. The range check sends only numbers above
   * 50 to the second switch, so a layout at 50 must keep its case here.
   */
  private static final int LAYOUT_DIALOGADVERTISEMENTLAYOUT = 50;

  /**
   * This is the first number handled in createBindingIfInRange. (51 - 1) / 50 = 1, so the range
   * check sends it to the second switch.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOUPONTIPS = 51;

  private static final int LAYOUT_DIALOGFRAGMENTRACEBYCOUPON = 52;

  private static final int LAYOUT_DIALOGGUIDEMARATHONPLATFROM = 53;

  private static final int LAYOUT_DIALOGHEADPORTRAITORSEXSELECTLAYOUT = 54;

  private static final int LAYOUT_DIALOGMARATHONCOLLEGEREGISTRATIONLAYOUT = 55;

  private static final int LAYOUT_DIALOGMINERACESCREENCONDITIONLAYOUT = 56;

  private static final int LAYOUT_DIALOGPUBLICLEVELCERTIFICATESHOPPREVIEW = 57;

  private static final int LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT = 58;

  private static final int LAYOUT_DIALOGVIDEOHORIZONTALMORE = 59;

  private static final int LAYOUT_DIALOGVIDEOMORESETTING = 60;

  private static final int LAYOUT_DIALOGVIDEORELATEDSUGGESTION = 61;

  private static final int LAYOUT_DIALOGVIDEOSPEED = 62;

  private static final int LAYOUT_DIALOGVIDEOSPEEDCLARITY = 63;

  private static final int LAYOUT_DIALOGWARNINGLAYOUT = 64;

  private static final int LAYOUT_DIALOGWARNINGPOPWINDOWLAYOUT = 65;

  private static final int LAYOUT_FOOTERHOME = 66;

  private static final int LAYOUT_FRAGMENTDIALOGOFFLINERESULTSREALNAME = 67;

  private static final int LAYOUT_FRAGMENTEXHIBITIONCERTIFICATEPREVIEWLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTOFFLINECALENDAR = 69;

  private static final int LAYOUT_FRAGMENTOFFLINESEARCH = 70;

  private static final int LAYOUT_FRAGMENTSCOREQUERYLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTSMARTSEARCHSRC = 72;

  private static final int LAYOUT_HEADERHOME = 73;

  private static final int LAYOUT_INCLUDELOGINHEADERLAYOUTNEWSZXD = 74;

  private static final int LAYOUT_ITEMCARDVOUCHER = 75;

  private static final int LAYOUT_ITEMHOMERECOMMENDBIG = 76;

  private static final int LAYOUT_ITEMHOMERECOMMENDSMALL = 77;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 78;

  private static final int LAYOUT_ITEMMINEORGLIST = 79;

  private static final int LAYOUT_ITEMOFFLINERESULTS = 80;

  private static final int LAYOUT_ITEMPERSONALFUNCLAYOUT = 81;

  private static final int LAYOUT_ITEMPUBLICACHIEVEMENTSHARECERTIFICATE = 82;

  private static final int LAYOUT_ITEMPUBLICACHIEVEMENTSHAREMODEL = 83;

  private static final int LAYOUT_ITEMSEARCHSRC = 84;

  private static final int LAYOUT_WIDGETMARATHONCERTIFICATEQUERYLAYOUT = 85;

  private static final int LAYOUT_WIDGETPUBLICLEVELCERTIFICATELAYOUT = 86;

  /**
   * Holds one entry per LAYOUT_ constant, which is why the initial capacity is 86.
   * SparseIntArray.get returns 0 for a key that was never put, so local numbers must start at 1
   * for 0 to mean "not from this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put links a generated R.layout id to its local number. Adding a layout needs all of the
    // following, or that layout is never bound: a constant, a put here, a case in the switch that
    // matches its number, and a tag string that matches its layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding_info_layout, LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_login_layout, LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_new_phone_num_layout, LAYOUT_ACTIVITYBINDINGNEWPHONENUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone_number_layout_new_szxd, LAYOUT_ACTIVITYBINDINGPHONENUMBERLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone_number_login_layout_new_szxd, LAYOUT_ACTIVITYBINDINGPHONENUMBERLOGINLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_query_input_layout, LAYOUT_ACTIVITYCERTIFICATEQUERYINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_query_show_layout, LAYOUT_ACTIVITYCERTIFICATEQUERYSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_query_layout, LAYOUT_ACTIVITYDATAQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mailing_address_layout, LAYOUT_ACTIVITYEDITMAILINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name_layout, LAYOUT_ACTIVITYEDITNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_certificate_preview_layout, LAYOUT_ACTIVITYEXHIBITIONCERTIFICATEPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_room_layout, LAYOUT_ACTIVITYEXHIBITIONROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verification_code_login_layout_new_szxd, LAYOUT_ACTIVITYINPUTVERIFICATIONCODELOGINLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_le_bo, LAYOUT_ACTIVITYLEBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout_new_szxd, LAYOUT_ACTIVITYLOGINLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marathon_college_layout, LAYOUT_ACTIVITYMARATHONCOLLEGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_authentication_layout_new_szxd, LAYOUT_ACTIVITYMODIFYPASSWORDAUTHENTICATIONLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_layout_new_szxd, LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card_voucher, LAYOUT_ACTIVITYMYCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_match, LAYOUT_ACTIVITYMYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message_layout, LAYOUT_ACTIVITYMYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_information, LAYOUT_ACTIVITYOFFLINEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_list, LAYOUT_ACTIVITYORGANIZATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information_layout, LAYOUT_ACTIVITYPERSONALINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_achievement_share_certificate, LAYOUT_ACTIVITYPUBLICACHIEVEMENTSHARECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_level_certificate_show_layout, LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_race_order_list, LAYOUT_ACTIVITYRACEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_form_upload_layout, LAYOUT_ACTIVITYREGISTRATIONFORMUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info_input_layout, LAYOUT_ACTIVITYREGISTRATIONINFOINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info_layout, LAYOUT_ACTIVITYREGISTRATIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_status_layout, LAYOUT_ACTIVITYREGISTRATIONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_list_layout, LAYOUT_ACTIVITYSCORELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_screen_layout, LAYOUT_ACTIVITYSCORESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_new_pwd_layout, LAYOUT_ACTIVITYSETTINGNEWPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sliding_verification_layout, LAYOUT_ACTIVITYSLIDINGVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sm_completion_certificate_layout, LAYOUT_ACTIVITYSMCOMPLETIONCERTIFICATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sm_light_firewood_layout, LAYOUT_ACTIVITYSMLIGHTFIREWOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup_ad, LAYOUT_ACTIVITYSTARTUPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_szxd_question, LAYOUT_ACTIVITYSZXDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_release, LAYOUT_ACTIVITYTOPICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code_login_layout_new_szxd, LAYOUT_ACTIVITYVERIFICATIONCODELOGINLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_layout, LAYOUT_ACTIVITYVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_new_szxd, LAYOUT_ACTIVITYWEBVIEWNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertisement_layout, LAYOUT_DIALOGADVERTISEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_coupon_tips, LAYOUT_DIALOGFRAGMENTCOUPONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_race_by_coupon, LAYOUT_DIALOGFRAGMENTRACEBYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_marathon_platfrom, LAYOUT_DIALOGGUIDEMARATHONPLATFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_head_portrait_or_sex_select_layout, LAYOUT_DIALOGHEADPORTRAITORSEXSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marathon_college_registration_layout, LAYOUT_DIALOGMARATHONCOLLEGEREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_race_screen_condition_layout, LAYOUT_DIALOGMINERACESCREENCONDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_public_level_certificate_shop_preview, LAYOUT_DIALOGPUBLICLEVELCERTIFICATESHOPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_payment_layout, LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_horizontal_more, LAYOUT_DIALOGVIDEOHORIZONTALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more_setting, LAYOUT_DIALOGVIDEOMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_related_suggestion, LAYOUT_DIALOGVIDEORELATEDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_speed, LAYOUT_DIALOGVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_speed_clarity, LAYOUT_DIALOGVIDEOSPEEDCLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_layout, LAYOUT_DIALOGWARNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_popwindow_layout, LAYOUT_DIALOGWARNINGPOPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_home, LAYOUT_FOOTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_offline_results_real_name, LAYOUT_FRAGMENTDIALOGOFFLINERESULTSREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibition_certificate_preview_layout, LAYOUT_FRAGMENTEXHIBITIONCERTIFICATEPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_calendar, LAYOUT_FRAGMENTOFFLINECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_search, LAYOUT_FRAGMENTOFFLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_query_layout, LAYOUT_FRAGMENTSCOREQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_search_src, LAYOUT_FRAGMENTSMARTSEARCHSRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_header_layout_new_szxd, LAYOUT_INCLUDELOGINHEADERLAYOUTNEWSZXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_voucher, LAYOUT_ITEMCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_big, LAYOUT_ITEMHOMERECOMMENDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_small, LAYOUT_ITEMHOMERECOMMENDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_org_list, LAYOUT_ITEMMINEORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_results, LAYOUT_ITEMOFFLINERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_func_layout, LAYOUT_ITEMPERSONALFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_achievement_share_certificate, LAYOUT_ITEMPUBLICACHIEVEMENTSHARECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_achievement_share_model, LAYOUT_ITEMPUBLICACHIEVEMENTSHAREMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_src, LAYOUT_ITEMSEARCHSRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_marathon_certificate_query_layout, LAYOUT_WIDGETMARATHONCERTIFICATEQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_public_level_certificate_layout, LAYOUT_WIDGETPUBLICLEVELCERTIFICATELAYOUT);
  }

  /**
   * Also returns the mappers of the two libraries whose layouts use data binding. Their layouts
   * are resolved there, so this class returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, so another mapper can handle it. Throws when the layout is known
   * but its root view has no tag or the wrong tag. A null view causes a NullPointerException at
   * getTag once the layout id is recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout id is not in the table. No view tag is read in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check is the only guard on the table lookup. Every stored value is at least 1.
    if(localizedLayoutId > 0) {
      // Each root view carries a tag of the form "layout/<layout name>_0". The tag confirms that
      // the view was inflated from the layout the caller named.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a caller error, not as "no
      // binding". That is why this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 50 either returns a binding or throws, so control reaches the range
      // check below only for numbers 51 to 86.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
          // The literal goes on the left of equals, so a tag that is not a String, or any other
          // text, gives false and leads to the throw. It never gives a ClassCastException.
          if ("layout/activity_about_us_layout_0".equals(tag)) {
            return new ActivityAboutUsLayoutBindingImpl(bindingComponent, view);
          }
          // The message repeats the tag that was received, so a mismatch between layout name and
          // view can be traced from the log.
          throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBINDINGINFOLAYOUT: {
          if ("layout/activity_account_binding_info_layout_0".equals(tag)) {
            return new ActivityAccountBindingInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_binding_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATIONLOGINLAYOUT: {
          if ("layout/activity_authorization_login_layout_0".equals(tag)) {
            return new ActivityAuthorizationLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGNEWPHONENUMLAYOUT: {
          if ("layout/activity_binding_new_phone_num_layout_0".equals(tag)) {
            return new ActivityBindingNewPhoneNumLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_new_phone_num_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONENUMBERLAYOUTNEWSZXD: {
          if ("layout/activity_binding_phone_number_layout_new_szxd_0".equals(tag)) {
            return new ActivityBindingPhoneNumberLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone_number_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONENUMBERLOGINLAYOUTNEWSZXD: {
          if ("layout/activity_binding_phone_number_login_layout_new_szxd_0".equals(tag)) {
            return new ActivityBindingPhoneNumberLoginLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone_number_login_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEQUERYINPUTLAYOUT: {
          if ("layout/activity_certificate_query_input_layout_0".equals(tag)) {
            return new ActivityCertificateQueryInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_query_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEQUERYSHOWLAYOUT: {
          if ("layout/activity_certificate_query_show_layout_0".equals(tag)) {
            return new ActivityCertificateQueryShowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_query_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAQUERYLAYOUT: {
          if ("layout/activity_data_query_layout_0".equals(tag)) {
            return new ActivityDataQueryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_query_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMAILINGADDRESSLAYOUT: {
          if ("layout/activity_edit_mailing_address_layout_0".equals(tag)) {
            return new ActivityEditMailingAddressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_mailing_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAMELAYOUT: {
          if ("layout/activity_edit_nick_name_layout_0".equals(tag)) {
            return new ActivityEditNickNameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONCERTIFICATEPREVIEWLAYOUT: {
          if ("layout/activity_exhibition_certificate_preview_layout_0".equals(tag)) {
            return new ActivityExhibitionCertificatePreviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_certificate_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONROOMLAYOUT: {
          if ("layout/activity_exhibition_room_layout_0".equals(tag)) {
            return new ActivityExhibitionRoomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFICATIONCODELOGINLAYOUTNEWSZXD: {
          if ("layout/activity_input_verification_code_login_layout_new_szxd_0".equals(tag)) {
            return new ActivityInputVerificationCodeLoginLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verification_code_login_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEBO: {
          if ("layout/activity_le_bo_0".equals(tag)) {
            return new ActivityLeBoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_le_bo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUTNEWSZXD: {
          if ("layout/activity_login_layout_new_szxd_0".equals(tag)) {
            return new ActivityLoginLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARATHONCOLLEGELAYOUT: {
          if ("layout/activity_marathon_college_layout_0".equals(tag)) {
            return new ActivityMarathonCollegeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_marathon_college_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORDAUTHENTICATIONLAYOUTNEWSZXD: {
          if ("layout/activity_modify_password_authentication_layout_new_szxd_0".equals(tag)) {
            return new ActivityModifyPasswordAuthenticationLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password_authentication_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUTNEWSZXD: {
          if ("layout/activity_modify_password_layout_new_szxd_0".equals(tag)) {
            return new ActivityModifyPasswordLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password_layout_new_szxd is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYMYMESSAGELAYOUT: {
          if ("layout/activity_my_message_layout_0".equals(tag)) {
            return new ActivityMyMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEINFORMATION: {
          if ("layout/activity_offline_information_0".equals(tag)) {
            return new ActivityOfflineInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONLIST: {
          if ("layout/activity_organization_list_0".equals(tag)) {
            return new ActivityOrganizationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONLAYOUT: {
          if ("layout/activity_personal_information_layout_0".equals(tag)) {
            return new ActivityPersonalInformationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICACHIEVEMENTSHARECERTIFICATE: {
          if ("layout/activity_public_achievement_share_certificate_0".equals(tag)) {
            return new ActivityPublicAchievementShareCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_achievement_share_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICLEVELCERTIFICATESHOWLAYOUT: {
          if ("layout/activity_public_level_certificate_show_layout_0".equals(tag)) {
            return new ActivityPublicLevelCertificateShowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_level_certificate_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRACEORDERLIST: {
          if ("layout/activity_race_order_list_0".equals(tag)) {
            return new ActivityRaceOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_race_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMECERTIFICATION: {
          if ("layout/activity_real_name_certification_0".equals(tag)) {
            return new ActivityRealNameCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONFORMUPLOADLAYOUT: {
          if ("layout/activity_registration_form_upload_layout_0".equals(tag)) {
            return new ActivityRegistrationFormUploadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_form_upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONINFOINPUTLAYOUT: {
          if ("layout/activity_registration_info_input_layout_0".equals(tag)) {
            return new ActivityRegistrationInfoInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_info_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONINFOLAYOUT: {
          if ("layout/activity_registration_info_layout_0".equals(tag)) {
            return new ActivityRegistrationInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONSTATUSLAYOUT: {
          if ("layout/activity_registration_status_layout_0".equals(tag)) {
            return new ActivityRegistrationStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORELISTLAYOUT: {
          if ("layout/activity_score_list_layout_0".equals(tag)) {
            return new ActivityScoreListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORESCREENLAYOUT: {
          if ("layout/activity_score_screen_layout_0".equals(tag)) {
            return new ActivityScoreScreenLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNEWPWDLAYOUT: {
          if ("layout/activity_setting_new_pwd_layout_0".equals(tag)) {
            return new ActivitySettingNewPwdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_new_pwd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDINGVERIFICATIONLAYOUT: {
          if ("layout/activity_sliding_verification_layout_0".equals(tag)) {
            return new ActivitySlidingVerificationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sliding_verification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMCOMPLETIONCERTIFICATELAYOUT: {
          if ("layout/activity_sm_completion_certificate_layout_0".equals(tag)) {
            return new ActivitySmCompletionCertificateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sm_completion_certificate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMLIGHTFIREWOODLAYOUT: {
          if ("layout/activity_sm_light_firewood_layout_0".equals(tag)) {
            return new ActivitySmLightFirewoodLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sm_light_firewood_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUPAD: {
          if ("layout/activity_startup_ad_0".equals(tag)) {
            return new ActivityStartupAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_startup_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZXDQUESTION: {
          if ("layout/activity_szxd_question_0".equals(tag)) {
            return new ActivitySzxdQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_szxd_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICRELEASE: {
          if ("layout/activity_topic_release_0".equals(tag)) {
            return new ActivityTopicReleaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODELOGINLAYOUTNEWSZXD: {
          if ("layout/activity_verification_code_login_layout_new_szxd_0".equals(tag)) {
            return new ActivityVerificationCodeLoginLayoutNewSzxdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_login_layout_new_szxd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONLAYOUT: {
          if ("layout/activity_verification_layout_0".equals(tag)) {
            return new ActivityVerificationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_layout is invalid. Received: " + tag);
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
        // The tag is passed on so that the second switch does not read it from the view again. For
        // numbers from 51 to 86 that switch always returns or throws.
        return createBindingIfInRange(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts outside this module. It is also reached for any local number above 100,
    // which neither switch handles.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout whose first view has
   * no tag, this throws. In every other case it returns null, because no layout here is mapped for
   * more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Second half of the tag dispatch, for local numbers 51 to 86. The caller has already read the
   * tag and confirmed it is not null. Numbers without a case here return null rather than
   * throwing.
   */
  public final ViewDataBinding createBindingIfInRange(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // These cases follow the same order as the constants, starting from 51. A case placed here for
    // a number of 50 or less is never reached through getDataBinder.
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGFRAGMENTCOUPONTIPS: {
        // Same tag rule as the first switch: the exact string "layout/<name>_0" is required. Any
        // other value, including a non-String tag, falls through to the throw.
        if ("layout/dialog_fragment_coupon_tips_0".equals(tag)) {
          return new DialogFragmentCouponTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_coupon_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRACEBYCOUPON: {
        if ("layout/dialog_fragment_race_by_coupon_0".equals(tag)) {
          return new DialogFragmentRaceByCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_race_by_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDEMARATHONPLATFROM: {
        if ("layout/dialog_guide_marathon_platfrom_0".equals(tag)) {
          return new DialogGuideMarathonPlatfromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_marathon_platfrom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEADPORTRAITORSEXSELECTLAYOUT: {
        if ("layout/dialog_head_portrait_or_sex_select_layout_0".equals(tag)) {
          return new DialogHeadPortraitOrSexSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_portrait_or_sex_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARATHONCOLLEGEREGISTRATIONLAYOUT: {
        if ("layout/dialog_marathon_college_registration_layout_0".equals(tag)) {
          return new DialogMarathonCollegeRegistrationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marathon_college_registration_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINERACESCREENCONDITIONLAYOUT: {
        if ("layout/dialog_mine_race_screen_condition_layout_0".equals(tag)) {
          return new DialogMineRaceScreenConditionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_race_screen_condition_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLICLEVELCERTIFICATESHOPPREVIEW: {
        if ("layout/dialog_public_level_certificate_shop_preview_0".equals(tag)) {
          return new DialogPublicLevelCertificateShopPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_level_certificate_shop_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTRATIONPAYMENTLAYOUT: {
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
      case  LAYOUT_DIALOGVIDEOSPEEDCLARITY: {
        if ("layout/dialog_video_speed_clarity_0".equals(tag)) {
          return new DialogVideoSpeedClarityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed_clarity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNINGLAYOUT: {
        if ("layout/dialog_warning_layout_0".equals(tag)) {
          return new DialogWarningLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNINGPOPWINDOWLAYOUT: {
        if ("layout/dialog_warning_popwindow_layout_0".equals(tag)) {
          return new DialogWarningPopwindowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning_popwindow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERHOME: {
        if ("layout/footer_home_0".equals(tag)) {
          return new FooterHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGOFFLINERESULTSREALNAME: {
        if ("layout/fragment_dialog_offline_results_real_name_0".equals(tag)) {
          return new FragmentDialogOfflineResultsRealNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_offline_results_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXHIBITIONCERTIFICATEPREVIEWLAYOUT: {
        if ("layout/fragment_exhibition_certificate_preview_layout_0".equals(tag)) {
          return new FragmentExhibitionCertificatePreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibition_certificate_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINECALENDAR: {
        if ("layout/fragment_offline_calendar_0".equals(tag)) {
          return new FragmentOfflineCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINESEARCH: {
        if ("layout/fragment_offline_search_0".equals(tag)) {
          return new FragmentOfflineSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREQUERYLAYOUT: {
        if ("layout/fragment_score_query_layout_0".equals(tag)) {
          return new FragmentScoreQueryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_query_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTSEARCHSRC: {
        if ("layout/fragment_smart_search_src_0".equals(tag)) {
          return new FragmentSmartSearchSrcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_search_src is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMHOMERECOMMENDBIG: {
        if ("layout/item_home_recommend_big_0".equals(tag)) {
          return new ItemHomeRecommendBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDSMALL: {
        if ("layout/item_home_recommend_small_0".equals(tag)) {
          return new ItemHomeRecommendSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELAYOUT: {
        if ("layout/item_message_layout_0".equals(tag)) {
          return new ItemMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEORGLIST: {
        if ("layout/item_mine_org_list_0".equals(tag)) {
          return new ItemMineOrgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_org_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINERESULTS: {
        if ("layout/item_offline_results_0".equals(tag)) {
          return new ItemOfflineResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFUNCLAYOUT: {
        if ("layout/item_personal_func_layout_0".equals(tag)) {
          return new ItemPersonalFuncLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_func_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICACHIEVEMENTSHARECERTIFICATE: {
        if ("layout/item_public_achievement_share_certificate_0".equals(tag)) {
          return new ItemPublicAchievementShareCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_public_achievement_share_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICACHIEVEMENTSHAREMODEL: {
        if ("layout/item_public_achievement_share_model_0".equals(tag)) {
          return new ItemPublicAchievementShareModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_public_achievement_share_model is invalid. Received: " + tag);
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
    // Only reached when the number has no case in this switch, for example when the method is
    // called directly with a number of 50 or less.
    return null;
  }
}
