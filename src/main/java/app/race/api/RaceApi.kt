/*
 * Declares the Retrofit endpoints the race, registration, contestant, questionnaire, store, coupon
 * and activity features call, each returning an RxJava Observable of a BaseResponse around its
 * payload. Requests carry data as @Body beans, maps or raw RequestBody, as @Query parameters, or
 * as one multipart part for the image upload. Retrofit builds the implementation from these
 * annotations. Nothing here holds state or requires one call before another; ordering such as
 * checking, saving and then questionnaires is left to the callers.
 */
package app.race.api

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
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
import retrofit2.http.Body
import retrofit2.http.Part
import io.reactivex.Observable

interface RaceApi {
    /**
     * 获取赛事列表
     */
    @POST("changzheng-race-center-api/api/race/query/app/page")
    fun queryRaceList(@Body queryRaceListCommitBean: OfflineMoreSubmitBean): Observable<BaseResponse<ConditionBean<OfflineMoreBean>>>

    /**
     * 赛事日历（按月份、报名状态、距离筛选）
     */
    @POST("changzheng-race-center-api/api/race/query/app/page")
    fun queryRaceCalendar(@Body param: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<ConditionBean<RaceCalendarDataBean>>>

    /**
     * 详情页报名—获取证件类型列表
     */
    @POST("changzheng-basic-center-api/api/dic/extend/getCardTypeList")
    fun getCardTypeList(): Observable<BaseResponse<MutableList<CredentialsBean>>>

    /**
     * 详情页报名—判断登录者是否满足报名条件
     *
     */
    @POST("/changzheng-race-proxy-api/api/enter/verification/immediately")
    fun checkSignUpImmediately(@Body param: SignUpImmediatelyCheckCommitBean?): Observable<BaseResponse<SignUpImmediatelyCheckResultBean>>


    /**
     * 详情页报名—提交报名信息保存
     *
     */
    @POST("changzheng-registration-center-api/api/registration/info/save/v2")
    fun saveRegistrationScheme(@Body param: SaveRegistrationSchemeCommitBean?): Observable<BaseResponse<Int>>


    /**
     * 普通上传文件
     *
     * @return RX 对象
     */
    @Multipart
    @POST("changzheng-user-center-api/api/base/uploadImage")
    fun uploadImage(@Part fileRequestBody: MultipartBody.Part?): Observable<Response<BaseResponse<UploadFileResultBean?>?>?>

    /**
     * 详情页报名—创建人员信息接口
     *
     */
    @POST("changzheng-user-center-api/api/userContestants/createContestants")
    fun createContestants(@Body playerInformationCommitBean: PlayerInformationCommitBean?): Observable<BaseResponse<Int>>


    /**
     * 详情页报名—获取（选择）参赛人员信息列表
     *
     */
    @GET("changzheng-user-center-api/api/userContestants/listContestants")
    fun listContestants(): Observable<BaseResponse<MutableList<PlayerInformationListResultBean>>>

    /**
     * 变更—已报名查询接口---通过报名记录ID查询某赛道下的参赛人  搜索参赛人
     */
    @POST("changzheng-registration-center-api/api/registration/info/searchEntrantsWithContestantsGroup")
    fun searchEntrantsWithContestantsGroup(@Body param: RequestBody?): Observable<BaseResponse<PlayerInformationListResultBean>>

    /**
     * 详情页报名—删除联系人信息
     *
     */
    @POST("changzheng-user-center-api/api/userContestants/deleteContestants")
    fun deleteContestants(@Body param: DeletePlayerInformationCommitBean?): Observable<BaseResponse<Boolean>>

    /**
     * 详情页报名—获取该问卷的所有问题
     *
     */
    @POST("changzheng-registration-center-api/api/form/detailQuestionnaire")
    fun detailQuestionnaire(@Body param: QuestionnaireDetailCommitBean?): Observable<BaseResponse<QuestionnaireDetailResultBean>>


    /**
     * 详情页报名—保存报名信息----问卷部分
     *
     */
    @POST("changzheng-registration-center-api//api/questionnaire/info/save/v2")
    fun saveQuestionnaireInformation(@Body param: SaveQuestionnaireInformationCommitBean?): Observable<BaseResponse<Int>>


    /**
     * 查询赛道组
     *
     */
    @POST("changzheng-registration-center-api/api/registration/info/getWithContestants")
    fun getRegistrationWithContestants(@Body param: RegistrationSchemeWithContestantsCommitBean?): Observable<BaseResponse<RegistrationSchemeDetailResultBean>>


    /**
     * 详情页报名—判断赛道组人员信息是否完整
     *
     */
    @POST("changzheng-registration-center-api/api/registration/info/checkcontestantsInfoComplete/v2")
    fun checkContestantsInfoComplete(@Body param: ContestantsInfoCompleteCommitBean?): Observable<BaseResponse<ContestantsInfoCompleteResultBean>>

    /**
     * 详情页报名—问卷的详细信息--赛道选人
     */
    @POST("changzheng-registration-center-api/api/questionnaire/info/getWithContestantsGroup")
    fun getQuestionnaireWithContestantsGroup(@Body param: QuestionnaireDetailCommitBean?): Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * 详情页报名—获取某个赛事的报名项目配置(选择组别用这个接口)
     */
    @POST("changzheng-registration-center-api/api/tRaceRegistrationCfg/queryRaceRegistrationConfig")
    fun queryRaceRegistrationConfig(@Body param: Map<String, String?>?): Observable<BaseResponse<SignUpTypeBean>>

    /**
     * 详情页报名—成绩组查询
     */
    @POST("changzheng-registration-center-api/api/registrationExtendApi/queryScoreGroup")
    fun queryScoreGroup(@Body param: Map<String, String?>?): Observable<BaseResponse<ScoreRaceListBean>>

    /**
     * 详情页报名—saveRegInfoRemark : 保存报名信息的remark
     */
    @POST("changzheng-registration-center-api/api/registration/info/saveRegInfoRemark")
    fun saveRegInfoRemark(@Body saveRegInfoRemark: SaveRegInfoRemark?): Observable<BaseResponse<Boolean>>

    /**
     * 详情页报名—查询报名状态
     */
    @POST("changzheng-registration-center-api/api/registration/info/checkRegistrationUser/v2")
    fun checkRegistrationUser(@Body param: CheckRegistrationUserCommitBean?): Observable<BaseResponse<List<PlayerInformationListResultBean>>>

    /**
     * 详情页报名—修改报名信息
     */
    @POST("/changzheng-registration-center-api/api/registration/info/modify/for/app")
    fun modifyRegistration(@Body param: ModifyRegistionParam?): Observable<BaseResponse<Int>>

    /**
     * 详情页报名—通过子订单id获取对应的报名信息
     */
    @GET("changzheng-registration-center-api/api/registration/info/getWithOrder")
    fun getRegistrationWithOrder(@Query("subOrderId") subOrderId: String?): Observable<BaseResponse<RegistrationSchemeDetailResultBean>>

    /**
     * 根据子订单id,获取自定义问卷填写答案
     *
     * @param subOrderId
     */
    @GET("changzheng-registration-center-api/api/questionnaire/info/getWithOrder")
    fun getQuestionnaireWithOrder(@Query("subOrderId") subOrderId: String?): Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * 查询赛事关联的问卷
     */
    @POST("changzheng-race-center-api/api/race/questionnaire/rel/queryRaceQuestionnaireRel")
    fun queryRaceQuestionnaireRel(@Body param: QueryRaceQuestionnaireRelParams?): Observable<BaseResponse<List<QueryRaceQuestionnaireRelBean>>>

    /**
     * 跑量上报
     */
    @POST("changzheng-sport-proxy-api/api/user/trial/run/report/info/save")
    fun saveTrialRunReport(@Body param: RequestBody?): Observable<BaseResponse<Int>>

    /**
     * 赞跑-跑量-报名列表
     */
    @POST("changzheng-sport-proxy-api/api/runStatistic/listUserRaceSport")
    fun listUserRaceSport(@Body param: ListUserRaceSportParams?): Observable<BaseResponse<List<ListUserRaceSportBean>>>

    /**
     * 跑量上报－查询我上报的跑量列表
     */
    @POST("changzheng-sport-proxy-api/api/runStatistic/pageTrialRunReports")
    fun pageTrialRunReports(@Body param: PageTrialRunReportsParams?): Observable<BaseResponse<ConditionBean<PageTrialRunReportsBean>>>


    /**
     * 获取所有国家列表
     */
    @GET("changzheng-basic-center-api/api/iso/country/listAll")
    fun listAllCountries(): Observable<BaseResponse<MutableList<CountryInfoResultBean>>>

    /**
     * 获取报名须知
     */
    @POST("changzheng-registration-center-api/api/registrationStatement/query")
    fun queryStatement(@Body param: QueryStatementCommitBean?): Observable<BaseResponse<RaceDisclaimerInfo>>

    /**
     * 获取门店基本信息
     */
    @GET("changzheng-user-center-api/api/organization/storeBaseInfoById")
    fun getStoreBaseInfo(@Query("organizationId") value: String?): Observable<BaseResponse<StoreInfo>>

    /**
     * 获取门店赛事列表
     */
    @POST("changzheng-race-center-api/api/race/query/app/queryRaceByOrganizationId")
    fun queryRaceByOrganizationId(@Body param: StoreMatchListRequestParam?): Observable<BaseResponse<StoreDetailResult>>

    /**
     * 预占券
     */
    @POST("changzheng-marketing-center-api/api/coupon/admin/preOccupation/queryByRace")
    fun preOccupyCoupon(@Body params: RequestBody?): Observable<BaseResponse<String>>

    /**
     * 直接领取券
     */
    @POST("changzheng-marketing-center-api/api/activityEligibility/activityEligibility/list")
    fun listActivityEligibility(): Observable<BaseResponse<LotteryLogBean>>

    /**
     * 活动预启动
     */
    @POST("changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask")
    fun participateActivityTask(@Body param: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<PreSubmitActivityBean>>

    /**
     * 跑量上报-查询报名信息
     */
    @POST("changzheng-sport-proxy-api/api/user/trial/run/report/info/detailWithAnswer")
    fun getTrialRunReportDetail(@Body param: RequestBody?): Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * Takes a raw RequestBody, so the caller chooses the content type and serialises the body
     * itself. The leading slash makes the path start at the host root. The result is a paged
     * ConditionBean of CompetingEventsBean, the same paged wrapper the race list and calendar
     * queries use.
     */
    @POST("/changzheng-race-proxy-api/api/user/personal/race/query/app/page")
    fun pagePersonalRace(@Body body: RequestBody?): Observable<BaseResponse<ConditionBean<CompetingEventsBean>>>

    /**
     * 获取活动详情数据
     */
    @POST("changzheng-activity-center-api/api/activity/detailActivityInfo")
    fun detailActivityInfo(@Body param: Map<String, String?>?): Observable<BaseResponse<ActivityInfoBean>>

    /**
     * 获取分区贴贴详情
     */
    @POST("changzheng-race-proxy-api/api/race/zone/query/getBrandAreaShareDetail")
    fun getBrandAreaShareDetail(@Body param: Map<String, String?>?): Observable<BaseResponse<MatchTopicShareBean>>

    /**
     * 解析证件信息
     */
    @POST("/changzheng-basic-center-api/api/common/analyseCard")
    fun analyseCard(@Body params: RequestBody?): Observable<BaseResponse<AnalyseCardBean>>

    /**
     * 获取历史赛段
     */
    @POST("/changzheng-race-center-api/api/race/query/historyRaceList")
    fun historyRaceList(@Body params: HistoryRaceListParam?): Observable<BaseResponse<List<HistoryRaceListBean>>>

    /**
     * 获取免责协议
     */
    @POST("changzheng-activity-center-api/api/activity/queryDisclaimers")
    fun queryDisclaimers(@Body params: Map<String, String?>?): Observable<BaseResponse<RaceDisclaimerInfo>>

    /**
     * 查看比赛审核情况
     */
    @POST("changzheng-activity-center-api/api/activityUserRecord/queryUserRecordProcess")
    fun queryUserRecordProcess(@Body param: Map<String, String?>?): Observable<BaseResponse<ActivityDetailBean>>

    /**
     * Takes the same PlayerInformationCommitBean as createContestants. The two answer differently:
     * this call returns a Boolean, while createContestants returns an Int. Callers reading the
     * result must handle each type.
     */
    @POST("changzheng-user-center-api/api/userContestants/updateContestants")
    fun updateContestants(@Body param: PlayerInformationCommitBean?): Observable<BaseResponse<Boolean>>

    /**
     * 标签申请的
     */
    @POST("changzheng-contact-center-api/api/accountLabels/applyAccountLabels")
    fun applyAccountLabels(@Body params: Map<String, String?>?): Observable<BaseResponse<String>>

    /**
     * Returns a QuestionnaireDetailResultBean, the same payload type as detailQuestionnaire, the
     * order and contestant-group questionnaire lookups and getTrialRunReportDetail, so one form
     * renderer can read them all. The body is a String map and needs no wildcard suppression.
     */
    @POST("changzheng-contact-center-api/api/accountLabels/detailLabelForm")
    fun detailLabelForm(@Body params: Map<String, String?>?): Observable<BaseResponse<QuestionnaireDetailResultBean>>

    /**
     * Posts a typed params bean and gets back a paged ConditionBean of PageUserStatisticsListBean,
     * the same paged wrapper as queryRaceList, pageTrialRunReports and pageFitnessList.
     */
    @POST("changzheng-race-center-api/api/questionnaire/statistics/pageUserStatisticsList")
    fun pageUserStatisticsList(@Body params: PageUserStatisticsListParams?): Observable<BaseResponse<ConditionBean<PageUserStatisticsListBean>>>

    /**
     * 按参赛组查询赛道组
     */
    @POST("changzheng-registration-center-api/api/registration/info/getWithContestantsGroup")
    fun getRegistrationWithContestantsGroup(@Body param: RegistrationSchemeDetailCommitBean?): Observable<BaseResponse<RegistrationSchemeDetailResultBean>>

    /**
     * 查询分区赛列表
     */
    @POST("/changzheng-race-proxy-api/api/race/zone/query/pageForApp")
    fun pageFitnessList(@Body param: FitnessListRequestBean?): Observable<BaseResponse<ConditionBean<FitnessListBean>>>

    /**
     * 获取赛事详情
     */
    @GET("changzheng-race-proxy-api/api/race/proxy/query/app/detail")
    fun getRaceDetail(@Query("raceId") raceId: String?): Observable<BaseResponse<RaceDetailResultBean>>

    /**
     * 生成参赛组编号
     */
    @GET("changzheng-registration-center-api/api/union/createContestantsGroupNo")
    fun createContestantsGroupNo(): Observable<BaseResponse<String>>

    /**
     * 获取成绩排行
     */
    @POST("changzheng-race-center-api/score/get")
    fun getScore(@Body param: RankingListCommitBean?): Observable<BaseResponse<RankingListData>>
}
