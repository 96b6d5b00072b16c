/*
 * Declares the HTTP endpoints the order module calls: orders, refunds, payments, coupons, image
 * verification, race lookups, mailing addresses and logistics. Most methods return an Observable
 * of BaseResponse, which requires an RxJava call adapter on the Retrofit passed to
 * OrderApiProvider; the two image methods instead return a plain Call<ResponseBody>. Typed beans
 * and maps are serialized by that Retrofit's converter, while RequestBody parameters are sent
 * unchanged. Paths with a leading slash resolve from the host root and those without one resolve
 * against the base URL's path, so the two forms reach the same place only when the base URL has no
 * path.
 */
package order.api

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.after.bean.AfterOrderBean
import com.synonor.order.bean.AmountBean
import com.synonor.order.bean.AmountParams
import com.synonor.order.bean.CreateOrderBean
import com.synonor.order.bean.CreateRefundBean
import com.synonor.order.bean.CreateRefundParam
import com.synonor.order.bean.LotteryStatusBean
import com.synonor.order.bean.ObtainRaceInfoByOrderIdResultBean
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.bean.OrderIdParam
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.bean.PublicLevelCertificateResultBean
import com.synonor.order.bean.QueryCreateOrderInfoBean
import com.synonor.order.bean.RacePosterConfigBean
import com.synonor.order.bean.RefundDetailInfo
import com.synonor.order.bean.RefundIdParam
import com.synonor.order.bean.SaveInvoiceParams
import com.synonor.order.bean.SearchRaceBean
import com.synonor.order.bean.SearchRegisterInfoBean
import com.synonor.order.bean.SubOrderIdParam
import com.synonor.order.bean.ZeroPaymentParam
import com.synonor.order.coupon.CouponInfo
import com.synonor.order.coupon.CouponParam
import com.synonor.order.coupon.RaceByCouponParam
import com.synonor.order.coupon.RaceInfo
import com.synonor.order.logistics.bean.DeletePostSubmitBean
import com.synonor.order.logistics.bean.LogisticsDetailsBean
import com.synonor.order.goods.bean.GoodsOrderBean
import com.synonor.order.logistics.bean.LogisticsDetailsSubmitBean
import com.synonor.order.logistics.bean.LogisticsListBean
import com.synonor.order.logistics.bean.LogisticsTimelineBean
import com.synonor.order.logistics.bean.LogisticsTimelineListBean
import com.synonor.order.logistics.bean.LogisticsTimelineSubmitBean
import com.synonor.order.logistics.bean.UserPost
import com.synonor.router.model.order.CreateOrderParams
import com.synonor.pay.bean.OnlinePaymentBean
import com.synonor.pay.bean.OnlinePaymentParam
import com.synonor.pay.bean.PayTypeListBean
import com.synonor.pay.bean.PayTypeListParam

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.POST

interface OrderApiService {

    /**
     * 1. 分页查询我的订单（V2）
     */
    @POST("/changzheng-mall-center-api/api/platform/order/pageOrder")
    fun pageOrders(
        @Body body: RequestBody
    ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 2. 获取订单详情
     */
    @GET("/changzheng-order-proxy-api/api/order/detail4App")
    fun getOrderDetail(
        @Query("orderId") orderId: String?
    ): Observable<BaseResponse<OrderDetailInfo>>

    /**
     * 3. 分页查询订单（V1）
     */
    @POST("/changzheng-order-proxy-api/api/order/query/pageOrderForAppV1")
    fun pageOrdersV1(
        @Body body: RequestBody
    ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 4. 获取子订单退款详情
     */
    @POST("/changzheng-order-center-api/api/orderRefund/getRefundBySubOrderId")
    fun getRefundDetail(
        @Body subOrderIdParam: SubOrderIdParam
    ): Observable<BaseResponse<RefundDetailInfo>>

    /**
     * 5. 分页查询子订单退款列表
     */
    @POST("changzheng-order-proxy-api/api/order/query/getPageSubOrderRefundList")
    fun pageSubOrderRefunds(
        @Body body: RequestBody
    ): Observable<BaseResponse<ConditionBean<AfterOrderBean>>>

    /**
     * 6. 查询订单创建信息
     */
    @GET("/changzheng-order-proxy-api/api/order/queryCreateOrderInfo")
    fun getCreateOrderInfo(
        @Query("orderId") orderId: String?
    ): Observable<BaseResponse<QueryCreateOrderInfoBean>>

    /**
     * 7. 存储发票信息
     */
    @POST("changzheng-order-proxy-api/api/user/invoice/save")
    fun saveInvoice(
        @Body saveInvoiceParams: SaveInvoiceParams
    ): Observable<BaseResponse<Any>>

    /**
     * 8. 取消订单
     */
    @POST("/changzheng-order-proxy-api/api/order/cancelOrder")
    fun cancelOrder(
        @Body orderIdParam: OrderIdParam
    ): Observable<BaseResponse<Any>>

    /**
     * 9. 分页查询订单
     */
    @POST("/changzheng-order-proxy-api/api/order/query/pageOrderForApp")
    fun pageOrdersForApp(
        @Body body: RequestBody
    ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 10. 按状态分页查询旧订单
     */
    @POST("/changzheng-order-proxy-api/api/old/order/pageByStatus")
    fun pageOldOrders(
        @Body params: HashMap<String, Any>
    ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 11. 计算订单金额
     */
    @POST("/changzheng-order-proxy-api/api/order/calculation/order/amount")
    fun calculateOrderAmount(
        @Body amountParams: AmountParams?
    ): Observable<BaseResponse<AmountBean>>

    /**
     * 12. 创建订单
     */
    @POST("/changzheng-order-proxy-api/api/order/createOrder4App")
    fun createOrder(
        @Body createOrderParams: CreateOrderParams?
    ): Observable<BaseResponse<CreateOrderBean>>

    /**
     * 13. 创建订单（异步）
     */
    @POST("/changzheng-order-proxy-api/api/order/createOrder5AppAsync")
    fun createOrderAsync(
        @Body createOrderParams: CreateOrderParams?
    ): Observable<BaseResponse<CreateOrderBean>>

    /**
     * 14. 零元支付 / 在线支付
     */
    @POST("/changzheng-order-proxy-api/api/payment/online/payment")
    fun payOnline(
        @Body zeroPaymentParam: ZeroPaymentParam
    ): Observable<BaseResponse<Any>>

    /**
     * Same path as payOnline. payOnline sends a ZeroPaymentParam and leaves the data as Any, while
     * this method sends an OnlinePaymentParam and decodes the data into OnlinePaymentBean.
     */
    @POST("/changzheng-order-proxy-api/api/payment/online/payment")
    fun onlinePayment(
        @Body onlinePaymentParam: OnlinePaymentParam
    ): Observable<BaseResponse<OnlinePaymentBean>>

    /**
     * 收银台支付方式
     */
    @POST("/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList")
    fun getPayTypeList(
        @Body payTypeListParam: PayTypeListParam
    ): Observable<BaseResponse<PayTypeListBean>>

    /**
     * 15. 根据用户账号分页查询优惠券
     */
    @POST("/changzheng-marketing-center-api/api/coupon/user/getCouponByAccount")
    fun getUserCoupons(
        @Body couponParam: CouponParam
    ): Observable<BaseResponse<ConditionBean<CouponInfo>>>

    /**
     * 16. 根据优惠券 ID 查询优惠券范围赛事列表
     */
    @POST("/changzheng-order-proxy-api/api/marketing/race/getRaceList")
    fun getCouponRaceList(
        @Body raceByCouponParam: RaceByCouponParam
    ): Observable<BaseResponse<ConditionBean<RaceInfo>>>

    /**
     * 17. 根据订单 ID 获取赛事信息
     */
    @POST("changzheng-order-proxy-api/api/order/getRaceInfoByOrderId")
    fun getRaceInfoByOrderId(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseResponse<ObtainRaceInfoByOrderIdResultBean>>

    /**
     * 18. 获取图形验证码图片
     * 响应为二进制流，需用 retrofit2.Call<ResponseBody> 接收
     */
    @GET("changzheng-basic-center-api/api/imageVerify/getVerifyCode")
    @Streaming
    fun getVerifyImage(@Query("uniqueId") uniqueId: String): retrofit2.Call<ResponseBody>

    /**
     * 19. 根据业务类型获取唯一标识 uniqueId
     * @param imageVerifyBusinessType 业务类型
     */
    @GET("changzheng-basic-center-api/api/imageVerify/getUniqueIdByBusinessType")
    fun getVerifyUniqueId(
        @Query("imageVerifyBusinessType") imageVerifyBusinessType: Int
    ): Observable<BaseResponse<String>>

    /**
     * 20. 通过完整 URL 获取二进制流
     * 响应为二进制流，需用 retrofit2.Call<ResponseBody> 接收
     */
    @GET
    @Streaming
    fun getCaptchaImage(@Url url: String): retrofit2.Call<ResponseBody>

    /**
     * 21. 创建退款单
     */
    @POST("/changzheng-order-proxy-api/orderProxy/api/orderRefund/addRefund")
    fun createRefund(
        @Body createRefundParam: CreateRefundParam
    ): Observable<BaseResponse<CreateRefundBean>>

    /**
     * 22. 校验子订单是否可以创建退款
     */
    @POST("/changzheng-order-proxy-api/orderProxy/api/orderRefund/checkCreateRefund")
    fun checkCreateRefund(
        @Body subOrderIdParam: SubOrderIdParam
    ): Observable<BaseResponse<Boolean>>

    /**
     * 23. 更新退款单
     */
    @POST("/changzheng-order-center-api/api/orderRefund/updateRefund")
    fun updateRefund(
        @Body createRefundParam: CreateRefundParam
    ): Observable<BaseResponse<Boolean>>

    /**
     * 24. 用户取消退款
     */
    @POST("/changzheng-order-center-api/api/orderRefund/userCancelRefund")
    fun cancelRefund(
        @Body refundIdParam: RefundIdParam
    ): Observable<BaseResponse<Any>>

    /**
     * 25. 创建证书海报分享
     */
    @POST("changzheng-common-proxy-api/api/cert/create/createPosterShare")
    fun createPosterShare(
        @Body params: HashMap<String, String>
    ): Observable<BaseResponse<String>>

    /**
     * 26. 根据 scoreId 查询等级证书标准
     */
    @GET("changzheng-score-center-api/api/app/score/getCertificateStandardById")
    fun getCertificateStandard(
        @Query("scoreId") scoreId: Int?
    ): Observable<BaseResponse<PublicLevelCertificateResultBean>>

    /**
     * 27. 搜索赛事
     */
    @POST("changzheng-content-center-api/api/global/search/resultList")
    fun searchRaces(
        @Body params: HashMap<String, Any>
    ): Observable<BaseResponse<SearchRaceBean>>

    /**
     * 28. 查询订单是否有抽签活动
     */
    @POST("changzheng-marketing-center-api/api/activityInfo/queryActivityInfoByOrder")
    fun getLotteryStatus(
        @Body params: HashMap<String, String>
    ): Observable<BaseResponse<LotteryStatusBean>>

    /**
     * 29. 查询报名基础信息
     */
    @POST("changzheng-website-center-api/api/website/search/getAppBaseRegisterInfo")
    fun getRegisterInfo(
        @Body params: HashMap<String, String>
    ): Observable<BaseResponse<SearchRegisterInfoBean>>

    /**
     * 30. 更新订单邮寄信息
     */
    @POST("/changzheng-order-proxy-api/api/order/post/update")
    fun updateOrderPost(
        @Body userPost: UserPost
    ): Observable<BaseResponse<Any>>

    /**
     * 31. 计算活动金额
     */
    @POST("changzheng-activity-center-api/api/activity/calculateAmount")
    fun calculateActivityAmount(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseResponse<AmountBean>>

    /**
     * 32. 校验兑换码发放优惠券
     */
    @POST("changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon")
    fun checkExchangeCodeCoupon(
        @Body params: Map<String, String>
    ): Observable<BaseResponse<Boolean>>

    /**
     * 33. 通过兑换码领取优惠券
     */
    @GET("/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon")
    fun exchangeCouponByCode(
        @Query("exchangeCode") exchangeCode: String
    ): Observable<BaseResponse<CouponInfo>>

    /**
     * 34. 根据赛事 ID 查询赛事海报配置
     */
    @POST("changzheng-race-proxy-api/api/race/proxy/query/racePosterConfigByRaceId")
    fun getRacePosterConfig(
        @Body params: HashMap<String, String>
    ): Observable<BaseResponse<RacePosterConfigBean>>

    // ==================== 邮寄信息相关 ====================

    /**
     * 6-1. 获取用户邮寄信息列表
     */
    @GET("changzheng-user-center-api/api/userPost/listPost")
    fun listUserPosts(): Observable<BaseResponse<LogisticsListBean>>

    /**
     * 6-2. 更新邮寄信息
     */
    @POST("changzheng-user-center-api/api/userPost/updatePost")
    fun updatePost(
        @Body userPost: UserPost
    ): Observable<BaseResponse<Any>>

    /**
     * 6-3. 删除邮寄信息
     */
    @POST("changzheng-user-center-api/api/userPost/deletePost")
    fun deletePost(
        @Body deletePostSubmitBean: DeletePostSubmitBean
    ): Observable<BaseResponse<Unit>>

    /**
     * 6-4. 创建邮寄记录
     */
    @POST("changzheng-user-center-api/api/userPost/createPost")
    fun createPost(
        @Body userPost: UserPost
    ): Observable<BaseResponse<Unit>>

    // ==================== 订单物流相关 ====================

    /**
     * 6-5. 查询（物流订单状态）物流时间轴
     */
    @POST("changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details")
    fun getLogisticsDetail(
        @Body body: RequestBody
    ): Observable<BaseResponse<LogisticsTimelineBean>>

    /**
     * 6-6. 查询物流时间轴
     */
    @POST("changzheng-order-proxy-api/api/logistics/get/logistics/no/list")
    fun listLogisticsTimeline(
        @Body logisticsTimelineSubmitBean: LogisticsTimelineSubmitBean
    ): Observable<BaseResponse<List<LogisticsTimelineListBean>>>

    /**
     * 6-7. 分页查询物流信息
     */
    @POST("changzheng-order-proxy-api/api/logistics/page/list")
    fun pageLogisticsDetails(
        @Body logisticsDetailsSubmitBean: LogisticsDetailsSubmitBean
    ): Observable<BaseResponse<ConditionBean<LogisticsDetailsBean>>>

    /**
     * 分页查询商品订单（type 为订单类型，0 全部）
     */
    @GET("/changzheng-mall-center-api/api/goods/order/page")
    fun pageGoodsOrders(
        @Query("type") type: Int?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ConditionBean<GoodsOrderBean>>>
}
