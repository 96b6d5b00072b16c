package app.race.api

import aq.f_2
import aq.l_2
import aq.o_2
import aq.t_2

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
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.model.match.CredentialsBean
import com.synonor.router.model.match.PreSubmitActivityBean
import com.synonor.router.model.match.RaceDisclaimerInfo

import okhttp3.MultipartBody
import okhttp3.RequestBody

import xp.q_2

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
    fun queryRaceList(@aq.a_2 queryRaceListCommitBean: OfflineMoreSubmitBean): nm.o_2<BaseResponse<ConditionBean<OfflineMoreBean>>>

    /**
     * 详情页报名—获取证件类型列表
     */
    @o_2("changzheng-basic-center-api/api/dic/extend/getCardTypeList")
    fun getCardTypeList(): nm.o_2<BaseResponse<MutableList<CredentialsBean>>>

    /**
     * 详情页报名—判断登录者是否满足报名条件
     *
     */
    @o_2("/changzheng-race-proxy-api/api/enter/verification/immediately")
    fun checkSignUpImmediately(@aq.a_2 param: SignUpImmediatelyCheckCommitBean?): nm.o_2<BaseResponse<SignUpImmediatelyCheckResultBean?>?>


    /**
     * 详情页报名—提交报名信息保存
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/save/v2")
    fun saveRegistrationScheme(@aq.a_2 param: SaveRegistrationSchemeCommitBean?): nm.o_2<BaseResponse<Int?>?>


    /**
     * 普通上传文件
     *
     * @return RX 对象
     */
    @l_2
    @o_2("changzheng-user-center-api/api/base/uploadImage")
    fun uploadImage(@aq.q_2 fileRequestBody: MultipartBody.Part?): nm.o_2<q_2<BaseResponse<UploadFileResultBean?>?>?>?

    /**
     * 详情页报名—创建人员信息接口
     *
     */
    @o_2("changzheng-user-center-api/api/userContestants/createContestants")
    fun createContestants(@aq.a_2 playerInformationCommitBean: PlayerInformationCommitBean?): nm.o_2<BaseResponse<Int?>?>


    /**
     * 详情页报名—获取（选择）参赛人员信息列表
     *
     */
    @f_2("changzheng-user-center-api/api/userContestants/listContestants")
    fun listContestants(): nm.o_2<BaseResponse<MutableList<PlayerInformationListResultBean?>?>?>?

    /**
     * 变更—已报名查询接口---通过报名记录ID查询某赛道下的参赛人  搜索参赛人
     */
    @o_2("changzheng-registration-center-api/api/registration/info/searchEntrantsWithContestantsGroup")
    fun searchEntrantsWithContestantsGroup(@aq.a_2 param: RequestBody?): nm.o_2<BaseResponse<PlayerInformationListResultBean?>?>?

    /**
     * 详情页报名—删除联系人信息
     *
     */
    @o_2("changzheng-user-center-api/api/userContestants/deleteContestants")
    fun deleteContestants(@aq.a_2 param: DeletePlayerInformationCommitBean?): nm.o_2<BaseResponse<Boolean?>?>?

    /**
     * 详情页报名—获取该问卷的所有问题
     *
     */
    @o_2("changzheng-registration-center-api/api/form/detailQuestionnaire")
    fun detailQuestionnaire(@aq.a_2 param: QuestionnaireDetailCommitBean?): nm.o_2<BaseResponse<QuestionnaireDetailResultBean?>?>?


    /**
     * 详情页报名—保存报名信息----问卷部分
     *
     */
    @o_2("changzheng-registration-center-api//api/questionnaire/info/save/v2")
    fun saveQuestionnaireInformation(@aq.a_2 param: SaveQuestionnaireInformationCommitBean?): nm.o_2<BaseResponse<Int?>?>?


    /**
     * 查询赛道组
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/getWithContestants")
    fun getRegistrationWithContestants(@aq.a_2 param: RegistrationSchemeWithContestantsCommitBean?): nm.o_2<BaseResponse<RegistrationSchemeDetailResultBean?>?>


    /**
     * 详情页报名—判断赛道组人员信息是否完整
     *
     */
    @o_2("changzheng-registration-center-api/api/registration/info/checkcontestantsInfoComplete/v2")
    fun checkContestantsInfoComplete(@aq.a_2 param: ContestantsInfoCompleteCommitBean?): nm.o_2<BaseResponse<ContestantsInfoCompleteResultBean?>?>?

    /**
     * 详情页报名—问卷的详细信息--赛道选人
     */
    @o_2("changzheng-registration-center-api/api/questionnaire/info/getWithContestantsGroup")
    fun getQuestionnaireWithContestantsGroup(@aq.a_2 param: QuestionnaireDetailCommitBean?): nm.o_2<BaseResponse<QuestionnaireDetailResultBean?>?>?

    /**
     * 详情页报名—获取某个赛事的报名项目配置(选择组别用这个接口)
     */
    @o_2("changzheng-registration-center-api/api/tRaceRegistrationCfg/queryRaceRegistrationConfig")
    fun queryRaceRegistrationConfig(@aq.a_2 param: MutableMap<String?, String?>?): nm.o_2<BaseResponse<SignUpTypeBean?>?>

    /**
     * 详情页报名—成绩组查询
     */
    @o_2("changzheng-registration-center-api/api/registrationExtendApi/queryScoreGroup")
    fun queryScoreGroup(@aq.a_2 param: MutableMap<String?, String?>?): nm.o_2<BaseResponse<ScoreRaceListBean?>?>?

    /**
     * 详情页报名—saveRegInfoRemark : 保存报名信息的remark
     */
    @o_2("changzheng-registration-center-api/api/registration/info/saveRegInfoRemark")
    fun saveRegInfoRemark(@aq.a_2 saveRegInfoRemark: SaveRegInfoRemark?): nm.o_2<BaseResponse<Boolean?>?>?

    /**
     * 详情页报名—查询报名状态
     */
    @o_2("changzheng-registration-center-api/api/registration/info/checkRegistrationUser/v2")
    fun checkRegistrationUser(@aq.a_2 param: CheckRegistrationUserCommitBean?): nm.o_2<BaseResponse<List<PlayerInformationListResultBean?>?>?>

    /**
     * 详情页报名—修改报名信息
     */
    @o_2("/changzheng-registration-center-api/api/registration/info/modify/for/app")
    fun modifyRegistration(@aq.a_2 param: ModifyRegistionParam?): nm.o_2<BaseResponse<Int?>?>?

    /**
     * 详情页报名—通过子订单id获取对应的报名信息
     */
    @f_2("changzheng-registration-center-api/api/registration/info/getWithOrder")
    fun getRegistrationWithOrder(@t_2("subOrderId") subOrderId: String?): nm.o_2<BaseResponse<RegistrationSchemeDetailResultBean?>?>?

    /**
     * 根据子订单id,获取自定义问卷填写答案
     *
     * @param subOrderId
     */
    @f_2("changzheng-registration-center-api/api/questionnaire/info/getWithOrder")
    fun getQuestionnaireWithOrder(@t_2("subOrderId") subOrderId: String?): nm.o_2<BaseResponse<QuestionnaireDetailResultBean?>?>?

    /**
     * 查询赛事关联的问卷
     */
    @o_2("changzheng-race-center-api/api/race/questionnaire/rel/queryRaceQuestionnaireRel")
    fun queryRaceQuestionnaireRel(@aq.a_2 param: QueryRaceQuestionnaireRelParams?): nm.o_2<BaseResponse<List<QueryRaceQuestionnaireRelBean?>?>?>?

    /**
     * 跑量上报
     */
    @o_2("changzheng-sport-proxy-api/api/user/trial/run/report/info/save")
    fun saveTrialRunReport(@aq.a_2 param: RequestBody?): nm.o_2<BaseResponse<Int?>?>?

    /**
     * 赞跑-跑量-报名列表
     */
    @o_2("changzheng-sport-proxy-api/api/runStatistic/listUserRaceSport")
    fun listUserRaceSport(@aq.a_2 param: ListUserRaceSportParams?): nm.o_2<BaseResponse<MutableList<ListUserRaceSportBean?>?>?>?

    /**
     * 跑量上报－查询我上报的跑量列表
     */
    @o_2("changzheng-sport-proxy-api/api/runStatistic/pageTrialRunReports")
    fun pageTrialRunReports(@aq.a_2 param: PageTrialRunReportsParams?): nm.o_2<BaseResponse<ConditionBean<PageTrialRunReportsBean?>?>?>?


    /**
     * 获取所有国家列表
     */
    @f_2("changzheng-basic-center-api/api/iso/country/listAll")
    fun listAllCountries(): nm.o_2<BaseResponse<MutableList<CountryInfoResultBean?>?>?>?

    /**
     * 获取报名须知
     */
    @o_2("changzheng-registration-center-api/api/registrationStatement/query")
    fun queryStatement(@aq.a_2 param: QueryStatementCommitBean?): nm.o_2<BaseResponse<RaceDisclaimerInfo?>?>?

    /**
     * 获取门店基本信息
     */
    @f_2("changzheng-user-center-api/api/organization/storeBaseInfoById")
    fun getStoreBaseInfo(@t_2("organizationId") value: String?): nm.o_2<BaseResponse<StoreInfo?>?>?

    /**
     * 获取门店赛事列表
     */
    @o_2("changzheng-race-center-api/api/race/query/app/queryRaceByOrganizationId")
    fun queryRaceByOrganizationId(@aq.a_2 param: StoreMatchListRequestParam?): nm.o_2<BaseResponse<StoreDetailResult?>?>?

    /**
     * 预占券
     */
    @o_2("changzheng-marketing-center-api/api/coupon/admin/preOccupation/queryByRace")
    fun preOccupyCoupon(@aq.a_2 params: RequestBody?): nm.o_2<BaseResponse<String?>>?

    /**
     * 直接领取券
     */
    @o_2("changzheng-marketing-center-api/api/activityEligibility/activityEligibility/list")
    fun listActivityEligibility(): nm.o_2<BaseResponse<LotteryLogBean?>>?

    /**
     * 活动预启动
     */
    @o_2("changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask")
    fun participateActivityTask(@aq.a_2 param: MutableMap<String?, Any?>?): nm.o_2<BaseResponse<PreSubmitActivityBean?>?>?

    /**
     * 跑量上报-查询报名信息
     */
    @o_2("changzheng-sport-proxy-api/api/user/trial/run/report/info/detailWithAnswer")
    fun getTrialRunReportDetail(@aq.a_2 param: RequestBody?): nm.o_2<BaseResponse<QuestionnaireDetailResultBean?>?>?

    @o_2("/changzheng-race-proxy-api/api/user/personal/race/query/app/page")
    fun pagePersonalRace(@aq.a_2 body: RequestBody?): nm.o_2<BaseResponse<ConditionBean<CompetingEventsBean?>?>?>?

    /**
     * 获取活动详情数据
     */
    @o_2("changzheng-activity-center-api/api/activity/detailActivityInfo")
    fun detailActivityInfo(@aq.a_2 param: MutableMap<String?, String?>?): nm.o_2<BaseResponse<ActivityInfoBean?>?>?

    /**
     * 获取分区贴贴详情
     */
    @o_2("changzheng-race-proxy-api/api/race/zone/query/getBrandAreaShareDetail")
    fun getBrandAreaShareDetail(@aq.a_2 param: MutableMap<String?, String?>?): nm.o_2<BaseResponse<MatchTopicShareBean?>?>?

    /**
     * 解析证件信息
     */
    @o_2("/changzheng-basic-center-api/api/common/analyseCard")
    fun analyseCard(@aq.a_2 params: RequestBody?): nm.o_2<BaseResponse<AnalyseCardBean?>?>?

    /**
     * 获取历史赛段
     */
    @o_2("/changzheng-race-center-api/api/race/query/historyRaceList")
    fun historyRaceList(@aq.a_2 params: HistoryRaceListParam?): nm.o_2<BaseResponse<MutableList<HistoryRaceListBean?>?>?>?

    /**
     * 获取免责协议
     */
    @o_2("changzheng-activity-center-api/api/activity/queryDisclaimers")
    fun queryDisclaimers(@aq.a_2 params: MutableMap<String?, String?>?): nm.o_2<BaseResponse<RaceDisclaimerInfo?>?>?

    /**
     * 查看比赛审核情况
     */
    @o_2("changzheng-activity-center-api/api/activityUserRecord/queryUserRecordProcess")
    fun queryUserRecordProcess(@aq.a_2 param: MutableMap<String?, String?>?): nm.o_2<BaseResponse<ActivityDetailBean?>?>?

    @o_2("changzheng-user-center-api/api/userContestants/updateContestants")
    fun updateContestants(@aq.a_2 param: PlayerInformationCommitBean?): nm.o_2<BaseResponse<Boolean?>?>?

    /**
     * 标签申请的
     */
    @o_2("changzheng-contact-center-api/api/accountLabels/applyAccountLabels")
    fun applyAccountLabels(@aq.a_2 params: MutableMap<String?, String?>?): nm.o_2<BaseResponse<String?>?>?

    @o_2("changzheng-contact-center-api/api/accountLabels/detailLabelForm")
    fun detailLabelForm(@aq.a_2 params: MutableMap<String?, String?>?): nm.o_2<BaseResponse<QuestionnaireDetailResultBean?>?>?

    @o_2("changzheng-race-center-api/api/questionnaire/statistics/pageUserStatisticsList")
    fun pageUserStatisticsList(@aq.a_2 params: PageUserStatisticsListParams?): nm.o_2<BaseResponse<ConditionBean<PageUserStatisticsListBean>>>

    /**
     * 按参赛组查询赛道组
     */
    @o_2("changzheng-registration-center-api/api/registration/info/getWithContestantsGroup")
    fun getRegistrationWithContestantsGroup(@aq.a_2 param: RegistrationSchemeDetailCommitBean?): nm.o_2<BaseResponse<RegistrationSchemeDetailResultBean?>?>?

    /**
     * 查询分区赛列表
     */
    @o_2("/changzheng-race-proxy-api/api/race/zone/query/pageForApp")
    fun pageFitnessList(@aq.a_2 param: FitnessListRequestBean?): nm.o_2<BaseResponse<ConditionBean<FitnessListBean?>?>?>?

    /**
     * 获取赛事详情
     */
    @f_2("changzheng-race-proxy-api/api/race/proxy/query/app/detail")
    fun getRaceDetail(@t_2("raceId") raceId: String?): nm.o_2<BaseResponse<RaceDetailResultBean?>?>?

    /**
     * 生成参赛组编号
     */
    @f_2("changzheng-registration-center-api/api/union/createContestantsGroupNo")
    fun createContestantsGroupNo(): nm.o_2<BaseResponse<String?>?>?

    /**
     * 获取成绩排行
     */
    @o_2("changzheng-race-center-api/score/get")
    fun getScore(@aq.a_2 param: RankingListCommitBean?): nm.o_2<BaseResponse<RankingListData?>?>?
}
