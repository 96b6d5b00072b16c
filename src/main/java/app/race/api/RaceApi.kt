package app.race.api

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST as o_2
import retrofit2.http.Query

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.ActivityDetailBean
import com.synonor.race.bean.AnalyseCardBean
import com.synonor.race.bean.CheckRegistrationUserCommitBean
import com.synonor.race.bean.CompetingEventsBean
import com.synonor.race.bean.ContestantsInfoCompleteCommitBean
import com.synonor.race.bean.ContestantsInfoCompleteResultBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.DeletePlayerInformationCommitBean
import com.synonor.race.bean.FitnessListBean
import com.synonor.race.bean.FitnessListRequestBean
import com.synonor.race.bean.HistoryRaceListBean
import com.synonor.race.bean.HistoryRaceListParam
import com.synonor.race.bean.ListUserRaceSportBean
import com.synonor.race.bean.ListUserRaceSportParams
import com.synonor.race.bean.LotteryLogBean
import com.synonor.race.bean.MatchTopicShareBean
import com.synonor.race.bean.ModifyRegistionParam
import com.synonor.race.bean.OfflineMoreBean
import com.synonor.race.bean.OfflineMoreSubmitBean
import com.synonor.race.bean.PageTrialRunReportsBean
import com.synonor.race.bean.PageTrialRunReportsParams
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.bean.PageUserStatisticsListParams
import com.synonor.race.bean.PlayerInformationCommitBean
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.bean.QueryRaceQuestionnaireRelBean
import com.synonor.race.bean.QueryRaceQuestionnaireRelParams
import com.synonor.race.bean.QueryStatementCommitBean
import com.synonor.race.bean.QuestionnaireDetailCommitBean
import com.synonor.race.bean.QuestionnaireDetailResultBean
import com.synonor.race.bean.RaceDetailResultBean
import com.synonor.race.bean.RankingListCommitBean
import com.synonor.race.bean.RankingListData
import com.synonor.race.bean.RegistrationSchemeDetailCommitBean
import com.synonor.race.bean.RegistrationSchemeDetailResultBean
import com.synonor.race.bean.RegistrationSchemeWithContestantsCommitBean
import com.synonor.race.bean.SaveQuestionnaireInformationCommitBean
import com.synonor.race.bean.SaveRegInfoRemark
import com.synonor.race.bean.SaveRegistrationSchemeCommitBean
import com.synonor.race.bean.ScoreRaceListBean
import com.synonor.race.bean.SignUpImmediatelyCheckCommitBean
import com.synonor.race.bean.SignUpImmediatelyCheckResultBean
import com.synonor.race.bean.SignUpTypeBean
import com.synonor.race.bean.StoreDetailResult
import com.synonor.race.bean.StoreInfo
import com.synonor.race.bean.StoreMatchListRequestParam
import com.synonor.race.bean.UploadFileResultBean
import com.synonor.order.fitness.bean.RaceCalendarDataBean
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.model.match.CredentialsBean
import com.synonor.router.model.match.PreSubmitActivityBean
import com.synonor.router.model.match.RaceDisclaimerInfo

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Retrofit-style service. The service prefix on each path routes the request to a backend center.
 * Some paths have a leading slash and one has a double slash, and these are kept exactly as
 * written. The responses come wrapped in BaseResponse, and most return types are nullable, so
 * callers must handle a null stream or a null body.
 */
interface RaceApi {
    /**
     * 获取赛事列表
     */
    @o_2("changzheng-race-center-api/api/race/query/app/page")
    fun queryRaceList(@retrofit2.http.Body queryRaceListCommitBean: OfflineMoreSubmitBean): io.reactivex.Observable<BaseResponse<ConditionBean<OfflineMoreBean>>>

    /**
     * 赛事日历（按月份、报名状态、距离筛选）
     */
    @o_2("changzheng-race-center-api/api/race/query/app/page")
    fun queryRaceCalendar(@retrofit2.http.Body param: Map<String, @JvmSuppressWildcards Any?>?): io.reactivex.Observable<BaseResponse<ConditionBean<RaceCalendarDataBean>>>

    /**
     * 详情页报名—获取证件类型列表
     */
    @o_2("changzheng-basic-center-api/api/dic/extend/getCardTypeList")
    fun getCardTypeList(): io.reactivex.Observable<BaseResponse<MutableList<CredentialsBean>>>

    /**
     * 详情页报名—判断登录者是否满足报名条件
     *
     */
    @o_2("/changzheng-race-proxy-api/api/enter/verification/immediately")
    fun checkSignUpImmediately(@retrofit2.http.Body param: SignUpImmediatelyCheckCommitBean?): io.reactivex.Observable<BaseResponse<SignUpImmediatelyCheckResultBean>>


    /**
     * 详情页报名—提交报名信息保存
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/save/v2")
    fun saveRegistrationScheme(@retrofit2.http.Body param: SaveRegistrationSchemeCommitBean?): io.reactivex.Observable<BaseResponse<Int>>


    /**
     * 普通上传文件
     *
     * @return RX 对象
     */
    @Multipart
    @o_2("changzheng-user-center-api/api/base/uploadImage")
    fun uploadImage(@retrofit2.http.Part fileRequestBody: MultipartBody.Part?): io.reactivex.Observable<Response<BaseResponse<UploadFileResultBean?>?>?>

    /**
     * 详情页报名—创建人员信息接口
     *
     */
    @o_2("changzheng-user-center-api/api/userContestants/createContestants")
    fun createContestants(@retrofit2.http.Body playerInformationCommitBean: PlayerInformationCommitBean?): io.reactivex.Observable<BaseResponse<Int>>


    /**
     * 详情页报名—获取（选择）参赛人员信息列表
     *
     */
    @GET("changzheng-user-center-api/api/userContestants/listContestants")
    fun listContestants(): io.reactivex.Observable<BaseResponse<MutableList<PlayerInformationListResultBean>>>

    /**
     * 变更—已报名查询接口---通过报名记录ID查询某赛道下的参赛人  搜索参赛人
     */
    @o_2("changzheng-registration-center-api/api/registration/info/searchEntrantsWithContestantsGroup")
    fun searchEntrantsWithContestantsGroup(@retrofit2.http.Body param: RequestBody?): io.reactivex.Observable<BaseResponse<PlayerInformationListResultBean>>

    /**
     * 详情页报名—删除联系人信息
     *
     */
    @o_2("changzheng-user-center-api/api/userContestants/deleteContestants")
    fun deleteContestants(@retrofit2.http.Body param: DeletePlayerInformationCommitBean?): io.reactivex.Observable<BaseResponse<Boolean>>

    /**
     * 详情页报名—获取该问卷的所有问题
     *
     */
    @o_2("changzheng-registration-center-api/api/form/detailQuestionnaire")
    fun detailQuestionnaire(@retrofit2.http.Body param: QuestionnaireDetailCommitBean?): io.reactivex.Observable<BaseResponse<QuestionnaireDetailResultBean>>


    /**
     * 详情页报名—保存报名信息----问卷部分
     *
     */
    @o_2("changzheng-registration-center-api//api/questionnaire/info/save/v2")
    fun saveQuestionnaireInformation(@retrofit2.http.Body param: SaveQuestionnaireInformationCommitBean?): io.reactivex.Observable<BaseResponse<Int>>


    /**
     * 查询赛道组
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/getWithContestants")
    fun getRegistrationWithContestants(@retrofit2.http.Body param: RegistrationSchemeWithContestantsCommitBean?): io.reactivex.Observable<BaseResponse<RegistrationSchemeDetailResultBean>>


    /**
     * 详情页报名—判断赛道组人员信息是否完整
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/checkcontestantsInfoComplete/v2")
    fun checkContestantsInfoComplete(@retrofit2.http.Body param: ContestantsInfoCompleteCommitBean?): io.reactivex.Observable<BaseResponse<ContestantsInfoCompleteResultBean>>

    /**
     * 详情页报名—问卷的详细信息--赛道选人
     */
    @o_2("changzheng-registration-center-api/api/questionnaire/info/getWithContestantsGroup")
    fun getQuestionnaireWithContestantsGroup(@retrofit2.http.Body param: QuestionnaireDetailCommitBean?): io.reactivex.Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * 详情页报名—获取某个赛事的报名项目配置(选择组别用这个接口)
     */
    @o_2("changzheng-registration-center-api/api/tRaceRegistrationCfg/queryRaceRegistrationConfig")
    fun queryRaceRegistrationConfig(@retrofit2.http.Body param: Map<String, String?>?): io.reactivex.Observable<BaseResponse<SignUpTypeBean>>

    /**
     * 详情页报名—成绩组查询
     */
    @o_2("changzheng-registration-center-api/api/registrationExtendApi/queryScoreGroup")
    fun queryScoreGroup(@retrofit2.http.Body param: Map<String, String?>?): io.reactivex.Observable<BaseResponse<ScoreRaceListBean>>

    /**
     * 详情页报名—saveRegInfoRemark : 保存报名信息的remark
     */
    @o_2("changzheng-registration-center-api/api/registration/info/saveRegInfoRemark")
    fun saveRegInfoRemark(@retrofit2.http.Body saveRegInfoRemark: SaveRegInfoRemark?): io.reactivex.Observable<BaseResponse<Boolean>>

    /**
     * 详情页报名—查询报名状态
     */
    @o_2("changzheng-registration-center-api/api/registration/info/checkRegistrationUser/v2")
    fun checkRegistrationUser(@retrofit2.http.Body param: CheckRegistrationUserCommitBean?): io.reactivex.Observable<BaseResponse<List<PlayerInformationListResultBean>>>

    /**
     * 详情页报名—修改报名信息
     */
    @o_2("/changzheng-registration-center-api/api/registration/info/modify/for/app")
    fun modifyRegistration(@retrofit2.http.Body param: ModifyRegistionParam?): io.reactivex.Observable<BaseResponse<Int>>

    /**
     * 详情页报名—通过子订单id获取对应的报名信息
     */
    @GET("changzheng-registration-center-api/api/registration/info/getWithOrder")
    fun getRegistrationWithOrder(@Query("subOrderId") subOrderId: String?): io.reactivex.Observable<BaseResponse<RegistrationSchemeDetailResultBean>>

    /**
     * 根据子订单id,获取自定义问卷填写答案
     *
     * @param subOrderId
     */
    @GET("changzheng-registration-center-api/api/questionnaire/info/getWithOrder")
    fun getQuestionnaireWithOrder(@Query("subOrderId") subOrderId: String?): io.reactivex.Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * 查询赛事关联的问卷
     */
    @o_2("changzheng-race-center-api/api/race/questionnaire/rel/queryRaceQuestionnaireRel")
    fun queryRaceQuestionnaireRel(@retrofit2.http.Body param: QueryRaceQuestionnaireRelParams?): io.reactivex.Observable<BaseResponse<List<QueryRaceQuestionnaireRelBean>>>

    /**
     * 跑量上报
     */
    @o_2("changzheng-sport-proxy-api/api/user/trial/run/report/info/save")
    fun saveTrialRunReport(@retrofit2.http.Body param: RequestBody?): io.reactivex.Observable<BaseResponse<Int>>

    /**
     * 赞跑-跑量-报名列表
     */
    @o_2("changzheng-sport-proxy-api/api/runStatistic/listUserRaceSport")
    fun listUserRaceSport(@retrofit2.http.Body param: ListUserRaceSportParams?): io.reactivex.Observable<BaseResponse<List<ListUserRaceSportBean>>>

    /**
     * 跑量上报－查询我上报的跑量列表
     */
    @o_2("changzheng-sport-proxy-api/api/runStatistic/pageTrialRunReports")
    fun pageTrialRunReports(@retrofit2.http.Body param: PageTrialRunReportsParams?): io.reactivex.Observable<BaseResponse<ConditionBean<PageTrialRunReportsBean>>>


    /**
     * 获取所有国家列表
     */
    @GET("changzheng-basic-center-api/api/iso/country/listAll")
    fun listAllCountries(): io.reactivex.Observable<BaseResponse<MutableList<CountryInfoResultBean>>>

    /**
     * 获取报名须知
     */
    @o_2("changzheng-registration-center-api/api/registrationStatement/query")
    fun queryStatement(@retrofit2.http.Body param: QueryStatementCommitBean?): io.reactivex.Observable<BaseResponse<RaceDisclaimerInfo>>

    /**
     * 获取门店基本信息
     */
    @GET("changzheng-user-center-api/api/organization/storeBaseInfoById")
    fun getStoreBaseInfo(@Query("organizationId") value: String?): io.reactivex.Observable<BaseResponse<StoreInfo>>

    /**
     * 获取门店赛事列表
     */
    @o_2("changzheng-race-center-api/api/race/query/app/queryRaceByOrganizationId")
    fun queryRaceByOrganizationId(@retrofit2.http.Body param: StoreMatchListRequestParam?): io.reactivex.Observable<BaseResponse<StoreDetailResult>>

    /**
     * 预占券
     */
    @o_2("changzheng-marketing-center-api/api/coupon/admin/preOccupation/queryByRace")
    fun preOccupyCoupon(@retrofit2.http.Body params: RequestBody?): io.reactivex.Observable<BaseResponse<String>>

    /**
     * 直接领取券
     */
    @o_2("changzheng-marketing-center-api/api/activityEligibility/activityEligibility/list")
    fun listActivityEligibility(): io.reactivex.Observable<BaseResponse<LotteryLogBean>>

    /**
     * 活动预启动
     */
    @o_2("changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask")
    fun participateActivityTask(@retrofit2.http.Body param: Map<String, @JvmSuppressWildcards Any?>?): io.reactivex.Observable<BaseResponse<PreSubmitActivityBean>>

    /**
     * 跑量上报-查询报名信息
     */
    @o_2("changzheng-sport-proxy-api/api/user/trial/run/report/info/detailWithAnswer")
    fun getTrialRunReportDetail(@retrofit2.http.Body param: RequestBody?): io.reactivex.Observable<BaseResponse<QuestionnaireDetailResultBean>>

    @o_2("/changzheng-race-proxy-api/api/user/personal/race/query/app/page")
    fun pagePersonalRace(@retrofit2.http.Body body: RequestBody?): io.reactivex.Observable<BaseResponse<ConditionBean<CompetingEventsBean>>>

    /**
     * 获取活动详情数据
     */
    @o_2("changzheng-activity-center-api/api/activity/detailActivityInfo")
    fun detailActivityInfo(@retrofit2.http.Body param: Map<String, String?>?): io.reactivex.Observable<BaseResponse<ActivityInfoBean>>

    /**
     * 获取分区贴贴详情
     */
    @o_2("changzheng-race-proxy-api/api/race/zone/query/getBrandAreaShareDetail")
    fun getBrandAreaShareDetail(@retrofit2.http.Body param: Map<String, String?>?): io.reactivex.Observable<BaseResponse<MatchTopicShareBean>>

    /**
     * 解析证件信息
     */
    @o_2("/changzheng-basic-center-api/api/common/analyseCard")
    fun analyseCard(@retrofit2.http.Body params: RequestBody?): io.reactivex.Observable<BaseResponse<AnalyseCardBean>>

    /**
     * 获取历史赛段
     */
    @o_2("/changzheng-race-center-api/api/race/query/historyRaceList")
    fun historyRaceList(@retrofit2.http.Body params: HistoryRaceListParam?): io.reactivex.Observable<BaseResponse<List<HistoryRaceListBean>>>

    /**
     * 获取免责协议
     */
    @o_2("changzheng-activity-center-api/api/activity/queryDisclaimers")
    fun queryDisclaimers(@retrofit2.http.Body params: Map<String, String?>?): io.reactivex.Observable<BaseResponse<RaceDisclaimerInfo>>

    /**
     * 查看比赛审核情况
     */
    @o_2("changzheng-activity-center-api/api/activityUserRecord/queryUserRecordProcess")
    fun queryUserRecordProcess(@retrofit2.http.Body param: Map<String, String?>?): io.reactivex.Observable<BaseResponse<ActivityDetailBean>>

    @o_2("changzheng-user-center-api/api/userContestants/updateContestants")
    fun updateContestants(@retrofit2.http.Body param: PlayerInformationCommitBean?): io.reactivex.Observable<BaseResponse<Boolean>>

    /**
     * 标签申请的
     */
    @o_2("changzheng-contact-center-api/api/accountLabels/applyAccountLabels")
    fun applyAccountLabels(@retrofit2.http.Body params: Map<String, String?>?): io.reactivex.Observable<BaseResponse<String>>

    @o_2("changzheng-contact-center-api/api/accountLabels/detailLabelForm")
    fun detailLabelForm(@retrofit2.http.Body params: Map<String, String?>?): io.reactivex.Observable<BaseResponse<QuestionnaireDetailResultBean>>

    @o_2("changzheng-race-center-api/api/questionnaire/statistics/pageUserStatisticsList")
    fun pageUserStatisticsList(@retrofit2.http.Body params: PageUserStatisticsListParams?): io.reactivex.Observable<BaseResponse<ConditionBean<PageUserStatisticsListBean>>>

    /**
     * 按参赛组查询赛道组
     */
    @o_2("changzheng-registration-center-api/api/registration/info/getWithContestantsGroup")
    fun getRegistrationWithContestantsGroup(@retrofit2.http.Body param: RegistrationSchemeDetailCommitBean?): io.reactivex.Observable<BaseResponse<RegistrationSchemeDetailResultBean>>

    /**
     * 查询分区赛列表
     */
    @o_2("/changzheng-race-proxy-api/api/race/zone/query/pageForApp")
    fun pageFitnessList(@retrofit2.http.Body param: FitnessListRequestBean?): io.reactivex.Observable<BaseResponse<ConditionBean<FitnessListBean>>>

    /**
     * 获取赛事详情
     */
    @GET("changzheng-race-proxy-api/api/race/proxy/query/app/detail")
    fun getRaceDetail(@Query("raceId") raceId: String?): io.reactivex.Observable<BaseResponse<RaceDetailResultBean>>

    /**
     * 生成参赛组编号
     */
    @GET("changzheng-registration-center-api/api/union/createContestantsGroupNo")
    fun createContestantsGroupNo(): io.reactivex.Observable<BaseResponse<String>>

    /**
     * 获取成绩排行
     */
    @o_2("changzheng-race-center-api/score/get")
    fun getScore(@retrofit2.http.Body param: RankingListCommitBean?): io.reactivex.Observable<BaseResponse<RankingListData>>
}
