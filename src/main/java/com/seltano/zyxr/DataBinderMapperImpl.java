/*
 * Maps layout ids and view tags to the binding classes that wrap inflated views, as an
 * implementation of the androidx DataBinderMapper contract. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag against the single "layout/<name>_0" string expected for that layout, and only
 * then builds the matching BindingImpl. getLayoutId runs the path the other way, turning a tag
 * string back into a layout id through InnerLayoutIdLookup. The tables are static, filled once in
 * static initializers and only read afterwards, so the constants, both maps and the switch must
 * change together whenever a layout is added, renamed or removed.
 */
package com.seltano.zyxr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltano.zyxr.databinding.ActivityAboutBindingImpl;
import com.seltano.zyxr.databinding.ActivityAccreditedInstitutionBindingImpl;
import com.seltano.zyxr.databinding.ActivityApplyLiveBindingImpl;
import com.seltano.zyxr.databinding.ActivityAskQuestionsBindingImpl;
import com.seltano.zyxr.databinding.ActivityChannelMoreBindingImpl;
import com.seltano.zyxr.databinding.ActivityChooseDpBindingImpl;
import com.seltano.zyxr.databinding.ActivityCityLifeDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityCitylifeBindingImpl;
import com.seltano.zyxr.databinding.ActivityCodeLoginBindingImpl;
import com.seltano.zyxr.databinding.ActivityColumnBindingImpl;
import com.seltano.zyxr.databinding.ActivityColumnXdsactivityBindingImpl;
import com.seltano.zyxr.databinding.ActivityCommentBindingImpl;
import com.seltano.zyxr.databinding.ActivityCountryDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityCouponBindingImpl;
import com.seltano.zyxr.databinding.ActivityCouponCodeBindingImpl;
import com.seltano.zyxr.databinding.ActivityCouponDetailsBindingImpl;
import com.seltano.zyxr.databinding.ActivityCunNewsBindingImpl;
import com.seltano.zyxr.databinding.ActivityEnterpriseBindingImpl;
import com.seltano.zyxr.databinding.ActivityFeedbackBindingImpl;
import com.seltano.zyxr.databinding.ActivityFoodStampsBindingImpl;
import com.seltano.zyxr.databinding.ActivityForgetPassword2BindingImpl;
import com.seltano.zyxr.databinding.ActivityForgetPasswordBindingImpl;
import com.seltano.zyxr.databinding.ActivityGovernmentBindingImpl;
import com.seltano.zyxr.databinding.ActivityHotPeopleListBindingImpl;
import com.seltano.zyxr.databinding.ActivityHuoDongBindingImpl;
import com.seltano.zyxr.databinding.ActivityHuoDongDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityImgColumnBindingImpl;
import com.seltano.zyxr.databinding.ActivityIntegralRulesBindingImpl;
import com.seltano.zyxr.databinding.ActivityInvitationBindingImpl;
import com.seltano.zyxr.databinding.ActivityLeLinkBindingImpl;
import com.seltano.zyxr.databinding.ActivityLifeCircleDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityLifeVideoPlayBindingImpl;
import com.seltano.zyxr.databinding.ActivityLiveBindingImpl;
import com.seltano.zyxr.databinding.ActivityLiveListBindingImpl;
import com.seltano.zyxr.databinding.ActivityLiveLookBackBindingImpl;
import com.seltano.zyxr.databinding.ActivityLivePlayBindingImpl;
import com.seltano.zyxr.databinding.ActivityLiveVideoBindingImpl;
import com.seltano.zyxr.databinding.ActivityLoginBindingImpl;
import com.seltano.zyxr.databinding.ActivityMainBindingImpl;
import com.seltano.zyxr.databinding.ActivityMoreLiveBindingImpl;
import com.seltano.zyxr.databinding.ActivityMoreMediaBindingImpl;
import com.seltano.zyxr.databinding.ActivityMoreServiceBindingImpl;
import com.seltano.zyxr.databinding.ActivityMovieBindingImpl;
import com.seltano.zyxr.databinding.ActivityMusicListBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyBigphotoBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyCollectBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyCouponsBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyFansBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyFollowsBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyLikeBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyLiveListBindingImpl;
import com.seltano.zyxr.databinding.ActivityMyPhotoListBindingImpl;
import com.seltano.zyxr.databinding.ActivityNewsBindingImpl;
import com.seltano.zyxr.databinding.ActivityNewsColumBindingImpl;
import com.seltano.zyxr.databinding.ActivityOfficialPeopleDetailsBindingImpl;
import com.seltano.zyxr.databinding.ActivityOnDemandBindingImpl;
import com.seltano.zyxr.databinding.ActivityOrganBindingImpl;
import com.seltano.zyxr.databinding.ActivityOutherBindingImpl;
import com.seltano.zyxr.databinding.ActivityPaperListBindingImpl;
import com.seltano.zyxr.databinding.ActivityPeopleQueryBindingImpl;
import com.seltano.zyxr.databinding.ActivityPerfectBindingImpl;
import com.seltano.zyxr.databinding.ActivityProsperityBindingImpl;
import com.seltano.zyxr.databinding.ActivityPublicBlogBindingImpl;
import com.seltano.zyxr.databinding.ActivityPublishCircleBindingImpl;
import com.seltano.zyxr.databinding.ActivityPushCityLifeBindingImpl;
import com.seltano.zyxr.databinding.ActivityPushLiveBindingImpl;
import com.seltano.zyxr.databinding.ActivityQuestionsBindingImpl;
import com.seltano.zyxr.databinding.ActivityRadioPlayBindingImpl;
import com.seltano.zyxr.databinding.ActivityRankingBindingImpl;
import com.seltano.zyxr.databinding.ActivityRealNameConfirmBindingImpl;
import com.seltano.zyxr.databinding.ActivityRegisterBindingImpl;
import com.seltano.zyxr.databinding.ActivityRegisterVolunteersBindingImpl;
import com.seltano.zyxr.databinding.ActivityRejectedBindingImpl;
import com.seltano.zyxr.databinding.ActivityReviewBindingImpl;
import com.seltano.zyxr.databinding.ActivitySearchBindingImpl;
import com.seltano.zyxr.databinding.ActivitySetupBindingImpl;
import com.seltano.zyxr.databinding.ActivityShoppingMallBindingImpl;
import com.seltano.zyxr.databinding.ActivityShortVideoPlayBindingImpl;
import com.seltano.zyxr.databinding.ActivitySmallVideoBindingImpl;
import com.seltano.zyxr.databinding.ActivitySpeakBindingImpl;
import com.seltano.zyxr.databinding.ActivitySpecialBindingImpl;
import com.seltano.zyxr.databinding.ActivitySubscribeListBindingImpl;
import com.seltano.zyxr.databinding.ActivitySuggestionDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityTaskCenterBindingImpl;
import com.seltano.zyxr.databinding.ActivityThreeCheckPhoneBindingImpl;
import com.seltano.zyxr.databinding.ActivityTimeShiftBindingImpl;
import com.seltano.zyxr.databinding.ActivityTravelFoodBindingImpl;
import com.seltano.zyxr.databinding.ActivityTvPlayBindingImpl;
import com.seltano.zyxr.databinding.ActivityTvseriesBindingImpl;
import com.seltano.zyxr.databinding.ActivityUserAgreementBindingImpl;
import com.seltano.zyxr.databinding.ActivityUserInfoBindingImpl;
import com.seltano.zyxr.databinding.ActivityVideoDetailBindingImpl;
import com.seltano.zyxr.databinding.ActivityVideoListBindingImpl;
import com.seltano.zyxr.databinding.ActivityVideoWebViewBindingImpl;
import com.seltano.zyxr.databinding.ActivityVillageNewsBindingImpl;
import com.seltano.zyxr.databinding.ActivityVillagesAndTownsBindingImpl;
import com.seltano.zyxr.databinding.ActivityVoteBindingImpl;
import com.seltano.zyxr.databinding.ActivityWebViewBindingImpl;
import com.seltano.zyxr.databinding.ActivityWebshopBindingImpl;
import com.seltano.zyxr.databinding.ActivityWonderfulCityBindingImpl;
import com.seltano.zyxr.databinding.ActivityZtDetailBindingImpl;
import com.seltano.zyxr.databinding.FragmentBannerBindingImpl;
import com.seltano.zyxr.databinding.FragmentBusinessBindingImpl;
import com.seltano.zyxr.databinding.FragmentCityLifeBindingImpl;
import com.seltano.zyxr.databinding.FragmentCountryBindingImpl;
import com.seltano.zyxr.databinding.FragmentCountyBindingImpl;
import com.seltano.zyxr.databinding.FragmentCountyOtherBindingImpl;
import com.seltano.zyxr.databinding.FragmentDepartmentBindingImpl;
import com.seltano.zyxr.databinding.FragmentFoodBindingImpl;
import com.seltano.zyxr.databinding.FragmentGovernmentBindingImpl;
import com.seltano.zyxr.databinding.FragmentHomeBindingImpl;
import com.seltano.zyxr.databinding.FragmentIndexBindingImpl;
import com.seltano.zyxr.databinding.FragmentMediaBindingImpl;
import com.seltano.zyxr.databinding.FragmentMovieBindingImpl;
import com.seltano.zyxr.databinding.FragmentMusicBindingImpl;
import com.seltano.zyxr.databinding.FragmentMusicOperaBindingImpl;
import com.seltano.zyxr.databinding.FragmentMyBindingImpl;
import com.seltano.zyxr.databinding.FragmentNetMediaBindingImpl;
import com.seltano.zyxr.databinding.FragmentNewBindingImpl;
import com.seltano.zyxr.databinding.FragmentNewImgBindingImpl;
import com.seltano.zyxr.databinding.FragmentNoticeBindingImpl;
import com.seltano.zyxr.databinding.FragmentOfficialPeopleBindingImpl;
import com.seltano.zyxr.databinding.FragmentPolicyBindingImpl;
import com.seltano.zyxr.databinding.FragmentServiceBindingImpl;
import com.seltano.zyxr.databinding.FragmentShortVideoBindingImpl;
import com.seltano.zyxr.databinding.FragmentSuggestioneBindingImpl;
import com.seltano.zyxr.databinding.FragmentTownshipBindingImpl;
import com.seltano.zyxr.databinding.FragmentTownshipGovernmentBindingImpl;
import com.seltano.zyxr.databinding.FragmentTvBindingImpl;
import com.seltano.zyxr.databinding.FragmentVoteBindingImpl;
import com.seltano.zyxr.databinding.FragmentVoteRankingBindingImpl;
import com.seltano.zyxr.databinding.FragmentVoteRulesBindingImpl;
import com.seltano.zyxr.databinding.FragmentWorkTelBindingImpl;
import com.seltano.zyxr.databinding.HomeTopIncoldBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleBarBackBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleBarTextBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleRightBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleShareBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleThemeBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleWebBindingImpl;
import com.seltano.zyxr.databinding.LayoutTitleWriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parallel structures define which layouts are handled: the LAYOUT_* constants, the
 * layout-id-to-constant map, the tag-to-layout-id map in InnerLayoutIdLookup, and one case per
 * constant in the single-view getDataBinder. When they disagree, each gap fails in its own way.
 * With no map entry, getDataBinder returns null. With no case, control also falls through to null.
 * With a mismatched tag literal, it throws IllegalArgumentException. The class has no instance
 * fields, so one instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 rather than 0 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key
   * it does not hold, and getDataBinder treats only results above 0 as its own layouts. A constant
   * equal to 0 would make its layout indistinguishable from an unknown one, so it would always
   * resolve to null. Beyond that, the numbers only need to be distinct and positive. The switch
   * matches them by value, so their order carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCREDITEDINSTITUTION = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLIVE = 3;

  private static final int LAYOUT_ACTIVITYASKQUESTIONS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELMORE = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEDP = 6;

  private static final int LAYOUT_ACTIVITYCITYLIFEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCITYLIFE = 8;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 9;

  private static final int LAYOUT_ACTIVITYCOLUMN = 10;

  private static final int LAYOUT_ACTIVITYCOLUMNXDSACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOUNTRYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYCOUPONCODE = 15;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILS = 16;

  private static final int LAYOUT_ACTIVITYCUNNEWS = 17;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFOODSTAMPS = 20;

  /**
   * LAYOUT_ACTIVITYFORGETPASSWORD (21) and LAYOUT_ACTIVITYFORGETPASSWORD2 (22) belong to two
   * separate layouts, activity_forget_password and activity_forget_password2, and each has its own
   * tag literal and binding class. Giving both the same number would make the switch unable to
   * tell them apart. Java rejects duplicate case labels, so the class would not compile at all.
   */
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD2 = 22;

  private static final int LAYOUT_ACTIVITYGOVERNMENT = 23;

  private static final int LAYOUT_ACTIVITYHOTPEOPLELIST = 24;

  private static final int LAYOUT_ACTIVITYHUODONG = 25;

  private static final int LAYOUT_ACTIVITYHUODONGDETAIL = 26;

  private static final int LAYOUT_ACTIVITYIMGCOLUMN = 27;

  private static final int LAYOUT_ACTIVITYINTEGRALRULES = 28;

  private static final int LAYOUT_ACTIVITYINVITATION = 29;

  private static final int LAYOUT_ACTIVITYLELINK = 30;

  private static final int LAYOUT_ACTIVITYLIFECIRCLEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYLIFEVIDEOPLAY = 32;

  private static final int LAYOUT_ACTIVITYLIVE = 33;

  private static final int LAYOUT_ACTIVITYLIVELIST = 34;

  private static final int LAYOUT_ACTIVITYLIVELOOKBACK = 35;

  private static final int LAYOUT_ACTIVITYLIVEPLAY = 36;

  private static final int LAYOUT_ACTIVITYLIVEVIDEO = 37;

  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  /**
   * LAYOUT_ACTIVITYMAIN is 39. Like every constant here it is private, so the numbering is
   * invisible outside this class. It can be renumbered freely, as long as its map entry and case
   * label change with it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 39;

  private static final int LAYOUT_ACTIVITYMORELIVE = 40;

  private static final int LAYOUT_ACTIVITYMOREMEDIA = 41;

  private static final int LAYOUT_ACTIVITYMORESERVICE = 42;

  private static final int LAYOUT_ACTIVITYMOVIE = 43;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 44;

  private static final int LAYOUT_ACTIVITYMYBIGPHOTO = 45;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 46;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 47;

  private static final int LAYOUT_ACTIVITYMYFANS = 48;

  private static final int LAYOUT_ACTIVITYMYFOLLOWS = 49;

  private static final int LAYOUT_ACTIVITYMYLIKE = 50;

  private static final int LAYOUT_ACTIVITYMYLIVELIST = 51;

  private static final int LAYOUT_ACTIVITYMYPHOTOLIST = 52;

  private static final int LAYOUT_ACTIVITYNEWS = 53;

  private static final int LAYOUT_ACTIVITYNEWSCOLUM = 54;

  private static final int LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS = 55;

  private static final int LAYOUT_ACTIVITYONDEMAND = 56;

  private static final int LAYOUT_ACTIVITYORGAN = 57;

  private static final int LAYOUT_ACTIVITYOUTHER = 58;

  private static final int LAYOUT_ACTIVITYPAPERLIST = 59;

  private static final int LAYOUT_ACTIVITYPEOPLEQUERY = 60;

  private static final int LAYOUT_ACTIVITYPERFECT = 61;

  private static final int LAYOUT_ACTIVITYPROSPERITY = 62;

  private static final int LAYOUT_ACTIVITYPUBLICBLOG = 63;

  private static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 64;

  private static final int LAYOUT_ACTIVITYPUSHCITYLIFE = 65;

  private static final int LAYOUT_ACTIVITYPUSHLIVE = 66;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 67;

  private static final int LAYOUT_ACTIVITYRADIOPLAY = 68;

  private static final int LAYOUT_ACTIVITYRANKING = 69;

  private static final int LAYOUT_ACTIVITYREALNAMECONFIRM = 70;

  private static final int LAYOUT_ACTIVITYREGISTER = 71;

  private static final int LAYOUT_ACTIVITYREGISTERVOLUNTEERS = 72;

  private static final int LAYOUT_ACTIVITYREJECTED = 73;

  private static final int LAYOUT_ACTIVITYREVIEW = 74;

  private static final int LAYOUT_ACTIVITYSEARCH = 75;

  private static final int LAYOUT_ACTIVITYSETUP = 76;

  private static final int LAYOUT_ACTIVITYSHOPPINGMALL = 77;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPLAY = 78;

  private static final int LAYOUT_ACTIVITYSMALLVIDEO = 79;

  private static final int LAYOUT_ACTIVITYSPEAK = 80;

  private static final int LAYOUT_ACTIVITYSPECIAL = 81;

  private static final int LAYOUT_ACTIVITYSUBSCRIBELIST = 82;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 83;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 84;

  private static final int LAYOUT_ACTIVITYTHREECHECKPHONE = 85;

  private static final int LAYOUT_ACTIVITYTIMESHIFT = 86;

  private static final int LAYOUT_ACTIVITYTRAVELFOOD = 87;

  private static final int LAYOUT_ACTIVITYTVPLAY = 88;

  private static final int LAYOUT_ACTIVITYTVSERIES = 89;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 90;

  private static final int LAYOUT_ACTIVITYUSERINFO = 91;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 92;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 93;

  private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 94;

  private static final int LAYOUT_ACTIVITYVILLAGENEWS = 95;

  private static final int LAYOUT_ACTIVITYVILLAGESANDTOWNS = 96;

  private static final int LAYOUT_ACTIVITYVOTE = 97;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 98;

  private static final int LAYOUT_ACTIVITYWEBSHOP = 99;

  private static final int LAYOUT_ACTIVITYWONDERFULCITY = 100;

  private static final int LAYOUT_ACTIVITYZTDETAIL = 101;

  /**
   * Fragment layouts continue the same sequence at 102 instead of restarting at 1. All constants
   * share one switch and one SparseIntArray, so restarting would collide with LAYOUT_ACTIVITYABOUT
   * and the other activity values. It would also be rejected as a duplicate case label.
   */
  private static final int LAYOUT_FRAGMENTBANNER = 102;

  private static final int LAYOUT_FRAGMENTBUSINESS = 103;

  private static final int LAYOUT_FRAGMENTCITYLIFE = 104;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 105;

  private static final int LAYOUT_FRAGMENTCOUNTY = 106;

  private static final int LAYOUT_FRAGMENTCOUNTYOTHER = 107;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 108;

  private static final int LAYOUT_FRAGMENTFOOD = 109;

  private static final int LAYOUT_FRAGMENTGOVERNMENT = 110;

  private static final int LAYOUT_FRAGMENTHOME = 111;

  private static final int LAYOUT_FRAGMENTINDEX = 112;

  private static final int LAYOUT_FRAGMENTMEDIA = 113;

  private static final int LAYOUT_FRAGMENTMOVIE = 114;

  private static final int LAYOUT_FRAGMENTMUSIC = 115;

  private static final int LAYOUT_FRAGMENTMUSICOPERA = 116;

  private static final int LAYOUT_FRAGMENTMY = 117;

  private static final int LAYOUT_FRAGMENTNETMEDIA = 118;

  private static final int LAYOUT_FRAGMENTNEW = 119;

  private static final int LAYOUT_FRAGMENTNEWIMG = 120;

  private static final int LAYOUT_FRAGMENTNOTICE = 121;

  private static final int LAYOUT_FRAGMENTOFFICIALPEOPLE = 122;

  private static final int LAYOUT_FRAGMENTPOLICY = 123;

  private static final int LAYOUT_FRAGMENTSERVICE = 124;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 125;

  private static final int LAYOUT_FRAGMENTSUGGESTIONE = 126;

  private static final int LAYOUT_FRAGMENTTOWNSHIP = 127;

  private static final int LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT = 128;

  private static final int LAYOUT_FRAGMENTTV = 129;

  private static final int LAYOUT_FRAGMENTVOTE = 130;

  private static final int LAYOUT_FRAGMENTVOTERANKING = 131;

  private static final int LAYOUT_FRAGMENTVOTERULES = 132;

  private static final int LAYOUT_FRAGMENTWORKTEL = 133;

  /**
   * LAYOUT_HOMETOPINCOLD (134) sits between the fragment and title groups, and its tag
   * "layout/home_top_incold_0" has neither an activity_ nor a fragment_ prefix. The prefix means
   * nothing to the lookup; only the full tag string has to match.
   */
  private static final int LAYOUT_HOMETOPINCOLD = 134;

  /**
   * LAYOUT_LAYOUTTITLE is 135 and LAYOUT_LAYOUTTITLEBARBACK is 136, even though the imports list
   * LayoutTitleBarBackBindingImpl before LayoutTitleBindingImpl. Import order has no effect. What
   * counts is that the constant, its map entry and its switch case agree.
   */
  private static final int LAYOUT_LAYOUTTITLE = 135;

  private static final int LAYOUT_LAYOUTTITLEBARBACK = 136;

  private static final int LAYOUT_LAYOUTTITLEBARTEXT = 137;

  private static final int LAYOUT_LAYOUTTITLERIGHT = 138;

  private static final int LAYOUT_LAYOUTTITLESHARE = 139;

  private static final int LAYOUT_LAYOUTTITLETHEME = 140;

  private static final int LAYOUT_LAYOUTTITLEWEB = 141;

  /**
   * LAYOUT_LAYOUTTITLEWRITE is the highest local id, 142, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. The capacity is only a sizing
   * hint: both SparseIntArray and HashMap grow on demand, so a 143rd layout would still work
   * without changing it.
   */
  private static final int LAYOUT_LAYOUTTITLEWRITE = 142;

  /**
   * Translates a layout id such as R.layout.activity_about into the dense local id used by the
   * switch in getDataBinder. SparseIntArray keeps its int keys sorted and finds them by binary
   * search, which avoids the Integer boxing a HashMap<Integer, Integer> would need. Because it is
   * static final and filled in the static block below, it is complete before any method of this
   * class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Worked trace: put(R.layout.activity_about, 1) means getDataBinder(component, view,
    // R.layout.activity_about) reads back 1 and enters case LAYOUT_ACTIVITYABOUT. If the view's
    // tag is "layout/activity_about_0", that case returns a new ActivityAboutBindingImpl. If this
    // entry were dropped, get would return 0, and the same call would return null without ever
    // reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accredited_institution, LAYOUT_ACTIVITYACCREDITEDINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_live, LAYOUT_ACTIVITYAPPLYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_more, LAYOUT_ACTIVITYCHANNELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_dp, LAYOUT_ACTIVITYCHOOSEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_life_detail, LAYOUT_ACTIVITYCITYLIFEDETAIL);
    // activity_citylife and activity_city_life_detail are separate layouts, mapped to 8 and 7. The
    // underscore difference in their names carries into their tags, "layout/activity_citylife_0"
    // versus "layout/activity_city_life_detail_0". A view tagged for one therefore never passes
    // the other's check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citylife, LAYOUT_ACTIVITYCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column, LAYOUT_ACTIVITYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_xdsactivity, LAYOUT_ACTIVITYCOLUMNXDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_detail, LAYOUT_ACTIVITYCOUNTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_code, LAYOUT_ACTIVITYCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_details, LAYOUT_ACTIVITYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cun_news, LAYOUT_ACTIVITYCUNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_stamps, LAYOUT_ACTIVITYFOODSTAMPS);
    // Each put overwrites any earlier value stored under the same key, so a layout id listed twice
    // would keep only the last local id given to it. Here activity_forget_password maps to 21, and
    // the next line maps activity_forget_password2 to 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password2, LAYOUT_ACTIVITYFORGETPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_government, LAYOUT_ACTIVITYGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_people_list, LAYOUT_ACTIVITYHOTPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong, LAYOUT_ACTIVITYHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong_detail, LAYOUT_ACTIVITYHUODONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_column, LAYOUT_ACTIVITYIMGCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rules, LAYOUT_ACTIVITYINTEGRALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_le_link, LAYOUT_ACTIVITYLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_circle_detail, LAYOUT_ACTIVITYLIFECIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_video_play, LAYOUT_ACTIVITYLIFEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_look_back, LAYOUT_ACTIVITYLIVELOOKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video, LAYOUT_ACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_live, LAYOUT_ACTIVITYMORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_media, LAYOUT_ACTIVITYMOREMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service, LAYOUT_ACTIVITYMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bigphoto, LAYOUT_ACTIVITYMYBIGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follows, LAYOUT_ACTIVITYMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live_list, LAYOUT_ACTIVITYMYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_list, LAYOUT_ACTIVITYMYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_colum, LAYOUT_ACTIVITYNEWSCOLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_people_details, LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_demand, LAYOUT_ACTIVITYONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organ, LAYOUT_ACTIVITYORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outher, LAYOUT_ACTIVITYOUTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_list, LAYOUT_ACTIVITYPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_query, LAYOUT_ACTIVITYPEOPLEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect, LAYOUT_ACTIVITYPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prosperity, LAYOUT_ACTIVITYPROSPERITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_blog, LAYOUT_ACTIVITYPUBLICBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_city_life, LAYOUT_ACTIVITYPUSHCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_live, LAYOUT_ACTIVITYPUSHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_play, LAYOUT_ACTIVITYRADIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_confirm, LAYOUT_ACTIVITYREALNAMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_volunteers, LAYOUT_ACTIVITYREGISTERVOLUNTEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rejected, LAYOUT_ACTIVITYREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_mall, LAYOUT_ACTIVITYSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_play, LAYOUT_ACTIVITYSHORTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video, LAYOUT_ACTIVITYSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak, LAYOUT_ACTIVITYSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_list, LAYOUT_ACTIVITYSUBSCRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_check_phone, LAYOUT_ACTIVITYTHREECHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_shift, LAYOUT_ACTIVITYTIMESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_food, LAYOUT_ACTIVITYTRAVELFOOD);
    // activity_tv_play maps to 88 and activity_tvseries, on the next line, to 89. The keys are
    // whole layout ids, so the shared "tv" in the names plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_play, LAYOUT_ACTIVITYTVPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tvseries, LAYOUT_ACTIVITYTVSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_web_view, LAYOUT_ACTIVITYVIDEOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_news, LAYOUT_ACTIVITYVILLAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_villages_and_towns, LAYOUT_ACTIVITYVILLAGESANDTOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webshop, LAYOUT_ACTIVITYWEBSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wonderful_city, LAYOUT_ACTIVITYWONDERFULCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_detail, LAYOUT_ACTIVITYZTDETAIL);
    // From here the keys are fragment layouts. The map does not distinguish activity layouts from
    // fragment layouts, and getDataBinder treats both the same way: it checks only the tag and
    // builds the binding from the view it was given.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_life, LAYOUT_FRAGMENTCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    // fragment_county (106) and fragment_country (105, on the previous line) differ by one letter.
    // They are separate keys with separate tags, "layout/fragment_county_0" and
    // "layout/fragment_country_0", so each reaches its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county, LAYOUT_FRAGMENTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county_other, LAYOUT_FRAGMENTCOUNTYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food, LAYOUT_FRAGMENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government, LAYOUT_FRAGMENTGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_opera, LAYOUT_FRAGMENTMUSICOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_media, LAYOUT_FRAGMENTNETMEDIA);
    // fragment_new (119) and fragment_new_img (120) share a prefix, but SparseIntArray keys are
    // exact integer ids. No relation between the names carries over into the lookup, and each id
    // finds only its own local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_img, LAYOUT_FRAGMENTNEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_people, LAYOUT_FRAGMENTOFFICIALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestione, LAYOUT_FRAGMENTSUGGESTIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township, LAYOUT_FRAGMENTTOWNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township_government, LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_ranking, LAYOUT_FRAGMENTVOTERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_rules, LAYOUT_FRAGMENTVOTERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_tel, LAYOUT_FRAGMENTWORKTEL);
    // home_top_incold maps to 134. Once the tag matches, getDataBinder returns a
    // HomeTopIncoldBindingImpl for that layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_incold, LAYOUT_HOMETOPINCOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_back, LAYOUT_LAYOUTTITLEBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_text, LAYOUT_LAYOUTTITLEBARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_right, LAYOUT_LAYOUTTITLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_share, LAYOUT_LAYOUTTITLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_theme, LAYOUT_LAYOUTTITLETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_web, LAYOUT_LAYOUTTITLEWEB);
    // Last entry: layout_title_write maps to 142. A new layout needs four things: a fresh positive
    // constant, a put here, a case in the single-view getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. Adding only the put leaves getDataBinder with no case to enter, so it
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_write, LAYOUT_LAYOUTTITLEWRITE);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id goes to a local id through
   * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then null-checked, and a switch case
   * compares the tag with the one string expected for that layout before constructing the matching
   * BindingImpl from the given component and view. Layout ids this mapper does not know yield
   * null. A known layout with a missing or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which covers every layout id not
    // listed in the static block. For example, R.layout.fragment_tv gives 129, while an unlisted
    // id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper. A result of 0 skips the tag read and the switch
    // entirely, so an unknown layout returns null even if its view has no tag. That leaves the
    // layout to another mapper, such as the one listed by collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so the null check and the equals comparison below
      // see the same object. The view must carry the tag string naming the layout it was inflated
      // from, in the same form as the keys of InnerLayoutIdLookup.
      final Object tag = view.getTag();
      // A null tag gets its own RuntimeException before the switch. Without this check, equals
      // would simply return false, and the failure would surface as the per-layout
      // IllegalArgumentException with a message ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch is on the dense local id rather than on the layout id, so the case labels can be
      // compile-time constants declared in this class. A positive local id with no case leaves the
      // switch without returning or throwing, and reaches the final return null.
      switch(localizedLayoutId) {
        // Trace for local id 1: the tag must equal "layout/activity_about_0" exactly. The literal
        // sits on the left of equals, so a non-String tag such as an Integer just compares false
        // instead of failing a cast, and control falls to the throw below.
        case LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reaching this throw means the layout id was recognised but the view's tag names
          // something else, for example "layout/activity_main_0". The message embeds the received
          // tag through string concatenation, which uses its toString. The exception is unchecked
          // and propagates to whoever asked for the binding.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCREDITEDINSTITUTION: {
          if ("layout/activity_accredited_institution_0".equals(tag)) {
            return new ActivityAccreditedInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accredited_institution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLIVE: {
          if ("layout/activity_apply_live_0".equals(tag)) {
            return new ActivityApplyLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKQUESTIONS: {
          if ("layout/activity_ask_questions_0".equals(tag)) {
            return new ActivityAskQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELMORE: {
          if ("layout/activity_channel_more_0".equals(tag)) {
            return new ActivityChannelMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDP: {
          if ("layout/activity_choose_dp_0".equals(tag)) {
            return new ActivityChooseDpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_dp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIFEDETAIL: {
          if ("layout/activity_city_life_detail_0".equals(tag)) {
            return new ActivityCityLifeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_life_detail is invalid. Received: " + tag);
        }
        // Case 8 handles activity_citylife and is reached only through R.layout.activity_citylife.
        // It builds ActivityCitylifeBindingImpl, which is a different class from
        // ActivityCityLifeDetailBindingImpl in case 7, so mixing up the two ids yields the wrong
        // binding type or a tag mismatch.
        case  LAYOUT_ACTIVITYCITYLIFE: {
          if ("layout/activity_citylife_0".equals(tag)) {
            return new ActivityCitylifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_citylife is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLUMN: {
          if ("layout/activity_column_0".equals(tag)) {
            return new ActivityColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLUMNXDSACTIVITY: {
          if ("layout/activity_column_xdsactivity_0".equals(tag)) {
            return new ActivityColumnXdsactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_column_xdsactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYDETAIL: {
          if ("layout/activity_country_detail_0".equals(tag)) {
            return new ActivityCountryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCODE: {
          if ("layout/activity_coupon_code_0".equals(tag)) {
            return new ActivityCouponCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAILS: {
          if ("layout/activity_coupon_details_0".equals(tag)) {
            return new ActivityCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUNNEWS: {
          if ("layout/activity_cun_news_0".equals(tag)) {
            return new ActivityCunNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cun_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISE: {
          if ("layout/activity_enterprise_0".equals(tag)) {
            return new ActivityEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODSTAMPS: {
          if ("layout/activity_food_stamps_0".equals(tag)) {
            return new ActivityFoodStampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_stamps is invalid. Received: " + tag);
        }
        // Cases 21 and 22 differ only by the trailing 2 in the layout name. The check here accepts
        // "layout/activity_forget_password_0" and nothing else. A view tagged
        // "layout/activity_forget_password2_0" but passed with this layout id therefore throws
        // rather than receiving ActivityForgetPasswordBindingImpl.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD2: {
          if ("layout/activity_forget_password2_0".equals(tag)) {
            return new ActivityForgetPassword2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVERNMENT: {
          if ("layout/activity_government_0".equals(tag)) {
            return new ActivityGovernmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_government is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTPEOPLELIST: {
          if ("layout/activity_hot_people_list_0".equals(tag)) {
            return new ActivityHotPeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUODONG: {
          if ("layout/activity_huo_dong_0".equals(tag)) {
            return new ActivityHuoDongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huo_dong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUODONGDETAIL: {
          if ("layout/activity_huo_dong_detail_0".equals(tag)) {
            return new ActivityHuoDongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huo_dong_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGCOLUMN: {
          if ("layout/activity_img_column_0".equals(tag)) {
            return new ActivityImgColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRULES: {
          if ("layout/activity_integral_rules_0".equals(tag)) {
            return new ActivityIntegralRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLELINK: {
          if ("layout/activity_le_link_0".equals(tag)) {
            return new ActivityLeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_le_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFECIRCLEDETAIL: {
          if ("layout/activity_life_circle_detail_0".equals(tag)) {
            return new ActivityLifeCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEVIDEOPLAY: {
          if ("layout/activity_life_video_play_0".equals(tag)) {
            return new ActivityLifeVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELIST: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELOOKBACK: {
          if ("layout/activity_live_look_back_0".equals(tag)) {
            return new ActivityLiveLookBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_look_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAY: {
          if ("layout/activity_live_play_0".equals(tag)) {
            return new ActivityLivePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEVIDEO: {
          if ("layout/activity_live_video_0".equals(tag)) {
            return new ActivityLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 39 builds ActivityMainBindingImpl. As in every case, the new binding receives both
        // the component passed in, which can supply custom binding adapters, and the already
        // inflated view. This method keeps no reference to either after returning.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORELIVE: {
          if ("layout/activity_more_live_0".equals(tag)) {
            return new ActivityMoreLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREMEDIA: {
          if ("layout/activity_more_media_0".equals(tag)) {
            return new ActivityMoreMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESERVICE: {
          if ("layout/activity_more_service_0".equals(tag)) {
            return new ActivityMoreServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIE: {
          if ("layout/activity_movie_0".equals(tag)) {
            return new ActivityMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLIST: {
          if ("layout/activity_music_list_0".equals(tag)) {
            return new ActivityMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBIGPHOTO: {
          if ("layout/activity_my_bigphoto_0".equals(tag)) {
            return new ActivityMyBigphotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bigphoto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONS: {
          if ("layout/activity_my_coupons_0".equals(tag)) {
            return new ActivityMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFANS: {
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new ActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOWS: {
          if ("layout/activity_my_follows_0".equals(tag)) {
            return new ActivityMyFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKE: {
          if ("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIVELIST: {
          if ("layout/activity_my_live_list_0".equals(tag)) {
            return new ActivityMyLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTOLIST: {
          if ("layout/activity_my_photo_list_0".equals(tag)) {
            return new ActivityMyPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCOLUM: {
          if ("layout/activity_news_colum_0".equals(tag)) {
            return new ActivityNewsColumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_colum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS: {
          if ("layout/activity_official_people_details_0".equals(tag)) {
            return new ActivityOfficialPeopleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_people_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONDEMAND: {
          if ("layout/activity_on_demand_0".equals(tag)) {
            return new ActivityOnDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGAN: {
          if ("layout/activity_organ_0".equals(tag)) {
            return new ActivityOrganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTHER: {
          if ("layout/activity_outher_0".equals(tag)) {
            return new ActivityOutherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERLIST: {
          if ("layout/activity_paper_list_0".equals(tag)) {
            return new ActivityPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEQUERY: {
          if ("layout/activity_people_query_0".equals(tag)) {
            return new ActivityPeopleQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECT: {
          if ("layout/activity_perfect_0".equals(tag)) {
            return new ActivityPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROSPERITY: {
          if ("layout/activity_prosperity_0".equals(tag)) {
            return new ActivityProsperityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prosperity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICBLOG: {
          if ("layout/activity_public_blog_0".equals(tag)) {
            return new ActivityPublicBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCIRCLE: {
          if ("layout/activity_publish_circle_0".equals(tag)) {
            return new ActivityPublishCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHCITYLIFE: {
          if ("layout/activity_push_city_life_0".equals(tag)) {
            return new ActivityPushCityLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_city_life is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHLIVE: {
          if ("layout/activity_push_live_0".equals(tag)) {
            return new ActivityPushLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONS: {
          if ("layout/activity_questions_0".equals(tag)) {
            return new ActivityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIOPLAY: {
          if ("layout/activity_radio_play_0".equals(tag)) {
            return new ActivityRadioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        // Case 70 shows the naming rule behind the tags: the constant drops underscores
        // (LAYOUT_ACTIVITYREALNAMECONFIRM), while the tag keeps the layout name intact,
        // "layout/activity_real_name_confirm_0". Pair tags with layout names, not with constant
        // names.
        case  LAYOUT_ACTIVITYREALNAMECONFIRM: {
          if ("layout/activity_real_name_confirm_0".equals(tag)) {
            return new ActivityRealNameConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERVOLUNTEERS: {
          if ("layout/activity_register_volunteers_0".equals(tag)) {
            return new ActivityRegisterVolunteersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_volunteers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREJECTED: {
          if ("layout/activity_rejected_0".equals(tag)) {
            return new ActivityRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGMALL: {
          if ("layout/activity_shopping_mall_0".equals(tag)) {
            return new ActivityShoppingMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEOPLAY: {
          if ("layout/activity_short_video_play_0".equals(tag)) {
            return new ActivityShortVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLVIDEO: {
          if ("layout/activity_small_video_0".equals(tag)) {
            return new ActivitySmallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAK: {
          if ("layout/activity_speak_0".equals(tag)) {
            return new ActivitySpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIAL: {
          if ("layout/activity_special_0".equals(tag)) {
            return new ActivitySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBELIST: {
          if ("layout/activity_subscribe_list_0".equals(tag)) {
            return new ActivitySubscribeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if ("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREECHECKPHONE: {
          if ("layout/activity_three_check_phone_0".equals(tag)) {
            return new ActivityThreeCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHIFT: {
          if ("layout/activity_time_shift_0".equals(tag)) {
            return new ActivityTimeShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELFOOD: {
          if ("layout/activity_travel_food_0".equals(tag)) {
            return new ActivityTravelFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVPLAY: {
          if ("layout/activity_tv_play_0".equals(tag)) {
            return new ActivityTvPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_play is invalid. Received: " + tag);
        }
        // Case 89 (activity_tvseries) and case 88 (activity_tv_play) differ only in underscore
        // placement. Each tag literal is tied to its own constant, so swapping two literals
        // between cases would make both layouts throw, even for correctly tagged views.
        case  LAYOUT_ACTIVITYTVSERIES: {
          if ("layout/activity_tvseries_0".equals(tag)) {
            return new ActivityTvseriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tvseries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        // Case 94 expects "layout/activity_video_web_view_0". The tag for case 98,
        // "layout/activity_web_view_0", shares its ending, but equals compares whole strings, so
        // neither tag passes the other's case.
        case  LAYOUT_ACTIVITYVIDEOWEBVIEW: {
          if ("layout/activity_video_web_view_0".equals(tag)) {
            return new ActivityVideoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVILLAGENEWS: {
          if ("layout/activity_village_news_0".equals(tag)) {
            return new ActivityVillageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_village_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVILLAGESANDTOWNS: {
          if ("layout/activity_villages_and_towns_0".equals(tag)) {
            return new ActivityVillagesAndTownsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_villages_and_towns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTE: {
          if ("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Case 99 (activity_webshop) sits right after case 98 (activity_web_view). The constant
        // names LAYOUT_ACTIVITYWEBVIEW and LAYOUT_ACTIVITYWEBSHOP look alike once underscores are
        // dropped. Each must still pair with the tag literal built from its own layout name.
        case  LAYOUT_ACTIVITYWEBSHOP: {
          if ("layout/activity_webshop_0".equals(tag)) {
            return new ActivityWebshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webshop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWONDERFULCITY: {
          if ("layout/activity_wonderful_city_0".equals(tag)) {
            return new ActivityWonderfulCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wonderful_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZTDETAIL: {
          if ("layout/activity_zt_detail_0".equals(tag)) {
            return new ActivityZtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zt_detail is invalid. Received: " + tag);
        }
        // Fragment cases, starting with local id 102, have the same shape as the activity ones:
        // one tag literal, one constructor, one throw. Nothing here depends on whether the root
        // view belongs to an activity or a fragment.
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESS: {
          if ("layout/fragment_business_0".equals(tag)) {
            return new FragmentBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIFE: {
          if ("layout/fragment_city_life_0".equals(tag)) {
            return new FragmentCityLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        // Case 106 expects "layout/fragment_county_0", while the neighbouring case 105 expects
        // "layout/fragment_country_0". The local ids already separate the two before any string
        // comparison, so the tag check only confirms that the view matches the layout id the
        // caller supplied.
        case  LAYOUT_FRAGMENTCOUNTY: {
          if ("layout/fragment_county_0".equals(tag)) {
            return new FragmentCountyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTYOTHER: {
          if ("layout/fragment_county_other_0".equals(tag)) {
            return new FragmentCountyOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_county_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTMENT: {
          if ("layout/fragment_department_0".equals(tag)) {
            return new FragmentDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOD: {
          if ("layout/fragment_food_0".equals(tag)) {
            return new FragmentFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOVERNMENT: {
          if ("layout/fragment_government_0".equals(tag)) {
            return new FragmentGovernmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_government is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIE: {
          if ("layout/fragment_movie_0".equals(tag)) {
            return new FragmentMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICOPERA: {
          if ("layout/fragment_music_opera_0".equals(tag)) {
            return new FragmentMusicOperaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_opera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETMEDIA: {
          if ("layout/fragment_net_media_0".equals(tag)) {
            return new FragmentNetMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_media is invalid. Received: " + tag);
        }
        // Case 119 compares the whole tag. "layout/fragment_new_img_0" does not pass here even
        // though it begins with the same text; that tag belongs to case 120 and
        // FragmentNewImgBindingImpl.
        case  LAYOUT_FRAGMENTNEW: {
          if ("layout/fragment_new_0".equals(tag)) {
            return new FragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWIMG: {
          if ("layout/fragment_new_img_0".equals(tag)) {
            return new FragmentNewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICIALPEOPLE: {
          if ("layout/fragment_official_people_0".equals(tag)) {
            return new FragmentOfficialPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTIONE: {
          if ("layout/fragment_suggestione_0".equals(tag)) {
            return new FragmentSuggestioneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestione is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWNSHIP: {
          if ("layout/fragment_township_0".equals(tag)) {
            return new FragmentTownshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_township is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT: {
          if ("layout/fragment_township_government_0".equals(tag)) {
            return new FragmentTownshipGovernmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_township_government is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTE: {
          if ("layout/fragment_vote_0".equals(tag)) {
            return new FragmentVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTERANKING: {
          if ("layout/fragment_vote_ranking_0".equals(tag)) {
            return new FragmentVoteRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTERULES: {
          if ("layout/fragment_vote_rules_0".equals(tag)) {
            return new FragmentVoteRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKTEL: {
          if ("layout/fragment_work_tel_0".equals(tag)) {
            return new FragmentWorkTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_tel is invalid. Received: " + tag);
        }
        // Case 134 expects "layout/home_top_incold_0". Like the other cases, the tag is "layout/"
        // followed by the layout name and "_0", regardless of the name's own prefix.
        case  LAYOUT_HOMETOPINCOLD: {
          if ("layout/home_top_incold_0".equals(tag)) {
            return new HomeTopIncoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_incold is invalid. Received: " + tag);
        }
        // Case 135 handles layout_title, the base of the layout_title_* cases that follow. Each of
        // those has a longer tag, such as "layout/layout_title_bar_back_0", so equals rejects them
        // here even though they begin with the same characters.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARBACK: {
          if ("layout/layout_title_bar_back_0".equals(tag)) {
            return new LayoutTitleBarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARTEXT: {
          if ("layout/layout_title_bar_text_0".equals(tag)) {
            return new LayoutTitleBarTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLERIGHT: {
          if ("layout/layout_title_right_0".equals(tag)) {
            return new LayoutTitleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLESHARE: {
          if ("layout/layout_title_share_0".equals(tag)) {
            return new LayoutTitleShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLETHEME: {
          if ("layout/layout_title_theme_0".equals(tag)) {
            return new LayoutTitleThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEWEB: {
          if ("layout/layout_title_web_0".equals(tag)) {
            return new LayoutTitleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_web is invalid. Received: " + tag);
        }
        // Last case, local id 142. After it the switch ends. Any new constant therefore needs a
        // case added here, or views of that layout fall through to null despite passing the map
        // lookup and the tag null check.
        case  LAYOUT_LAYOUTTITLEWRITE: {
          if ("layout/layout_title_write_0".equals(tag)) {
            return new LayoutTitleWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_write is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any positive local id
    // the switch does not handle. Returning null instead of throwing lets another
    // DataBinderMapper, such as the one from collectDependencies, be consulted for the same
    // layout.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It validates the array, looks up the
   * local id and requires a tag on views[0], but its switch has no case labels. After those checks
   * it therefore returns null for every layout id. The only way it throws is a null tag on the
   * first view of a layout found in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: a result of 0 means the layout is not handled
    // here, and the method returns null without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other elements of views are never examined by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Example: a known layout id whose views[0] has no tag throws here. The same id with any
        // non-null tag on views[0] passes and reaches the empty switch.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels nothing matches, so every local id that gets this far leaves the
      // switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // The only non-throwing outcome once the array is non-empty; no binding object is ever built
    // by this method.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag string into the layout id it names
   * through InnerLayoutIdLookup. Worked example: "layout/activity_main_0" yields
   * R.layout.activity_main. Fed back into getDataBinder, that id gives local id 39, and with the
   * same tag on the view it produces an ActivityMainBindingImpl. Any tag not in the table yields
   * 0, including one with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. HashMap would accept a null key in get and just return null,
    // but no null key is stored, so the early return gives the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that nested class's initialization on the
    // first call. The string map is therefore built when a tag is first resolved, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and unboxing that null Integer into the int
    // return value would throw NullPointerException. The ternary maps absence to 0, the same miss
    // value the SparseIntArray lookup uses in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local id to its name through InnerBrLookup. The only entry is 0, mapped to "_all".
   * SparseArray.get returns null for any other id, and that null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block once; later calls only read the
    // already filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single instance of the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. That class has the same simple name as this one but
   * lives in another package, so it is written fully qualified rather than imported.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its one element. Each call builds a new list and a new dependency instance instead
    // of returning a cached one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // What the added mapper handles is defined by that library; this method only constructs it and
    // hands it to the caller alongside nothing else.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a separate static nested class, it
   * is initialized only when sKeys is first read, not when the outer class loads. The JVM runs its
   * static block once, under the class initialization lock, before any thread can observe the
   * field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below; SparseArray would grow if more were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". This is the only id convertBrIdToString can resolve; every other id
      // gives null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId, initialized lazily like InnerBrLookup.
   * Its keys must equal, character for character, the literals tested in the single-view
   * getDataBinder. That is what lets getLayoutId(tag), followed by getDataBinder with a view
   * carrying the same tag, succeed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix. The values
     * are the same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, which closes the loop
     * from tag to binding class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Round trip: "layout/activity_about_0" maps here to R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1, which selects case LAYOUT_ACTIVITYABOUT, and
      // that case checks this very string. Changing the string here but not in the case would let
      // getLayoutId succeed while getDataBinder throws IllegalArgumentException for the same view.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_accredited_institution_0", R.layout.activity_accredited_institution);
      sKeys.put("layout/activity_apply_live_0", R.layout.activity_apply_live);
      sKeys.put("layout/activity_ask_questions_0", R.layout.activity_ask_questions);
      sKeys.put("layout/activity_channel_more_0", R.layout.activity_channel_more);
      sKeys.put("layout/activity_choose_dp_0", R.layout.activity_choose_dp);
      sKeys.put("layout/activity_city_life_detail_0", R.layout.activity_city_life_detail);
      sKeys.put("layout/activity_citylife_0", R.layout.activity_citylife);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_column_0", R.layout.activity_column);
      sKeys.put("layout/activity_column_xdsactivity_0", R.layout.activity_column_xdsactivity);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_country_detail_0", R.layout.activity_country_detail);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_code_0", R.layout.activity_coupon_code);
      sKeys.put("layout/activity_coupon_details_0", R.layout.activity_coupon_details);
      sKeys.put("layout/activity_cun_news_0", R.layout.activity_cun_news);
      sKeys.put("layout/activity_enterprise_0", R.layout.activity_enterprise);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_food_stamps_0", R.layout.activity_food_stamps);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      // activity_forget_password2 keeps its digit before the _0 suffix, giving
      // "layout/activity_forget_password2_0". Every key in this table ends in _0, so the 2 belongs
      // to the layout name and must not be dropped.
      sKeys.put("layout/activity_forget_password2_0", R.layout.activity_forget_password2);
      sKeys.put("layout/activity_government_0", R.layout.activity_government);
      sKeys.put("layout/activity_hot_people_list_0", R.layout.activity_hot_people_list);
      sKeys.put("layout/activity_huo_dong_0", R.layout.activity_huo_dong);
      sKeys.put("layout/activity_huo_dong_detail_0", R.layout.activity_huo_dong_detail);
      sKeys.put("layout/activity_img_column_0", R.layout.activity_img_column);
      sKeys.put("layout/activity_integral_rules_0", R.layout.activity_integral_rules);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_le_link_0", R.layout.activity_le_link);
      sKeys.put("layout/activity_life_circle_detail_0", R.layout.activity_life_circle_detail);
      sKeys.put("layout/activity_life_video_play_0", R.layout.activity_life_video_play);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_look_back_0", R.layout.activity_live_look_back);
      sKeys.put("layout/activity_live_play_0", R.layout.activity_live_play);
      sKeys.put("layout/activity_live_video_0", R.layout.activity_live_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_live_0", R.layout.activity_more_live);
      sKeys.put("layout/activity_more_media_0", R.layout.activity_more_media);
      sKeys.put("layout/activity_more_service_0", R.layout.activity_more_service);
      sKeys.put("layout/activity_movie_0", R.layout.activity_movie);
      sKeys.put("layout/activity_music_list_0", R.layout.activity_music_list);
      sKeys.put("layout/activity_my_bigphoto_0", R.layout.activity_my_bigphoto);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_follows_0", R.layout.activity_my_follows);
      sKeys.put("layout/activity_my_like_0", R.layout.activity_my_like);
      sKeys.put("layout/activity_my_live_list_0", R.layout.activity_my_live_list);
      sKeys.put("layout/activity_my_photo_list_0", R.layout.activity_my_photo_list);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_colum_0", R.layout.activity_news_colum);
      sKeys.put("layout/activity_official_people_details_0", R.layout.activity_official_people_details);
      sKeys.put("layout/activity_on_demand_0", R.layout.activity_on_demand);
      sKeys.put("layout/activity_organ_0", R.layout.activity_organ);
      sKeys.put("layout/activity_outher_0", R.layout.activity_outher);
      sKeys.put("layout/activity_paper_list_0", R.layout.activity_paper_list);
      sKeys.put("layout/activity_people_query_0", R.layout.activity_people_query);
      sKeys.put("layout/activity_perfect_0", R.layout.activity_perfect);
      sKeys.put("layout/activity_prosperity_0", R.layout.activity_prosperity);
      sKeys.put("layout/activity_public_blog_0", R.layout.activity_public_blog);
      sKeys.put("layout/activity_publish_circle_0", R.layout.activity_publish_circle);
      sKeys.put("layout/activity_push_city_life_0", R.layout.activity_push_city_life);
      sKeys.put("layout/activity_push_live_0", R.layout.activity_push_live);
      sKeys.put("layout/activity_questions_0", R.layout.activity_questions);
      sKeys.put("layout/activity_radio_play_0", R.layout.activity_radio_play);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_real_name_confirm_0", R.layout.activity_real_name_confirm);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_volunteers_0", R.layout.activity_register_volunteers);
      sKeys.put("layout/activity_rejected_0", R.layout.activity_rejected);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_shopping_mall_0", R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_short_video_play_0", R.layout.activity_short_video_play);
      sKeys.put("layout/activity_small_video_0", R.layout.activity_small_video);
      sKeys.put("layout/activity_speak_0", R.layout.activity_speak);
      sKeys.put("layout/activity_special_0", R.layout.activity_special);
      sKeys.put("layout/activity_subscribe_list_0", R.layout.activity_subscribe_list);
      sKeys.put("layout/activity_suggestion_detail_0", R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_three_check_phone_0", R.layout.activity_three_check_phone);
      sKeys.put("layout/activity_time_shift_0", R.layout.activity_time_shift);
      sKeys.put("layout/activity_travel_food_0", R.layout.activity_travel_food);
      sKeys.put("layout/activity_tv_play_0", R.layout.activity_tv_play);
      sKeys.put("layout/activity_tvseries_0", R.layout.activity_tvseries);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_web_view_0", R.layout.activity_video_web_view);
      sKeys.put("layout/activity_village_news_0", R.layout.activity_village_news);
      sKeys.put("layout/activity_villages_and_towns_0", R.layout.activity_villages_and_towns);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_webshop_0", R.layout.activity_webshop);
      sKeys.put("layout/activity_wonderful_city_0", R.layout.activity_wonderful_city);
      sKeys.put("layout/activity_zt_detail_0", R.layout.activity_zt_detail);
      // Fragment tags begin here in the same "layout/<name>_0" form. A root view carrying
      // "layout/fragment_banner_0" resolves to R.layout.fragment_banner, then local id 102, then
      // FragmentBannerBindingImpl.
      sKeys.put("layout/fragment_banner_0", R.layout.fragment_banner);
      sKeys.put("layout/fragment_business_0", R.layout.fragment_business);
      sKeys.put("layout/fragment_city_life_0", R.layout.fragment_city_life);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_county_0", R.layout.fragment_county);
      sKeys.put("layout/fragment_county_other_0", R.layout.fragment_county_other);
      sKeys.put("layout/fragment_department_0", R.layout.fragment_department);
      sKeys.put("layout/fragment_food_0", R.layout.fragment_food);
      sKeys.put("layout/fragment_government_0", R.layout.fragment_government);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_opera_0", R.layout.fragment_music_opera);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_net_media_0", R.layout.fragment_net_media);
      sKeys.put("layout/fragment_new_0", R.layout.fragment_new);
      sKeys.put("layout/fragment_new_img_0", R.layout.fragment_new_img);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_official_people_0", R.layout.fragment_official_people);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_suggestione_0", R.layout.fragment_suggestione);
      sKeys.put("layout/fragment_township_0", R.layout.fragment_township);
      sKeys.put("layout/fragment_township_government_0", R.layout.fragment_township_government);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/fragment_vote_0", R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_ranking_0", R.layout.fragment_vote_ranking);
      sKeys.put("layout/fragment_vote_rules_0", R.layout.fragment_vote_rules);
      sKeys.put("layout/fragment_work_tel_0", R.layout.fragment_work_tel);
      sKeys.put("layout/home_top_incold_0", R.layout.home_top_incold);
      // HashMap keys are whole strings, so "layout/layout_title_0" and
      // "layout/layout_title_bar_back_0" on the next line are unrelated entries. A lookup never
      // matches by prefix.
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title_bar_back_0", R.layout.layout_title_bar_back);
      sKeys.put("layout/layout_title_bar_text_0", R.layout.layout_title_bar_text);
      sKeys.put("layout/layout_title_right_0", R.layout.layout_title_right);
      sKeys.put("layout/layout_title_share_0", R.layout.layout_title_share);
      sKeys.put("layout/layout_title_theme_0", R.layout.layout_title_theme);
      sKeys.put("layout/layout_title_web_0", R.layout.layout_title_web);
      // Last tag entry, for the layout with local id 142. If the same tag string were put twice,
      // only the later value would remain, so each tag must appear once and point at its own
      // layout id.
      sKeys.put("layout/layout_title_write_0", R.layout.layout_title_write);
    }
  }
}
