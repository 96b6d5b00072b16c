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
import io.reactivex.Observable as o_2

/**
 * Retrofit-style endpoint definitions for race, team, segment and sport-record calls. Paths are
 * relative to the base URL of the instance that builds the service.
 */
@JvmSuppressWildcards
interface CommunityApiService {

    /**
     * Form or body params are posted as a string map.
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/personal/race/query/app/entry/detail")
    fun queryEntryDetail(@retrofit2.http.Body params: Map<String, String>): o_2<BaseResponse<CompetitionDetailResultBean>>

        /**
         * Params go in the query string instead of a request body.
         */
        @retrofit2.http.GET("changzheng-race-center-api/api/segment/teamSegmentInfoForRunPage")
        fun getTeamSegmentInfoForRunPage(
            @retrofit2.http.QueryMap params: Map<String, String>
        ): o_2<BaseResponse<TeamUsersResultBean>>

    /**
     * 根据订单获取队伍
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/order/getRaceTeamByOrderId")
    fun getRaceTeamByOrderId(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<ObtainRaceTeamByOrderIdResultBean>>

    /**
     * 设置队员分段
     */

    @retrofit2.http.POST("changzheng-race-center-api/api/segment/settingTeamMemberSegment")
    fun settingTeamMemberSegment(@retrofit2.http.Body params: SettingTeamMemberSegmentCommitBean): o_2<BaseResponse<Boolean>>

    /**
     * 新建队伍
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/team/addRaceTeam")
    fun addRaceTeam(@retrofit2.http.Body params: Map<String, Any>): o_2<BaseResponse<RankCreateResultBean>>

    /**
     * 更新队伍
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/team/updateRaceTeam")
    fun updateRaceTeam(@retrofit2.http.Body params: Map<String, Any>): o_2<BaseResponse<Boolean>>

    /**
     * 查询项目基础信息
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/race/query/queryRaceAndItemBaseInfo")
    fun queryRaceAndItemBaseInfo(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<QueryRaceAndItemBaseInfo>>

    /**
     * 开通队伍联运群服务
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/order/raceTeam/openRaceTeamProxyImGroupService")
    fun openRaceTeamImGroupService(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<RankCreateResultBean>>

    /**
     * 添加成员到联运群
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/order/raceTeam/openRaceTeamProxyImGroupAddMember")
    fun addMembersToImGroup(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<Int>>

    /**
     * Both the list and its elements may be null, so callers must handle a missing page and null
     * entries.
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/personal/race/query/app/not/joined/team/page")
    fun queryNotJoinedTeamPage(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<List<SingleMatchBean>>>

    /**
     * 分页查询队员
     */
    @retrofit2.http.POST("changzheng-race-center-api/api/segment/pageTeamMember")
    fun pageTeamMembers(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<ConditionBean<RaceTeamMember?>?>?>

    /**
     * 加入队伍
     */
    @retrofit2.http.POST("changzheng-race-proxy-api/api/race/team/joinRaceTeam")
    fun joinTeam(@retrofit2.http.Body params: Map<String, String?>): o_2<BaseResponse<Int>>

    /**
     * 根据账号获取队伍
     */
    @retrofit2.http.POST("changzheng-race-proxy-api/api/race/team/getTeamByAccount")
    fun getTeamByAccount(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<ConditionBean<TeamListResultBean>>>

    /**
     * 搜索赛事队伍
     */
    @retrofit2.http.POST("changzheng-race-proxy-api/api/race/team/searchRaceTeam")
    fun searchRaceTeam(@retrofit2.http.Body params: Map<String, Any?>): o_2<BaseResponse<ConditionBean<TeamListResultBean>>>

    /**
     * 立即认证
     */
    @retrofit2.http.POST("changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately")
    fun verifySportEntryImmediately(@retrofit2.http.Body params: Map<String, String>): o_2<BaseResponse<ImmediatelyResultBean>>

    /**
     * 绑定赛事运动记录
     */
    @retrofit2.http.POST("changzheng-sport-proxy-api/api/runStatistic/race/binding")
    fun bindSportRecord(@retrofit2.http.Body map: Map<String, String>): o_2<BaseResponse<BindMatchResultBean>>

    /**
     * 查询可绑定的运动记录
     */
    @retrofit2.http.POST("changzheng-sport-proxy-api/api/user/sport/special/can/bind/sport/record")
    fun queryCanBindSportRecords(@retrofit2.http.Body params: Map<String, String>): o_2<BaseResponse<List<BindMatchBean>>>

    /**
     * 获取队伍分段简要信息
     */
    @retrofit2.http.GET("changzheng-race-center-api/api/segment/teamSegmentSampleInfo")
    fun getTeamSegmentSampleInfo(
        @retrofit2.http.Query("raceTeamId") raceTeamId: String?
    ): o_2<BaseResponse<TeamDetail?>?>

    /**
     * 查询待设置的队员分段
     */
    @retrofit2.http.GET("changzheng-race-center-api/api/segment/waitForSettingTeamMemberSegment")
    fun waitForSettingTeamMemberSegment( @retrofit2.http.Query("raceTeamId") raceTeamId: Int?): o_2<BaseResponse<WaitForSettingTeamMemberSegmentResultBean?>?>

    /**
     * 获取队员卡片汇总数据
     */
    @retrofit2.http.POST("changzheng-sport-proxy-api/api/sport/data/user/team/user/card/summary")
    fun fetchTeamUserCardSummary(@retrofit2.http.Body params: TeamUserCardSummaryParams): o_2<BaseResponse<TeamUserCardSummaryBean>>

}
