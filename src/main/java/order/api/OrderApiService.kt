package order.api

import retrofit2.http.GET
import retrofit2.http.Body as a_2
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

import io.reactivex.Observable as o_2

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Retrofit-style declarations for the order module. Some paths start with "/" and some do not,
 * which changes how they resolve against the base URL: a leading slash replaces the base path, and
 * no slash appends to it.
 */
interface OrderApiService {

    /**
     * 1. 分页查询我的订单（V2）
     */
    @retrofit2.http.POST("/changzheng-mall-center-api/api/platform/order/pageOrder")
    fun pageOrders(
        @a_2 body: RequestBody
    ): o_2<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 2. 获取订单详情
     */
    @GET("/changzheng-order-proxy-api/api/order/detail4App")
    fun getOrderDetail(
        @Query("orderId") orderId: String?
    ): o_2<BaseResponse<OrderDetailInfo>>

    /**
     * 3. 分页查询订单（V1）
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/query/pageOrderForAppV1")
    fun pageOrdersV1(
        @a_2 body: RequestBody
    ): o_2<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 4. 获取子订单退款详情
     */
    @retrofit2.http.POST("/changzheng-order-center-api/api/orderRefund/getRefundBySubOrderId")
    fun getRefundDetail(
        @a_2 subOrderIdParam: SubOrderIdParam
    ): o_2<BaseResponse<RefundDetailInfo>>

    /**
     * 5. 分页查询子订单退款列表
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/order/query/getPageSubOrderRefundList")
    fun pageSubOrderRefunds(
        @a_2 body: RequestBody
    ): o_2<BaseResponse<ConditionBean<AfterOrderBean>>>

    /**
     * 6. 查询订单创建信息
     */
    @GET("/changzheng-order-proxy-api/api/order/queryCreateOrderInfo")
    fun getCreateOrderInfo(
        @Query("orderId") orderId: String?
    ): o_2<BaseResponse<QueryCreateOrderInfoBean>>

    /**
     * 7. 存储发票信息
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/user/invoice/save")
    fun saveInvoice(
        @a_2 saveInvoiceParams: SaveInvoiceParams
    ): o_2<BaseResponse<Any>>

    /**
     * 8. 取消订单
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/cancelOrder")
    fun cancelOrder(
        @a_2 orderIdParam: OrderIdParam
    ): o_2<BaseResponse<Any>>

    /**
     * 9. 分页查询订单
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/query/pageOrderForApp")
    fun pageOrdersForApp(
        @a_2 body: RequestBody
    ): o_2<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 10. 按状态分页查询旧订单
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/old/order/pageByStatus")
    fun pageOldOrders(
        @a_2 params: HashMap<String, Any>
    ): o_2<BaseResponse<ConditionBean<PageOrderForAppBean>>>

    /**
     * 11. 计算订单金额
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/calculation/order/amount")
    fun calculateOrderAmount(
        @a_2 amountParams: AmountParams?
    ): o_2<BaseResponse<AmountBean>>

    /**
     * 12. 创建订单
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/createOrder4App")
    fun createOrder(
        @a_2 createOrderParams: CreateOrderParams?
    ): o_2<BaseResponse<CreateOrderBean>>

    /**
     * 13. 创建订单（异步）
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/createOrder5AppAsync")
    fun createOrderAsync(
        @a_2 createOrderParams: CreateOrderParams?
    ): o_2<BaseResponse<CreateOrderBean>>

    /**
     * 14. 零元支付 / 在线支付
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/payment/online/payment")
    fun payOnline(
        @a_2 zeroPaymentParam: ZeroPaymentParam
    ): o_2<BaseResponse<Any>>

    @retrofit2.http.POST("/changzheng-order-proxy-api/api/payment/online/payment")
    fun onlinePayment(
        @a_2 onlinePaymentParam: OnlinePaymentParam
    ): o_2<BaseResponse<OnlinePaymentBean>>

    /**
     * 收银台支付方式
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList")
    fun getPayTypeList(
        @a_2 payTypeListParam: PayTypeListParam
    ): o_2<BaseResponse<PayTypeListBean>>

    /**
     * 15. 根据用户账号分页查询优惠券
     */
    @retrofit2.http.POST("/changzheng-marketing-center-api/api/coupon/user/getCouponByAccount")
    fun getUserCoupons(
        @a_2 couponParam: CouponParam
    ): o_2<BaseResponse<ConditionBean<CouponInfo>>>

    /**
     * 16. 根据优惠券 ID 查询优惠券范围赛事列表
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/marketing/race/getRaceList")
    fun getCouponRaceList(
        @a_2 raceByCouponParam: RaceByCouponParam
    ): o_2<BaseResponse<ConditionBean<RaceInfo>>>

    /**
     * 17. 根据订单 ID 获取赛事信息
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/order/getRaceInfoByOrderId")
    fun getRaceInfoByOrderId(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): o_2<BaseResponse<ObtainRaceInfoByOrderIdResultBean>>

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
    ): o_2<BaseResponse<String>>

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
    @retrofit2.http.POST("/changzheng-order-proxy-api/orderProxy/api/orderRefund/addRefund")
    fun createRefund(
        @a_2 createRefundParam: CreateRefundParam
    ): o_2<BaseResponse<CreateRefundBean>>

    /**
     * 22. 校验子订单是否可以创建退款
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/orderProxy/api/orderRefund/checkCreateRefund")
    fun checkCreateRefund(
        @a_2 subOrderIdParam: SubOrderIdParam
    ): o_2<BaseResponse<Boolean>>

    /**
     * 23. 更新退款单
     */
    @retrofit2.http.POST("/changzheng-order-center-api/api/orderRefund/updateRefund")
    fun updateRefund(
        @a_2 createRefundParam: CreateRefundParam
    ): o_2<BaseResponse<Boolean>>

    /**
     * 24. 用户取消退款
     */
    @retrofit2.http.POST("/changzheng-order-center-api/api/orderRefund/userCancelRefund")
    fun cancelRefund(
        @a_2 refundIdParam: RefundIdParam
    ): o_2<BaseResponse<Any>>

    /**
     * 25. 创建证书海报分享
     */
    @retrofit2.http.POST("changzheng-common-proxy-api/api/cert/create/createPosterShare")
    fun createPosterShare(
        @a_2 params: HashMap<String, String>
    ): o_2<BaseResponse<String>>

    /**
     * 26. 根据 scoreId 查询等级证书标准
     */
    @GET("changzheng-score-center-api/api/app/score/getCertificateStandardById")
    fun getCertificateStandard(
        @Query("scoreId") scoreId: Int?
    ): o_2<BaseResponse<PublicLevelCertificateResultBean>>

    /**
     * 27. 搜索赛事
     */
    @retrofit2.http.POST("changzheng-content-center-api/api/global/search/resultList")
    fun searchRaces(
        @a_2 params: HashMap<String, Any>
    ): o_2<BaseResponse<SearchRaceBean>>

    /**
     * 28. 查询订单是否有抽签活动
     */
    @retrofit2.http.POST("changzheng-marketing-center-api/api/activityInfo/queryActivityInfoByOrder")
    fun getLotteryStatus(
        @a_2 params: HashMap<String, String>
    ): o_2<BaseResponse<LotteryStatusBean>>

    /**
     * 29. 查询报名基础信息
     */
    @retrofit2.http.POST("changzheng-website-center-api/api/website/search/getAppBaseRegisterInfo")
    fun getRegisterInfo(
        @a_2 params: HashMap<String, String>
    ): o_2<BaseResponse<SearchRegisterInfoBean>>

    /**
     * 30. 更新订单邮寄信息
     */
    @retrofit2.http.POST("/changzheng-order-proxy-api/api/order/post/update")
    fun updateOrderPost(
        @a_2 userPost: UserPost
    ): o_2<BaseResponse<Any>>

    /**
     * 31. 计算活动金额
     */
    @retrofit2.http.POST("changzheng-activity-center-api/api/activity/calculateAmount")
    fun calculateActivityAmount(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): o_2<BaseResponse<AmountBean>>

    /**
     * 32. 校验兑换码发放优惠券
     */
    @retrofit2.http.POST("changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon")
    fun checkExchangeCodeCoupon(
        @a_2 params: Map<String, String>
    ): o_2<BaseResponse<Boolean>>

    /**
     * 33. 通过兑换码领取优惠券
     */
    @GET("/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon")
    fun exchangeCouponByCode(
        @Query("exchangeCode") exchangeCode: String
    ): o_2<BaseResponse<CouponInfo>>

    /**
     * 34. 根据赛事 ID 查询赛事海报配置
     */
    @retrofit2.http.POST("changzheng-race-proxy-api/api/race/proxy/query/racePosterConfigByRaceId")
    fun getRacePosterConfig(
        @a_2 params: HashMap<String, String>
    ): o_2<BaseResponse<RacePosterConfigBean>>

    // ==================== 邮寄信息相关 ====================

    /**
     * 6-1. 获取用户邮寄信息列表
     */
    @GET("changzheng-user-center-api/api/userPost/listPost")
    fun listUserPosts(): o_2<BaseResponse<LogisticsListBean>>

    /**
     * 6-2. 更新邮寄信息
     */
    @retrofit2.http.POST("changzheng-user-center-api/api/userPost/updatePost")
    fun updatePost(
        @a_2 userPost: UserPost
    ): o_2<BaseResponse<Any>>

    /**
     * 6-3. 删除邮寄信息
     */
    @retrofit2.http.POST("changzheng-user-center-api/api/userPost/deletePost")
    fun deletePost(
        @a_2 deletePostSubmitBean: DeletePostSubmitBean
    ): o_2<BaseResponse<Unit>>

    /**
     * 6-4. 创建邮寄记录
     */
    @retrofit2.http.POST("changzheng-user-center-api/api/userPost/createPost")
    fun createPost(
        @a_2 userPost: UserPost
    ): o_2<BaseResponse<Unit>>

    // ==================== 订单物流相关 ====================

    /**
     * 6-5. 查询（物流订单状态）物流时间轴
     */
    @retrofit2.http.POST("changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details")
    fun getLogisticsDetail(
        @a_2 body: RequestBody
    ): o_2<BaseResponse<LogisticsTimelineBean>>

    /**
     * 6-6. 查询物流时间轴
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/logistics/get/logistics/no/list")
    fun listLogisticsTimeline(
        @a_2 logisticsTimelineSubmitBean: LogisticsTimelineSubmitBean
    ): o_2<BaseResponse<List<LogisticsTimelineListBean>>>

    /**
     * 6-7. 分页查询物流信息
     */
    @retrofit2.http.POST("changzheng-order-proxy-api/api/logistics/page/list")
    fun pageLogisticsDetails(
        @a_2 logisticsDetailsSubmitBean: LogisticsDetailsSubmitBean
    ): o_2<BaseResponse<ConditionBean<LogisticsDetailsBean>>>

    /**
     * 分页查询商品订单（type 为订单类型，0 全部）
     */
    @GET("/changzheng-mall-center-api/api/goods/order/page")
    fun pageGoodsOrders(
        @Query("type") type: Int?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): o_2<BaseResponse<ConditionBean<GoodsOrderBean>>>
}
