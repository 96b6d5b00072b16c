/*
 * Declares the HTTP endpoints for Retrofit, which builds the implementation from the annotations.
 * The verb annotation gives a path relative to the base URL, and @Body objects go through the
 * converter as the request body. @Query and @QueryMap values go into the query string, and @Url
 * replaces the whole address. Nearly every method returns an RxJava Observable of BaseResponse<T>,
 * where T is the type the data is read into. With the Rx call adapter nothing is sent until
 * subscription, and each subscription sends its own request. Only the weather and white-list calls
 * skip BaseResponse, and the two downloads return a plain Call.
 */
package com.lanvonor.szxd.z_new_szxd.http;

import com.lanvonor.szxd.bean.InitiateReportParam;
import com.lanvonor.szxd.bean.PrizeConfigBean;
import com.lanvonor.szxd.bean.RunningGroupDetailResultBean;
import com.lanvonor.szxd.bean.RunningGroupRankingResultBean;
import com.lanvonor.szxd.bean.online_race.OnlineRaceHomeBean;
import com.lanvonor.szxd.z_new_szxd.bean.ConfigureBean;
import com.lanvonor.szxd.z_new_szxd.bean.ExchangeCodeToCouponResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.ItemHistoryRecordBean;
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean;
import com.lanvonor.szxd.z_new_szxd.bean.MedalShareBean;
import com.lanvonor.szxd.z_new_szxd.bean.MineSportCountBean;
import com.lanvonor.szxd.z_new_szxd.bean.MineSportMarathonBean;
import com.lanvonor.szxd.z_new_szxd.bean.MineSportOnLineBean;
import com.lanvonor.szxd.z_new_szxd.bean.MineSportWeekBean;
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean;
import com.lanvonor.szxd.z_new_szxd.bean.SendCaptchaParam;
import com.lanvonor.szxd.z_new_szxd.bean.SystemMaintenanceDataResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.UploadRunRecordBean;
import com.lanvonor.szxd.z_new_szxd.bean.VersionInfoBean;
import com.lanvonor.szxd.z_new_szxd.bean.ViVidInfo;
import com.lanvonor.szxd.z_new_szxd.bean.WeatherBean;
import com.lanvonor.szxd.z_new_szxd.bean.WonderfulVideoBean;
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingInfoCommitBean;
import com.lanvonor.szxd.z_new_szxd.bean.advertising.OpenAdBean;
import com.lanvonor.szxd.z_new_szxd.bean.advertising.SportHomeAdBean;
import com.lanvonor.szxd.z_new_szxd.bean.h5.AliPayInfo;
import com.lanvonor.szxd.z_new_szxd.bean.h5.WxPrePayInfo;
import com.lanvonor.szxd.z_new_szxd.bean.home.Banner;
import com.lanvonor.szxd.z_new_szxd.bean.home.DataQueryTipContentResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.DomesticRankingResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.HomeInfo;
import com.lanvonor.szxd.z_new_szxd.bean.home.InternationalRankingResultbean;
import com.lanvonor.szxd.z_new_szxd.bean.home.OfficialDataResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.OfflineScoreQueryResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceDetailInfo;
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo;
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreQueryScreenListResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.DomesticRankingParam;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.InternationalRankingParam;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.OfficialDataParam;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.OfflineScoreQueryCommitBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryScoreByUserInfo;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.RaceDetailParam;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreListCommmitBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreQueryCaptchaCheckParam;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailParam;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryCommitBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CommitRegistrationInfo;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListCommitBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.QueryRegistrationInfoCommitBean;
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean;
import com.lanvonor.szxd.z_new_szxd.bean.personal.ExhibitionRoomResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.RaceCategoryIdByRaceIdResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.home.FeatureMedalsInfo;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.ScheduleBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task;
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.InformationCategoryBean;
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.InformationMessage;
import com.lanvonor.szxd.z_new_szxd.ui.offline.bean.OfflineInformationSubmitBean;
import com.lanvonor.szxd.z_new_szxd.bean.search.ConductSearchParam;
import com.lanvonor.szxd.z_new_szxd.bean.search.HotSearchListParam;
import com.lanvonor.szxd.z_new_szxd.bean.search.HotSearchListResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.search.SearchListResult;
import com.lanvonor.szxd.z_new_szxd.bean.shm.SMLightFirewoodResultBean;
import com.lanvonor.szxd.z_new_szxd.bean.shm.UploadCompletionCertificateParam;
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportDetailInfo;
import com.lanvonor.szxd.z_new_szxd.bean.LotteryActivityBean;
import com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean.CertificateSearchBean;
import com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean.CertificateSearchParam;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoShareSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindCommonSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListVideoBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.LookContentLikeSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.Video;
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.HomeRaceTipBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBannerBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeCommonStateResultBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeDataBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRecommendRaceBean;
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.PublicAchievementListBean;
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ShareUrlParam;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchDetailBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchListBean;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchSubmitBean;
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceMemberListBean;
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceTotalResultBean;
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RunningGroupSignUpResultBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.HuaweiPrivacyBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.InformationTabBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageCountBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryCommitBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryResultBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyLightDetailResultBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyStatusBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.NotifyMessageDetailBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.UploadSportBean;
import com.lanvonor.szxd.z_new_szxd.ui.sports.WhiteListPhoneBean;
import com.synonor.base.model.ConditionBean;
import com.synonor.common.widget.view.widget.BottomNavigation.bean.NavigationIconInfo;
import com.synonor.network.responseHandle.BaseResponse;
import com.synonor.pickview.city.Region;
import com.synonor.router.model.match.AdvertisingInfoBean;
import com.synonor.router.model.match.CertificateParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's own service behind AppModule. Kotlin callers read it with or without nullability and as
 * List or MutableList, and call its getters as properties, which a Java interface allows.
 */
public interface ApiService {

    /* ---------- 启动 / 首页 ---------- */
    @GET("changzheng-basic-center-api/api/app/configure")
    Observable<BaseResponse<ConfigureBean>> getConfigure();

    /**
     * The AdvertisingInfoCommitBean goes through the converter as the body. getAdvertisingInfo
     * takes the same type but reads a list instead of one ad.
     */
    @POST("changzheng-marketing-center-api/api/advertising/openAd")
    Observable<BaseResponse<OpenAdBean>> getOpenAd(@Body AdvertisingInfoCommitBean param);

    /**
     * The data is declared as ArrayList rather than List, so callers get a mutable concrete list
     * without copying.
     */
    @POST("changzheng-marketing-center-api/api/advertising/list")
    Observable<BaseResponse<ArrayList<AdvertisingInfoBean>>> getAdvertisingInfo(@Body AdvertisingInfoCommitBean param);

    /**
     * The whole map is the request body. Callers choose its keys, and this interface checks none
     * of them.
     */
    @POST("changzheng-marketing-center-api/api/advertising/record/save")
    Observable<BaseResponse<Integer>> saveAdvertisingRecord(@Body Map<String, Object> params);

    @GET("changzheng-basic-center-api/api/app/version/update")
    Observable<BaseResponse<VersionInfoBean>> getAppVersionUpdateInfo();

    /**
     * This and getAppVersionUpdateInfo take no parameters and read the same VersionInfoBean type,
     * from different paths.
     */
    @GET("changzheng-basic-center-api/api/app/version/check")
    Observable<BaseResponse<VersionInfoBean>> versionUpdateCheck();

    /**
     * SystemMaintenanceDialog reads this same bean type out of its arguments bundle.
     */
    @GET("changzheng-basic-center-api/api/app/systemMaintenance")
    Observable<BaseResponse<SystemMaintenanceDataResultBean>> getSystemMaintenanceData();

    /**
     * The element type NavigationIconInfo comes from the common widget package's BottomNavigation
     * bean, not from this app's bean packages.
     */
    @GET("changzheng-basic-center-api/api/app/navigationIcons")
    Observable<BaseResponse<List<NavigationIconInfo>>> getNavigationIcons();

    /**
     * Has no parameters, so what the server returns depends only on the request as sent, including
     * headers added outside this interface.
     */
    @GET("changzheng-user-center-api/api/user/homeCommonState")
    Observable<BaseResponse<HomeCommonStateResultBean>> getHomeCommonState();

    @GET("changzheng-sport-proxy-api/api/user/vivid/info")
    Observable<BaseResponse<ViVidInfo>> getVividInfo();

    @GET("changzheng-race-proxy-api/api/home/data")
    Observable<BaseResponse<HomeDataBean>> getHomeData();

    /**
     * getHomeData and getHomeInfo are separate paths with separate result types, and each needs
     * its own subscription.
     */
    @GET("changzheng-race-proxy-api/api/home/info")
    Observable<BaseResponse<HomeInfo>> getHomeInfo();

    @GET("changzheng-race-proxy-api/api/home/raceTips")
    Observable<BaseResponse<List<HomeRaceTipBean>>> getHomeRaceTips();

    /**
     * This returns a paged result: ConditionBean is typed by its row type, here
     * HomeRecommendRaceBean. The map body carries whatever paging or filter keys the caller puts
     * in.
     */
    @POST("changzheng-race-proxy-api/api/home/recommend/raceList")
    Observable<BaseResponse<ConditionBean<HomeRecommendRaceBean>>> getRecommendRaceList(@Body Map<String, Object> params);

    /**
     * Each map entry becomes one query parameter. Retrofit throws when the request is built if the
     * map is null or holds a null key or value.
     */
    @GET("changzheng-content-center-api/api/information/tabs")
    Observable<BaseResponse<List<InformationTabBean>>> getInformationTabs(@QueryMap Map<String, String> params);

    /* ---------- 广告 / Banner ---------- */
    @POST("changzheng-marketing-center-api/api/banner/list")
    Observable<BaseResponse<List<BannerBean>>> getBanners(@Body BannerSubmitBean param);

    /**
     * Three getBanners overloads exist, and Java picks one by argument type. A BannerSubmitBean
     * posts, while a Map or a String sends a GET to a different path with a different result type.
     */
    @GET("changzheng-marketing-center-api/api/banner/embedded")
    Observable<BaseResponse<List<HomeBannerBean>>> getBanners(@QueryMap Map<String, String> params);

    /**
     * A literal null argument doesn't compile, because it matches all three overloads. A typed
     * null String does compile, and it drops embeddedAdvertising from the URL.
     */
    @GET("changzheng-marketing-center-api/api/banner/sport")
    Observable<BaseResponse<List<Banner>>> getBanners(@Query("embeddedAdvertising") String embeddedAdvertising);

    /**
     * Posts BannerDetailParam and reads a single BannerDetailResultBean, not a list.
     */
    @POST("changzheng-marketing-center-api/api/banner/detail")
    Observable<BaseResponse<BannerDetailResultBean>> getBannerDetail(@Body BannerDetailParam param);

    /**
     * A GET with no arguments that returns one SportHomeAdBean.
     */
    @GET("changzheng-marketing-center-api/api/advertising/sportHome")
    Observable<BaseResponse<SportHomeAdBean>> getSportHomeAd();

    @POST("changzheng-marketing-center-api/api/exchangeCode/user/checkSponsorRegistration")
    Observable<BaseResponse<ExchangeCodeToCouponResultBean>> checkSponsorRegistration(@Body RequestBody body);

    /* ---------- 赛事 ---------- */
    @POST("changzheng-race-proxy-api/api/race/proxy/query/app/detail")
    Observable<BaseResponse<RaceDetailInfo>> getRaceDetail(@Body RaceDetailParam param);

    @POST("changzheng-race-center-api/api/race/like")
    Observable<BaseResponse<Object>> likeRace(@Query("raceId") Integer raceId);

    @POST("changzheng-race-center-api/api/race/cancelLike")
    Observable<BaseResponse<Object>> cancelLikeRace(@Query("raceId") Integer raceId);

    @POST("changzheng-race-center-api/api/race/unlike")
    Observable<BaseResponse<Object>> unlikeRace(@Query("raceId") Integer raceId);

    /**
     * Returns OnlineRaceHomeBean from the shared bean.online_race package.
     */
    @GET("changzheng-race-proxy-api/api/race/online/home")
    Observable<BaseResponse<OnlineRaceHomeBean>> getOnlineRaceHome();

    /**
     * The caller builds the RequestBody for this page query, so the caller also sets its media
     * type. The rows come back as ConditionBean<ItemRaceBean>.
     */
    @POST("changzheng-race-proxy-api/api/race/online/page")
    Observable<BaseResponse<ConditionBean<ItemRaceBean>>> getRaceList(@Body RequestBody body);

    /**
     * areaId is a String here; it goes into the query text as given.
     */
    @GET("changzheng-race-proxy-api/api/race/zone/query/listAreaRaces")
    Observable<BaseResponse<ArrayList<ItemRaceBean>>> listAreaRaces(@Query("areaId") String areaId);

    /**
     * The page argument is sent under the name pageNo. For example, raceInfo(2, 10) requests
     * ?pageNo=2&pageSize=10.
     */
    @GET("changzheng-race-center-api/api/race/query/raceInfo")
    Observable<BaseResponse<ConditionBean<RaceInfo>>> raceInfo(@Query("pageNo") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Any filter left null is left out of the URL. For example, raceFilter(1, 20, null, name,
     * null) sends only pageNo, pageSize and raceName.
     */
    @GET("changzheng-race-center-api/api/race/query/raceFilter")
    Observable<BaseResponse<ConditionBean<RaceInfo>>> raceFilter(
            @Query("pageNo") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("groupName") String groupName,
            @Query("raceName") String raceName,
            @Query("raceId") String raceId);

    @FormUrlEncoded
    @POST
    Observable<WeatherBean> getWeather(
            @Url String url,
            @Field("lat") String latitude,
            @Field("lon") String longitude,
            @Header("Authorization") String appcode);

    /* ---------- 成绩 / 排名 ---------- */
    @POST("changzheng-score-center-api/api/app/ranking/domestic")
    Observable<BaseResponse<ConditionBean<DomesticRankingResultBean>>> domesticRanking(@Body DomesticRankingParam param);

    /**
     * This mirrors domesticRanking: a typed param body and a paged result, each with its own bean
     * types.
     */
    @POST("changzheng-score-center-api/api/app/ranking/international")
    Observable<BaseResponse<ConditionBean<InternationalRankingResultbean>>> internationalRanking(@Body InternationalRankingParam param);

    /**
     * The OfficialDataParam body carries the query, and the rows come back paged as
     * OfficialDataResultBean.
     */
    @POST("changzheng-score-center-api/api/app/officialData")
    Observable<BaseResponse<ConditionBean<OfficialDataResultBean>>> officialData(@Body OfficialDataParam param);

    @POST("changzheng-score-center-api/api/app/score/list")
    Observable<BaseResponse<ConditionBean<ScoreListResultBean>>> scoreList(@Body ScoreListCommmitBean param);

    /**
     * Reads the same paged ScoreListResultBean as scoreList; only the path and the body type
     * differ.
     */
    @POST("changzheng-score-center-api/api/app/score/queryByUser")
    Observable<BaseResponse<ConditionBean<ScoreListResultBean>>> userScore(@Body QueryScoreByUserInfo param);

    /**
     * Both the result row type and the body type are written fully qualified here, not imported.
     * AllRace comes from bean.home and MineOnlineRaceListCommitBean from bean.personal.
     */
    @POST("changzheng-score-center-api/api/app/score/online/list")
    Observable<BaseResponse<ConditionBean<com.lanvonor.szxd.z_new_szxd.bean.home.AllRace>>> onlineResults(@Body com.lanvonor.szxd.z_new_szxd.bean.personal.MineOnlineRaceListCommitBean param);

    /**
     * A GET with no parameters that returns the options a score query screen can offer.
     */
    @GET("changzheng-score-center-api/api/app/score/screenList")
    Observable<BaseResponse<ScoreQueryScreenListResultBean>> getScoreScreenList();

    @GET("changzheng-score-center-api/api/app/dataQuery/tipContent")
    Observable<BaseResponse<DataQueryTipContentResultBean>> getDataQueryTipContent();

    /**
     * Uses the same result type as getDataQueryTipContent; only the path tells them apart.
     */
    @GET("changzheng-score-center-api/api/app/dataQuery/noticeContent")
    Observable<BaseResponse<DataQueryTipContentResultBean>> getDataQueryNoticeContent();

    /**
     * This is one of three captcha senders that share SendCaptchaParam and String data. They
     * differ only in path, so the caller chooses the flow by picking the method.
     */
    @POST("changzheng-basic-center-api/api/captcha/send")
    Observable<BaseResponse<String>> sendCaptchaCode(@Body SendCaptchaParam param);

    @POST("changzheng-basic-center-api/api/captcha/machine/send")
    Observable<BaseResponse<String>> sendMachineCaptcha(@Body SendCaptchaParam param);

    @POST("changzheng-basic-center-api/api/captcha/certificate/send")
    Observable<BaseResponse<String>> sendCaptcha(@Body SendCaptchaParam param);

    /**
     * This is one of three captcha checks that share ScoreQueryCaptchaCheckParam. Their Object
     * data leaves the payload untyped, so callers can only inspect the envelope or cast.
     */
    @POST("changzheng-score-center-api/api/app/score/captcha/check")
    Observable<BaseResponse<Object>> scoreQueryCaptchaCheck(@Body ScoreQueryCaptchaCheckParam param);

    @POST("changzheng-score-center-api/api/app/score/query/captcha/check")
    Observable<BaseResponse<Object>> checkScoreQueryCaptcha(@Body ScoreQueryCaptchaCheckParam param);

    @POST("changzheng-score-center-api/api/app/certificate/captcha/check")
    Observable<BaseResponse<Object>> checkCaptcha(@Body ScoreQueryCaptchaCheckParam param);

    /**
     * The data is declared as an array, not a List, so Kotlin callers see an Array of
     * CertificateQueryResultBean.
     */
    @POST("changzheng-score-center-api/api/app/certificate/query")
    Observable<BaseResponse<CertificateQueryResultBean[]>> commitCertificateQuery(@Body CertificateQueryCommitBean param);

    /**
     * Posts the OfflineScoreQueryCommitBean as the body and reads Boolean data.
     */
    @POST("changzheng-score-center-api/api/app/mlsScoreHistory/add")
    Observable<BaseResponse<Boolean>> addMlsScoreHistory(@Body OfflineScoreQueryCommitBean param);

    /**
     * The id travels in the query string of a bodyless POST, and a null id is omitted.
     */
    @POST("changzheng-score-center-api/api/app/mlsScoreHistory/delete")
    Observable<BaseResponse<Boolean>> deleteMlsScoreHistory(@Query("id") Integer id);

    /**
     * Also reads an array, like commitCertificateQuery, so Kotlin callers see an Array of
     * OfflineScoreQueryResultBean.
     */
    @GET("changzheng-score-center-api/api/app/mlsScoreHistory/list")
    Observable<BaseResponse<OfflineScoreQueryResultBean[]>> listMlsScoreHistory();

    /**
     * cardNum is sent as query text, URL-encoded by Retrofit.
     */
    @GET("changzheng-score-center-api/api/app/publicLevel/queryByCardNum")
    Observable<BaseResponse<List<PublicAchievementListBean>>> queryPublicLevelByCardNum(@Query("cardNum") String cardNum);

    /**
     * PrizeConfigBean is imported from the shared com.lanvonor.szxd.bean package, not from
     * z_new_szxd.
     */
    @GET("changzheng-score-center-api/api/app/publicLevel/prizeConfigs")
    Observable<BaseResponse<List<PrizeConfigBean>>> listPrizeConfigs();

    /**
     * A null scoreId leaves the parameter out, so the server receives no id.
     */
    @GET("changzheng-score-center-api/api/app/publicLevel/certificate")
    Observable<BaseResponse<PublicLevelCertificateResultBean>> getPublicLevelCertificate(@Query("scoreId") Integer scoreId);

    /**
     * Posts a CertificateSearchParam and reads a plain List of CertificateSearchBean, not a page.
     */
    @POST("changzheng-score-center-api/api/app/score/searchCertificates")
    Observable<BaseResponse<List<CertificateSearchBean>>> searchScoreCertificates(@Body CertificateSearchParam param);

    /* ---------- 证书 ---------- */
    @POST("changzheng-score-center-api/api/app/certificate/get")
    Observable<BaseResponse<CertificateBean>> getCertificate(@Body CertificateParam param);

    /**
     * Takes the same CertificateParam and returns the same CertificateBean as getCertificate, on a
     * different path.
     */
    @POST("changzheng-score-center-api/api/app/certificate/query/numberCloth")
    Observable<BaseResponse<CertificateBean>> queryCertificate(@Body CertificateParam param);

    /**
     * The result data is Object, so only the envelope matters to callers.
     */
    @POST("changzheng-score-center-api/api/app/certificate/completion/submit")
    Observable<BaseResponse<Object>> submitCompletionCertificate(@Body UploadCompletionCertificateParam param);

    /**
     * The body is an open map, like saveAdvertisingRecord, and callers choose the keys.
     */
    @POST("changzheng-score-center-api/api/app/certificate/score/update")
    Observable<BaseResponse<Object>> updateScoreCertificate(@Body Map<String, Object> params);

    /**
     * competitionId is a String sent in the query.
     */
    @GET("changzheng-race-center-api/api/shm/litNumber")
    Observable<BaseResponse<SMLightFirewoodResultBean>> getShmLitNumber(@Query("competitionId") String competitionId);

    /**
     * Map<String, String> body: every value must already be a string before the call.
     */
    @POST("changzheng-user-center-api/api/medal/share")
    Observable<BaseResponse<MedalShareBean>> medalShare(@Body Map<String, String> params);

    /**
     * Declared as ArrayList, like getAdvertisingInfo, so callers can change the list in place.
     */
    @GET("changzheng-user-center-api/api/exhibitionRoom/list")
    Observable<BaseResponse<ArrayList<ExhibitionRoomResultBean>>> getExhibitionRoomList();

    /**
     * Takes no parameters and reads one MyLightDetailResultBean.
     */
    @GET("changzheng-user-center-api/api/light/detail")
    Observable<BaseResponse<MyLightDetailResultBean>> myLightDetail();

    /* ---------- 运动 ---------- */
    @POST("changzheng-sport-proxy-api/api/sport/record/upload")
    Observable<BaseResponse<UploadRunRecordBean>> postRunRecord(@Body RequestBody body);

    /**
     * Like the upload call, this sends a caller-built RequestBody, so the caller sets its media
     * type.
     */
    @POST("changzheng-sport-proxy-api/api/sport/record/delete")
    Observable<BaseResponse<Boolean>> deleteRunRecord(@Body RequestBody body);

    /**
     * Integer values in the map are written with toString in the map's iteration order. For
     * example, pageNo 1 and pageSize 20 become ?pageNo=1&pageSize=20.
     */
    @GET("changzheng-sport-proxy-api/api/sport/record/history")
    Observable<BaseResponse<ItemHistoryRecordBean[]>> getHistoryRecords(@QueryMap Map<String, Integer> params);

    /**
     * Uses the same Integer map shape as getHistoryRecords. Its MyStatusBean is also what
     * getMyStatus returns through a POST.
     */
    @GET("changzheng-sport-proxy-api/api/sport/record/status")
    Observable<BaseResponse<MyStatusBean>> getSportRecordStatus(@QueryMap Map<String, Integer> params);

    /**
     * Sends a caller-built RequestBody and reads one SportDetailInfo.
     */
    @POST("changzheng-sport-proxy-api/api/sport/data/user/runData")
    Observable<BaseResponse<SportDetailInfo>> getUserRunDataInfo(@Body RequestBody body);

    /**
     * A Map<String, String> body, so numbers must be turned into text first.
     */
    @POST("changzheng-marketing-center-api/api/lotteryActivity/queryBySport")
    Observable<BaseResponse<LotteryActivityBean>> queryLotteryActivityBySport(@Body Map<String, String> params);

    /**
     * The map is raw, so any key and value types compile, and the converter decides how they are
     * written.
     */
    @POST("changzheng-sport-proxy-api/api/sport/data/user/myStatus")
    Observable<BaseResponse<MyStatusBean>> getMyStatus(@Body Map params);

    @GET("changzheng-sport-proxy-api/api/sport/data/user/count")
    Observable<BaseResponse<MineSportCountBean>> getSportCount();

    /**
     * This overloads getSportCount. With no argument it reads MineSportCountBean from the count
     * path; with a map it reads MineSportWeekBean from the week path.
     */
    @GET("changzheng-sport-proxy-api/api/sport/data/user/week")
    Observable<BaseResponse<MineSportWeekBean>> getSportCount(@QueryMap Map<String, String> params);

    /**
     * Map entries become query parameters; null entries throw when the request is built.
     */
    @GET("changzheng-sport-proxy-api/api/sport/data/user/online")
    Observable<BaseResponse<MineSportOnLineBean>> getSportOnLine(@QueryMap Map<String, String> params);

    /**
     * A GET with no parameters that returns one MineSportMarathonBean.
     */
    @GET("changzheng-sport-proxy-api/api/sport/data/user/marathon")
    Observable<BaseResponse<MineSportMarathonBean>> getSportMarathon();

    /**
     * Returns a plain List of WonderfulVideoBean, not a page.
     */
    @GET("changzheng-content-center-api/api/video/wonderful")
    Observable<BaseResponse<List<WonderfulVideoBean>>> getWonderfulVideos();

    @Multipart
    @POST("changzheng-sport-proxy-api/api/sport/record/invalid/upload")
    Observable<BaseResponse<String>> uploadInvalidSportRecord(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);

    /**
     * Sends a single file part with no other fields, so the Part must already carry its form field
     * name.
     */
    @Multipart
    @POST("changzheng-sport-proxy-api/api/sport/record/import")
    Observable<BaseResponse<UploadSportBean>> importSportData(@Part MultipartBody.Part file);

    /**
     * All six values ride in the query string of a bodyless POST. A null Integer is omitted, so a
     * null distance or time sends no such parameter.
     */
    @POST("changzheng-sport-proxy-api/api/user/task/add")
    Observable<BaseResponse<Object>> addTask(
            @Query("name") String name,
            @Query("creationDate") String creationDate,
            @Query("type") Integer type,
            @Query("distance") Integer distance,
            @Query("time") Integer time,
            @Query("scene") Integer scene);

    /**
     * Takes the same six parameters as addTask, in the same order, plus taskId. Positional
     * arguments of the same type can be swapped and still compile, so argument order matters.
     */
    @POST("changzheng-sport-proxy-api/api/user/task/update")
    Observable<BaseResponse<Object>> updateTask(
            @Query("name") String name,
            @Query("creationDate") String creationDate,
            @Query("type") Integer type,
            @Query("distance") Integer distance,
            @Query("time") Integer time,
            @Query("scene") Integer scene,
            @Query("taskId") Integer taskId);

    /**
     * taskId is a String here but an Integer in updateTask and deleteTask; all of them end up as
     * text in the query.
     */
    @GET("changzheng-sport-proxy-api/api/user/task/detail")
    Observable<BaseResponse<Task>> getTaskDetail(@Query("taskId") String taskId);

    /**
     * A bodyless POST; a null taskId is left out of the URL.
     */
    @POST("changzheng-sport-proxy-api/api/user/task/delete")
    Observable<BaseResponse<Object>> deleteTask(@Query("taskId") Integer taskId);

    /**
     * Both values go into the query string, and Retrofit URL-encodes them, including any spaces in
     * content.
     */
    @POST("changzheng-sport-proxy-api/api/user/schedule/add")
    Observable<BaseResponse<Object>> addSchedule(@Query("scheduleDate") String scheduleDate, @Query("content") String content);

    @POST("changzheng-sport-proxy-api/api/user/schedule/delete")
    Observable<BaseResponse<Object>> deleteSchedule(@Query("scheduleId") Integer scheduleId);

    /**
     * Returns bare strings in a List, with no wrapping bean.
     */
    @GET("changzheng-sport-proxy-api/api/user/schedule/dates")
    Observable<BaseResponse<List<String>>> getScheduleDates();

    /**
     * date is sent as query text exactly as the caller formats it.
     */
    @GET("changzheng-sport-proxy-api/api/user/schedule/day")
    Observable<BaseResponse<ScheduleBean>> getSchedule(@Query("date") String date);

    /**
     * The result type is com.synonor.race.bean.MyMatchBean, written out in full because the
     * imported MyMatchBean used by getMyMatches is a different class.
     */
    @GET("changzheng-race-center-api/api/personal/race/query/app/myMatchDetail")
    Observable<BaseResponse<com.synonor.race.bean.MyMatchBean>> getMyMatchDetail(@Query("userId") String userId, @Query("itemId") String itemId);

    /**
     * raceId is sent as a String here, unlike the Integer raceId of the like calls.
     */
    @GET("changzheng-race-center-api/api/race/query/app/raceCategoryId")
    Observable<BaseResponse<RaceCategoryIdByRaceIdResultBean>> getRaceCategoryIdByRaceId(@Query("raceId") String raceId);

    /**
     * A GET with no parameters that returns a List of FeatureMedalsInfo.
     */
    @GET("changzheng-race-center-api/api/race/query/app/featureMedals")
    Observable<BaseResponse<List<FeatureMedalsInfo>>> getFeatureMedals();

    /**
     * The id goes in the query string of a POST with an empty body.
     */
    @POST("changzheng-race-center-api/api/information/addReadNum")
    Observable<BaseResponse<Object>> addInformationReadNum(@Query("id") Integer id);

    @GET("changzheng-race-center-api/api/information/category/list")
    Observable<BaseResponse<List<InformationCategoryBean>>> getInformationCategoryList();

    /**
     * The OfflineInformationSubmitBean body drives the paging, and the rows come back as
     * InformationMessage.
     */
    @POST("changzheng-race-center-api/api/information/page")
    Observable<BaseResponse<ConditionBean<InformationMessage>>> pageInformation(@Body OfflineInformationSubmitBean param);

    @GET
    Observable<WhiteListPhoneBean> getWhiteListPhones(@Url String url);

    /* ---------- 设备 ---------- */
    @GET("changzheng-sport-proxy-api/api/equipment/bindingList")
    Observable<BaseResponse<List<SportDeviceStatusBean>>> getDeviceBindingList();

    /**
     * Returns the same SportDeviceStatusBean list type as getDeviceBindingList, from a different
     * path.
     */
    @GET("changzheng-sport-proxy-api/api/equipment/statusList")
    Observable<BaseResponse<List<SportDeviceStatusBean>>> getSportDeviceStatus();

    /**
     * This MyMatchBean is the ui.personal.bean class, the list type SportsCompetitionDialog.show
     * takes. That dialog hands back indexes into such a list.
     */
    @GET("changzheng-race-center-api/api/personal/race/query/app/myMatches")
    Observable<BaseResponse<List<MyMatchBean>>> getMyMatches();

    /**
     * The authorization request and cancel calls both take a caller-built RequestBody. The request
     * returns String data and the cancel returns Boolean.
     */
    @POST("changzheng-sport-proxy-api/api/equipment/authorization/request")
    Observable<BaseResponse<String>> requestSportEquipmentAuthorization(@Body RequestBody body);

    @POST("changzheng-sport-proxy-api/api/equipment/authorization/cancel")
    Observable<BaseResponse<Boolean>> cancelSportEquipmentAuthorization(@Body RequestBody body);

    /**
     * The body is Map<String, String>, so every synced value must be text.
     */
    @POST("changzheng-sport-proxy-api/api/equipment/userData/sync")
    Observable<BaseResponse<String>> syncEquipmentUserData(@Body Map<String, String> params);

    /**
     * The map entries become query parameters of this GET, and the result is read into
     * HuaweiPrivacyBean.
     */
    @GET("changzheng-sport-proxy-api/api/equipment/huawei/privacy")
    Observable<BaseResponse<HuaweiPrivacyBean>> queryHuaweiHealthPrivacy(@QueryMap Map<String, String> params);

    /* ---------- 消息 / 用户 ---------- */
    @POST("changzheng-user-center-api/api/message/page")
    Observable<BaseResponse<ConditionBean<MessageQueryResultBean>>> queryMessageList(@Body MessageQueryCommitBean param);

    /**
     * A GET with no parameters that returns one MessageCountBean.
     */
    @GET("changzheng-user-center-api/api/message/count")
    Observable<BaseResponse<MessageCountBean>> getMessageCount();

    /**
     * The message to fetch is identified inside a caller-built RequestBody, not by a query
     * parameter.
     */
    @POST("changzheng-user-center-api/api/message/detail")
    Observable<BaseResponse<NotifyMessageDetailBean>> getNotifyMessageDetail(@Body RequestBody body);

    @POST("changzheng-user-center-api/api/message/updateReadStatus")
    Observable<BaseResponse<String>> updateReadStatus(@Body RequestBody body);

    /**
     * The batch form takes a Map body, while the single updateReadStatus takes a RequestBody.
     */
    @POST("changzheng-user-center-api/api/message/batchUpdateReadStatus")
    Observable<BaseResponse<String>> batchUpdateReadStatus(@Body Map<String, Object> params);

    /**
     * The ModifyUserInfoCommitBean goes through the converter, and the Object data is left
     * untyped.
     */
    @POST("changzheng-user-center-api/api/user/modifyUserInfo")
    Observable<BaseResponse<Object>> modifyUserInfo(@Body ModifyUserInfoCommitBean param);

    /**
     * InitiateReportParam is imported from the shared com.lanvonor.szxd.bean package.
     */
    @POST("changzheng-user-center-api/api/report/initiate")
    Observable<BaseResponse<String>> initiateReport(@Body InitiateReportParam param);

    /**
     * The share address comes back as plain String data.
     */
    @POST("changzheng-common-proxy-api/api/share/getShareUrl")
    Observable<BaseResponse<String>> getShareUrl(@Body ShareUrlParam param);

    /**
     * The Region type comes from the pickview city package.
     */
    @GET("changzheng-basic-center-api/api/region/list")
    Observable<BaseResponse<List<Region>>> getRegions();

    /* ---------- 跑团 ---------- */
    @GET("changzheng-user-center-api/api/runningGroup/myGroups")
    Observable<BaseResponse<List<MyGroupBean>>> getMyGroups(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * keyword is URL-encoded into the query. The result is a plain List, not a page.
     */
    @GET("changzheng-user-center-api/api/runningGroup/search")
    Observable<BaseResponse<List<MyGroupBean>>> searchRunningGroups(@Query("keyword") String keyword);

    /**
     * setGroupTop and cancelGroupTop take an Integer groupId, while join, detail and the member
     * calls take a String. Either way it is sent as query text.
     */
    @POST("changzheng-user-center-api/api/runningGroup/top")
    Observable<BaseResponse<Boolean>> setGroupTop(@Query("groupId") Integer groupId);

    @POST("changzheng-user-center-api/api/runningGroup/cancelTop")
    Observable<BaseResponse<Boolean>> cancelGroupTop(@Query("groupId") Integer groupId);

    @POST("changzheng-user-center-api/api/base/uploadFiles")
    Observable<BaseResponse<String[]>> uploadFiles(@Body MultipartBody body);

    /**
     * Same request shape and result type as uploadFiles, on a different path.
     */
    @POST("changzheng-user-center-api/api/base/uploadImages")
    Observable<BaseResponse<String[]>> uploadImages(@Body MultipartBody body);

    /**
     * Seventeen query parameters go on a bodyless POST, and null values are dropped. The Double
     * coordinates are written with toString, so a longitude of 116.4 becomes longitude=116.4.
     */
    @POST("changzheng-user-center-api/api/runningGroup/create")
    Observable<BaseResponse<Integer>> createOrg(
            @Query("accountId") String accountId,
            @Query("name") String name,
            @Query("introduction") String introduction,
            @Query("address") String address,
            @Query("leaderName") String leaderName,
            @Query("leaderPhone") String leaderPhone,
            @Query("leaderIdCard") String leaderIdCard,
            @Query("bankCard") String bankCard,
            @Query("bankName") String bankName,
            @Query("bankBranch") String bankBranch,
            @Query("country") String country,
            @Query("province") String province,
            @Query("city") String city,
            @Query("street") String street,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("logo") String logo);

    /**
     * Takes the same seventeen fields as createOrg, in the same order, plus groupId as a String at
     * the end. It returns String data instead of Integer.
     */
    @POST("changzheng-user-center-api/api/runningGroup/update")
    Observable<BaseResponse<String>> updateRunningGroup(
            @Query("accountId") String accountId,
            @Query("name") String name,
            @Query("introduction") String introduction,
            @Query("address") String address,
            @Query("leaderName") String leaderName,
            @Query("leaderPhone") String leaderPhone,
            @Query("leaderIdCard") String leaderIdCard,
            @Query("bankCard") String bankCard,
            @Query("bankName") String bankName,
            @Query("bankBranch") String bankBranch,
            @Query("country") String country,
            @Query("province") String province,
            @Query("city") String city,
            @Query("street") String street,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("logo") String logo,
            @Query("groupId") String groupId);

    @GET("changzheng-user-center-api/api/runningGroup/detail")
    Observable<BaseResponse<RunningGroupDetailResultBean>> getRunningGroupDetail(@Query("groupId") String groupId);

    /**
     * groupId is a String here, while exit and dissolve take an Integer.
     */
    @POST("changzheng-user-center-api/api/runningGroup/join")
    Observable<BaseResponse<Boolean>> joinRunningGroup(@Query("groupId") String groupId);

    /**
     * A bodyless POST; a null groupId is left out of the URL.
     */
    @POST("changzheng-user-center-api/api/runningGroup/exit")
    Observable<BaseResponse<Boolean>> exitRunningGroup(@Query("groupId") Integer groupId);

    @POST("changzheng-user-center-api/api/runningGroup/dissolve")
    Observable<BaseResponse<Boolean>> dissolveRunningGroup(@Query("groupId") Integer groupId);

    /**
     * For example, getMemberList(1, 20, id) sends ?pageNo=1&pageSize=20&groupId=id.
     */
    @GET("changzheng-user-center-api/api/runningGroup/member/page")
    Observable<BaseResponse<ConditionBean<RaceMemberListBean>>> getMemberList(
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize,
            @Query("groupId") String groupId);

    /**
     * Both keyword and groupId are query text, and the result is a plain List, not a page.
     */
    @GET("changzheng-user-center-api/api/runningGroup/member/search")
    Observable<BaseResponse<List<RaceMemberListBean>>> searchOrgMembers(@Query("keyword") String keyword, @Query("groupId") String groupId);

    /**
     * deleteMember identifies the member by memberId and removeOrgMember by userId. Both declare
     * kotlin.Unit as the data type, which Kotlin callers see as Unit.
     */
    @POST("changzheng-user-center-api/api/runningGroup/member/delete")
    Observable<BaseResponse<Unit>> deleteMember(@Query("memberId") String memberId, @Query("groupId") String groupId);

    @POST("changzheng-user-center-api/api/runningGroup/member/remove")
    Observable<BaseResponse<Unit>> removeOrgMember(@Query("userId") String userId, @Query("groupId") String groupId);

    /**
     * memberType is passed as a String; this interface sets no allowed values for it.
     */
    @POST("changzheng-user-center-api/api/runningGroup/member/updateType")
    Observable<BaseResponse<Unit>> updateOrgMemberType(
            @Query("userId") String userId,
            @Query("groupId") String groupId,
            @Query("memberType") String memberType);

    /**
     * transferLeader names the new leader by memberId and transferOrgLeader by userId, on
     * different paths.
     */
    @POST("changzheng-user-center-api/api/runningGroup/leader/transfer")
    Observable<BaseResponse<Boolean>> transferLeader(@Query("groupId") String groupId, @Query("memberId") String memberId);

    @POST("changzheng-user-center-api/api/runningGroup/leader/transferTo")
    Observable<BaseResponse<Boolean>> transferOrgLeader(@Query("groupId") String groupId, @Query("userId") String userId);

    /**
     * type is a free String that is sent unchanged.
     */
    @GET("changzheng-user-center-api/api/runningGroup/ranking")
    Observable<BaseResponse<RunningGroupRankingResultBean>> getGroupRanking(@Query("groupId") String groupId, @Query("type") String type);

    /**
     * A null keyword is left out, so only the paging parameters are sent.
     */
    @GET("changzheng-race-center-api/api/runningGroup/raceTotalResult")
    Observable<BaseResponse<ConditionBean<RaceTotalResultBean>>> getRaceTotalResult(
            @Query("pageNo") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("keyword") String keyword);

    /**
     * The data is declared as an array, so Kotlin callers see an Array of
     * RunningGroupSignUpResultBean.
     */
    @GET("changzheng-race-center-api/api/runningGroup/shareRaceRetails")
    Observable<BaseResponse<RunningGroupSignUpResultBean[]>> listShareRaceRetails(@Query("sportsId") String sportsId);

    /* ---------- 搜索 ---------- */
    @POST("changzheng-content-center-api/api/global/search/resultList")
    Observable<BaseResponse<SearchListResult>> conductSearch(@Body ConductSearchParam param);

    /**
     * Same path, verb and parameter type as conductSearch, so the two methods send identical
     * requests.
     */
    @POST("changzheng-content-center-api/api/global/search/resultList")
    Observable<BaseResponse<SearchListResult>> getConductSearchResult(@Body ConductSearchParam param);

    /**
     * This and getHotSearchTags share HotSearchListParam and the paged HotSearchListResultBean
     * type.
     */
    @POST("changzheng-content-center-api/api/global/search/hotList")
    Observable<BaseResponse<ConditionBean<HotSearchListResultBean>>> getHotSearchList(@Body HotSearchListParam param);

    @POST("changzheng-content-center-api/api/global/search/hotTags")
    Observable<BaseResponse<ConditionBean<HotSearchListResultBean>>> getHotSearchTags(@Body HotSearchListParam param);

    /**
     * A POST with no body and no parameters, so Retrofit sends an empty body.
     */
    @POST("changzheng-content-center-api/api/global/search/clearHistory")
    Observable<BaseResponse<Integer>> clearSearchHistory();

    /* ---------- 马拉松 / 学院 ---------- */
    @POST("changzheng-content-center-api/api/marathon/content/list")
    Observable<BaseResponse<ConditionBean<ContentBean>>> postContent(@Body ContentSubmitBean param);

    @POST("changzheng-content-center-api/api/culture/content/page")
    Observable<BaseResponse<ConditionBean<ContentBean>>> queryContentList(@Body ContentSubmitBean param);

    /**
     * postContent, queryContentList and getContents all take ContentSubmitBean and return pages of
     * ContentBean; only the path differs.
     */
    @POST("changzheng-content-center-api/api/marathon/content/page")
    Observable<BaseResponse<ConditionBean<ContentBean>>> getContents(@Body ContentSubmitBean param);

    /**
     * Returns the same BannerBean list type as the posting getBanners overload.
     */
    @POST("changzheng-marketing-center-api/api/banner/marathon")
    Observable<BaseResponse<List<BannerBean>>> postBanner(@Body BannerSubmitBean param);

    /**
     * Posts a PublicMatchSubmitBean and reads a page of PublicMatchListBean.
     */
    @POST("changzheng-race-center-api/api/publicMatch/page")
    Observable<BaseResponse<ConditionBean<PublicMatchListBean>>> submitPublicMatch(@Body PublicMatchSubmitBean param);

    /**
     * id is sent as query text.
     */
    @GET("changzheng-race-center-api/api/publicMatch/detail")
    Observable<BaseResponse<PublicMatchDetailBean>> getPublicMatchDetail(@Query("id") String id);

    /**
     * Posts CourseListCommitBean and reads a page of CourseListResultBean.
     */
    @POST("changzheng-content-center-api/api/college/course/page")
    Observable<BaseResponse<ConditionBean<CourseListResultBean>>> getCourseList(@Body CourseListCommitBean param);

    /**
     * Posts QueryRegistrationInfoCommitBean and reads one RegistrationInfoBean.
     */
    @POST("changzheng-registration-center-api/api/college/registration/query")
    Observable<BaseResponse<RegistrationInfoBean>> queryRegistrationInfo(@Body QueryRegistrationInfoCommitBean param);

    /**
     * Reads an array, so Kotlin callers see an Array of RegistrationInfoBean.
     */
    @GET("changzheng-registration-center-api/api/college/registration/list")
    Observable<BaseResponse<RegistrationInfoBean[]>> getRegistrationList();

    @POST("changzheng-registration-center-api/api/college/registration/save")
    Observable<BaseResponse<RegistrationInfoBean>> commitRegistrationInfo(@Body CommitRegistrationInfo param);

    /**
     * save, update and commit all take CommitRegistrationInfo and return RegistrationInfoBean; the
     * method chosen alone decides the path.
     */
    @POST("changzheng-registration-center-api/api/college/registration/update")
    Observable<BaseResponse<RegistrationInfoBean>> updateRegistrationInfo(@Body CommitRegistrationInfo param);

    @POST("changzheng-registration-center-api/api/college/registration/commit")
    Observable<BaseResponse<RegistrationInfoBean>> commit(@Body CommitRegistrationInfo param);

    /**
     * Posts a ShortVideoShareSubmitBean and reads back one Video.
     */
    @POST("changzheng-content-center-api/api/shortVideo/share")
    Observable<BaseResponse<Video>> shortVideoShare(@Body ShortVideoShareSubmitBean param);

    @POST("changzheng-content-center-api/api/information/list")
    Observable<BaseResponse<ConditionBean<FindListNewsBean>>> getFindNewsList(@Body FindCommonSubmitBean param);

    /**
     * Shares FindCommonSubmitBean with getFindNewsList, but reads pages of FindListVideoBean.
     */
    @POST("changzheng-content-center-api/api/information/videoList")
    Observable<BaseResponse<ConditionBean<FindListVideoBean>>> getFindVideoList(@Body FindCommonSubmitBean param);

    /**
     * Takes the same FindCommonSubmitBean as the two list calls, and its Object data is left
     * untyped.
     */
    @POST("changzheng-content-center-api/api/information/click")
    Observable<BaseResponse<Object>> reportFindClick(@Body FindCommonSubmitBean param);

    /**
     * Reads one ShortVideoListBean rather than a ConditionBean page.
     */
    @POST("changzheng-content-center-api/api/shortVideo/list")
    Observable<BaseResponse<ShortVideoListBean>> getShortVideoList(@Body ShortVideoListSubmitBean param);

    /**
     * Posts LookContentLikeSubmitBean, and the data is left untyped.
     */
    @POST("changzheng-content-center-api/api/shortVideo/like")
    Observable<BaseResponse<Object>> likeContent(@Body LookContentLikeSubmitBean param);

    /**
     * The body is an open Map<String, Object>, and callers choose its keys.
     */
    @POST("changzheng-content-center-api/api/shortVideo/play")
    Observable<BaseResponse<Object>> recordShortVideoPlay(@Body Map<String, Object> params);

    /* ---------- 支付 ---------- */
    @POST("changzheng-order-proxy-api/api/payment/online/wechat/prepay")
    Observable<BaseResponse<WxPrePayInfo>> createWechatPrepay(@Body RequestBody body);

    /**
     * Both prepay calls take a caller-built RequestBody; only the path and the result type,
     * WxPrePayInfo or AliPayInfo, differ.
     */
    @POST("changzheng-order-proxy-api/api/payment/online/alipay/prepay")
    Observable<BaseResponse<AliPayInfo>> createAliPrepay(@Body RequestBody body);

    /* ---------- 下载 ---------- */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadVideo(@Url String url);
}
