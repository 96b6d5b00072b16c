/*
 * Declares the Retrofit endpoints for race entries, teams, team segments, IM groups and sport
 * record binding. Each returns an RxJava Observable that wraps its payload in BaseResponse. POST
 * calls send a map or a typed bean as the JSON body, and GET calls send query parameters.
 * CommunityApiManager builds two instances of this interface, one per Retrofit configuration, so
 * the same relative paths resolve against each instance's base URL. No request is sent until a
 * returned Observable is subscribed.
 */
package community

import com.synonor.base.model.ConditionBean
import com.synonor.community.bean.BindMatchBean
import com.synonor.community.bean.BindMatchResultBean
import com.synonor.community.bean.CompetitionDetailResultBean
import com.synonor.community.bean.ImmediatelyResultBean
import com.synonor.community.bean.ObtainRaceTeamByOrderIdResultBean
import com.synonor.community.bean.QueryRaceAndItemBaseInfo
import com.synonor.community.bean.RaceTeamMember
import com.synonor.community.bean.RankCreateResultBean
import com.synonor.community.bean.SettingTeamMemberSegmentCommitBean
import com.synonor.community.bean.SingleMatchBean
import com.synonor.community.bean.TeamDetail
import com.synonor.community.bean.TeamListResultBean
import com.synonor.community.bean.TeamUserCardSummaryBean
import com.synonor.community.bean.TeamUserCardSummaryParams
import com.synonor.community.bean.WaitForSettingTeamMemberSegmentResultBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.community.TeamUsersResultBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit rejects parameter types that contain wildcards. Without this annotation, Kotlin would
 * emit types such as Map<String, Any> as wildcard types in the JVM signatures, and the methods
 * would fail when Retrofit parses them.
 */
@JvmSuppressWildcards
interface CommunityApiService {

    /**
     * The body is a flat string map, so the caller must convert any non-string value to text
     * before making this call.
     */
    @POST("changzheng-race-center-api/api/personal/race/query/app/entry/detail")
    fun queryEntryDetail(@Body params: Map<String, String>): Observable<BaseResponse<CompetitionDetailResultBean>>

        /**
         * Each map entry becomes a URL query parameter, so the map should hold only the parameter
         * names this endpoint reads.
         */
        @GET("changzheng-race-center-api/api/segment/teamSegmentInfoForRunPage")
        fun getTeamSegmentInfoForRunPage(
            @QueryMap params: Map<String, String>
        ): Observable<BaseResponse<TeamUsersResultBean>>

    /**
     * 根据订单获取队伍
     */
    @POST("changzheng-order-proxy-api/api/order/getRaceTeamByOrderId")
    fun getRaceTeamByOrderId(@Body params: Map<String, Any?>): Observable<BaseResponse<ObtainRaceTeamByOrderIdResultBean>>

    /**
     * 设置队员分段
     */

    @POST("changzheng-race-center-api/api/segment/settingTeamMemberSegment")
    fun settingTeamMemberSegment(@Body params: SettingTeamMemberSegmentCommitBean): Observable<BaseResponse<Boolean>>

    /**
     * 新建队伍
     */
    @POST("changzheng-race-center-api/api/team/addRaceTeam")
    fun addRaceTeam(@Body params: Map<String, Any>): Observable<BaseResponse<RankCreateResultBean>>

    /**
     * 更新队伍
     */
    @POST("changzheng-race-center-api/api/team/updateRaceTeam")
    fun updateRaceTeam(@Body params: Map<String, Any>): Observable<BaseResponse<Boolean>>

    /**
     * 查询项目基础信息
     */
    @POST("changzheng-race-center-api/api/race/query/queryRaceAndItemBaseInfo")
    fun queryRaceAndItemBaseInfo(@Body params: Map<String, Any?>): Observable<BaseResponse<QueryRaceAndItemBaseInfo>>

    /**
     * 开通队伍联运群服务
     */
    @POST("changzheng-order-proxy-api/api/order/raceTeam/openRaceTeamProxyImGroupService")
    fun openRaceTeamImGroupService(@Body params: Map<String, Any?>): Observable<BaseResponse<RankCreateResultBean>>

    /**
     * 添加成员到联运群
     */
    @POST("changzheng-order-proxy-api/api/order/raceTeam/openRaceTeamProxyImGroupAddMember")
    fun addMembersToImGroup(@Body params: Map<String, Any?>): Observable<BaseResponse<Int>>

    /**
     * Unlike pageTeamMembers or searchRaceTeam, the result here is a bare List of SingleMatchBean
     * rather than a ConditionBean wrapper, so callers get only the items and no wrapper fields.
     */
    @POST("changzheng-race-center-api/api/personal/race/query/app/not/joined/team/page")
    fun queryNotJoinedTeamPage(@Body params: Map<String, Any?>): Observable<BaseResponse<List<SingleMatchBean>>>

    /**
     * 分页查询队员
     */
    @POST("changzheng-race-center-api/api/segment/pageTeamMember")
    fun pageTeamMembers(@Body params: Map<String, Any?>): Observable<BaseResponse<ConditionBean<RaceTeamMember?>?>?>

    /**
     * 加入队伍
     */
    @POST("changzheng-race-proxy-api/api/race/team/joinRaceTeam")
    fun joinTeam(@Body params: Map<String, String?>): Observable<BaseResponse<Int>>

    /**
     * 根据账号获取队伍
     */
    @POST("changzheng-race-proxy-api/api/race/team/getTeamByAccount")
    fun getTeamByAccount(@Body params: Map<String, Any?>): Observable<BaseResponse<ConditionBean<TeamListResultBean>>>

    /**
     * 搜索赛事队伍
     */
    @POST("changzheng-race-proxy-api/api/race/team/searchRaceTeam")
    fun searchRaceTeam(@Body params: Map<String, Any?>): Observable<BaseResponse<ConditionBean<TeamListResultBean>>>

    /**
     * 立即认证
     */
    @POST("changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately")
    fun verifySportEntryImmediately(@Body params: Map<String, String>): Observable<BaseResponse<ImmediatelyResultBean>>

    /**
     * 绑定赛事运动记录
     */
    @POST("changzheng-sport-proxy-api/api/runStatistic/race/binding")
    fun bindSportRecord(@Body map: Map<String, String>): Observable<BaseResponse<BindMatchResultBean>>

    /**
     * 查询可绑定的运动记录
     */
    @POST("changzheng-sport-proxy-api/api/user/sport/special/can/bind/sport/record")
    fun queryCanBindSportRecords(@Body params: Map<String, String>): Observable<BaseResponse<List<BindMatchBean>>>

    /**
     * 获取队伍分段简要信息
     */
    @GET("changzheng-race-center-api/api/segment/teamSegmentSampleInfo")
    fun getTeamSegmentSampleInfo(
        @Query("raceTeamId") raceTeamId: String?
    ): Observable<BaseResponse<TeamDetail?>?>

    /**
     * 查询待设置的队员分段
     */
    @GET("changzheng-race-center-api/api/segment/waitForSettingTeamMemberSegment")
    fun waitForSettingTeamMemberSegment( @Query("raceTeamId") raceTeamId: Int?): Observable<BaseResponse<WaitForSettingTeamMemberSegmentResultBean?>?>

    /**
     * 获取队员卡片汇总数据
     */
    @POST("changzheng-sport-proxy-api/api/sport/data/user/team/user/card/summary")
    fun fetchTeamUserCardSummary(@Body params: TeamUserCardSummaryParams): Observable<BaseResponse<TeamUserCardSummaryBean>>

}
