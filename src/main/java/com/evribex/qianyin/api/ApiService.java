/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which a Retrofit instance
 * generates the client that sends each request. Each method maps one call to an HTTP verb, a
 * relative path and its inputs: path placeholders, query strings, form fields, a serialized body
 * object or a multipart file part. Every call returns a cold RxJava 2 Observable. It sends the
 * request only when subscribed, and a new request for each subscription. It emits the whole
 * Retrofit Response, so callers can check the status code and headers, not just a parsed body.
 * Most methods take the token as an explicit Authorization header argument on every call. The
 * verification-code, phone and password login, startup config, third-party OAuth, update-check and
 * place-search calls take no token.
 */
package com.evribex.qianyin.api;

import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.entity.SubmitOrderBody;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean.SaveTimesBody;
import com.evribex.qianyin.ui.activity.message.bean.AgreeInvitationBody;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.ui.activity.more_activity.bean.CalculatePriceBody;
import com.evribex.qianyin.ui.activity.more_label.bean.ApplyTagoPeriodBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PublishChallengeBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchClockBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;
import com.evribex.qianyin.ui.activity.personal.order.bean.SubmitRefundBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.AddFriendBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.DisplayTagosBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SetStarFriendBody;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateUserInfoBean;
import com.evribex.qianyin.ui.activity.personal.setting.bean.FeedbackBody;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.SetTagosBulletinsBody;
import com.evribex.qianyin.ui.activity.publish.moment.bean.PublishMomentsBean;
import com.evribex.qianyin.ui.activity.test_theme.start_test.SubmitAnswersBody;
import com.evribex.qianyin.ui.fragment.tick.adapter.ComplainTickBody;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy from these annotations, so each method's annotations alone decide its
 * request. Object arguments bound with Header, Query or Field are left out of the request when
 * null. A null Path value instead makes Retrofit throw IllegalArgumentException before sending.
 * Every int and long argument is always written, so zero goes out as 0 and is never omitted.
 * Because the return type wraps Response, an HTTP error status still arrives through onNext. Only
 * I/O or conversion failures reach onError. Invalid annotations on a method fail when that method
 * is first called, unless eager validation is enabled.
 */
public interface ApiService {
    /**
     * 登录获取验证码
     */
    @FormUrlEncoded
    @POST("notifications/signup/verifications")
    Observable<Response<Object>> sendSmsCodeForLogin(@Field("phone") String phone);

    //第三方登录验证码
    @FormUrlEncoded
    @POST("notifications/{service}/verifications")
    Observable<Response<Object>> sendSmsCodeForLogin(@Path("service") String service,@Field("phone") String phone,@Field("driver") String driver);


    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("authorizations/phones")
    Observable<Response<Object>> registerPhone(@Field("authorization_key") String key, @Field("authorization_code") String code, @Field("auto_reg") int autoReg, @Field("registered_channel") int registered_channel);

    /**
     * 第三方登陆
     */
    @FormUrlEncoded
    @POST("authorizations/phones")
    Observable<Response<Object>> registerPhone(@Field("authorization_key") String key, @Field("authorization_code") String code,
                                               @Field("auto_reg") int autoReg, @Field("registered_channel") int registered_channel,
                                               @Field("oauth_key") String thirdL);

    /**
     * 找回密码获取验证码
     */
    @FormUrlEncoded
    @POST("notifications/reset/verifications")
    Observable<Response<Object>> resetPwdGetSmsCode(@Field("phone") String phone);

    /**
     * 注册用户
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<NoBodyEntity>> registerAccount(@Header("Authorization") String token, @Field("name") String name, @Field("gender") int gender);

    /**
     * 刷新Token
     */
    @PUT("authorizations/current")
    Observable<Response<Object>> updateToken(@Header("Authorization") String token);

    /**
     * 重置密码
     */
    @PUT("user/passwords")
    Observable<Response<NoBodyEntity>> resetPassword(@Header("Authorization") String token, @Query("password") String password, @Query("password_confirmation") String password_confirmation);

    /**
     * 获取App启动信息
     */
    @GET("configs")
    Observable<Response<Object>> getAppInfo();

    /**
     * 获取用户信息
     */
    @GET("user")
    Observable<Response<Object>> getUserMsg(@Header("Authorization") String token);

    /**
     * 获取用户信息
     */
    @GET("user")
    Observable<Response<Object>> getUserMsg(@Header("Authorization") String token, @Query("include") String include);


    //计算价格
    @POST("trades/settlements")
    Observable<Response<Object>> calculatePrice(@Header("Authorization") String token, @Body CalculatePriceBody body);

    //提交订单
    @POST("user/events/{id}")
    Observable<Response<Object>> submitOrder(@Header("Authorization") String token, @Path("id") int mActivityId, @Body SubmitOrderBody body);

    //查看订单详情
    @GET("trades/orders/{order_no}")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    Observable<Response<Object>> getOrderResultDetail(@Header("Authorization") String token, @Path("order_no") long id, @Query("include") String include);

    //获取预支付信息
    @GET("trades/payments/{trade_no}")
    Observable<Response<Object>> advancePayment(@Header("Authorization") String token, @Path("trade_no") String trade_no, @Query("pay_type") int pay_type);

    //设置家族推荐状态
    @POST("tagos/{id}/responses")
    Observable<Response<NoBodyEntity>> handleResponse(@Header("Authorization") String token, @Path("id") int responseId, @Query("status") String status);

    //取消订单
    @DELETE("trades/orders/{order_no}")
    Observable<Response<NoBodyEntity>> cancelOrder(@Header("Authorization") String token, @Path("order_no") long order_no);

    //验证打卡时地理位置信息
    @GET("user/clocks/{clockId}")
    Observable<Response<NoBodyEntity>> checkEnableClock(@Header("Authorization") String token, @Path("clockId") int clockId, @Query("location") String location);

    //修改密码
    @PUT("user/modifys/passwords")
    Observable<Response<NoBodyEntity>> modifyPassword(@Header("Authorization") String token, @Query("password") String old_password, @Query("new_password") String newPssword, @Query("password_confirmation") String password_confirmation);

    //更新用户信息
    @PATCH("user")
    Observable<Response<NoBodyEntity>> updateUserInfo(@Header("Authorization") String token, @Body UpdateUserInfoBean bean);

    //更新用户设置
    @PATCH("user/settings")
    Observable<Response<NoBodyEntity>> updateUserSettings(@Header("Authorization") String token, @Body UserSettingBody body);

    //获取更多活动列表
    @GET("events")
    Observable<Response<Object>> getMoreActivityList(@Header("Authorization") String token, @Query("sortby") String sortby, @Query("order") String order, @Query("type_id") int type_id, @Query("page") int page, @Query("per_page") int per_page);

    //获取活动详情
    @GET("events/{activityId}")
    Observable<Response<Object>> getActivityDetail(@Header("Authorization") String token, @Path("activityId") int mActivityId, @Query("include") String include);
    //根据id获取泳圈详情
    @GET("clocks/{id}")
    Observable<Response<Object>> getPunchClockDetail(@Header("Authorization") String token, @Path("id") int id);

    //获取标签详情
    @GET("tagos/{tagoId}")
    public Observable<Response<Object>> getLabelDetail(@Header("Authorization") String token,
                                                       @Path("tagoId") int tagoId,
                                                       @Query("include") String include);

    //获取我的订单列表
    @GET("user/{service}/orders")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    Observable<Response<Object>> getMyOrdersList(@Header("Authorization") String token, @Path("service") String service,
                                                 @Query("status") String status,
                                                 @Query("include") String include,
                                                 @Query("page") int page, @Query("per_page") int per_page);

    //生成二维码
    @GET("qrcodes")
    Observable<Response<Object>> scanQrcodeGet(@Header("Authorization") String token, @Query("text") String text);

    //扫描二维码
    @PUT("qrcodes")
    Observable<Response<Object>> scanQrcodePut(@Header("Authorization") String token, @Body ScanResultBody text);

    //获取标签列表
    @GET("tagos")
    Observable<Response<Object>> getLabelsList(@Header("Authorization") String token, @Query("status") int status,
                                               @Query("order") String order,
                                               @Query("sortby") String sortby,
                                               @Query("page") int page,
                                               @Query("per_page") int per_page);

    //获取首页推荐列表
    @GET("tagos")
    Observable<Response<Object>> getRecommendResponseList(@Header("Authorization") String token, @Query("status") int status, @Query("include") String include, @Query("page") int page, @Query("per_page") int per_page);

    //获取成员标签列表
    @GET("user/tagos")
    Observable<Response<Object>> getUserOwnLabels(@Header("Authorization") String token, @Query("type") int type);

    //申请加盟
    @FormUrlEncoded
    @POST("cities/leagues")
    Observable<Response<NoBodyEntity>> applyJoinUs(@Header("Authorization") String token, @Field("phone") String phone, @Field("join_channel") int join_channel, @Field("remark") String remark, @Field("city_id") int city_id);

    //获取全部类型列表
    @GET("{model}/types")
    Observable<Response<Object>> getTypes(@Header("Authorization") String token, @Path("model") String model);

    //上传图片
    @Multipart
    @POST("services/{type}/files")
    Observable<Response<ResponseBody>> uploadFile(@Header("Authorization") String token, @Path("type") String type, @Part MultipartBody.Part file);

    //申请延期
    @POST("tagos/{tagoId}/postponements")
    Observable<Response<NoBodyEntity>> applyTagoPeriod(@Header("Authorization") String token, @Path("tagoId") int tagoId, @Body ApplyTagoPeriodBody body);

    //获取延期申请列表
    @GET("user/tago_postponements")
    Observable<Response<Object>> getApplyTagoPeriodList(@Header("Authorization") String token, @Query("page") int page,@Query("per_page") int per_page);

    //获取延期申请结果详情
    @GET("postponements/{applyId}")
    Observable<Response<Object>> getTagoApplyPeriodResult(@Header("Authorization") String token, @Path("applyId") int applyId);

    //获取标签快题信息
    @GET("bulletins")
    Observable<Response<Object>> getBulletinsDetailList(@Header("Authorization") String token, @Query("tago_id") int tago_id,@Query("page") int page, @Query("per_page") int per_page);

    //获取订阅标签快题列表
    @GET("user/bulletins")
    Observable<Response<Object>> getTagoBulletins(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);

    //删除订阅标签快题
    @DELETE("bulletins/{id}")
    Observable<Response<NoBodyEntity>> deleteTagoBulletins(@Header("Authorization") String token, @Path("id") int id);

    //设置标签快题状态
    @PATCH("user/tagos/accepts/settings")
    Observable<Response<NoBodyEntity>> setTagoBulletins(@Header("Authorization") String token, @Body SetTagosBulletinsBody body);

    //获取个人主页动态
    @GET("users/{user_id}/moments")
    Observable<Response<Object>> getMomentsList(@Header("Authorization") String token, @Path("user_id") String userId, @Query("page") int page, @Query("per_page") int per_page);

    //获取动态详情
    @GET("moments/{momentId}")
    Observable<Response<Object>> getMomentDetail(@Header("Authorization") String token, @Path("momentId") int momentId);

    //获取未读动态消息列表
    @GET("user/moments/unread/notifications")
    Observable<Response<Object>> getMomentsMsgList(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);

    //获取个人主页标签信息
    @GET("users/{user_id}/tagos")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    Observable<Response<Object>> getUserShowTagos(@Header("Authorization") String token, @Path("user_id") String userId, @Query("page") int page, @Query("per_page") int per_page);

    //获取个人主页专辑
    @GET("users/{user_id}/albums")
    Observable<Response<Object>> getUserAlbums(@Header("Authorization") String token, @Path("user_id") String userId, @Query("page") int page, @Query("per_page") int per_page);

    //处理动态点赞
    @POST("{target}/{id}/likes")
    Observable<Response<NoBodyEntity>> clickLike(@Header("Authorization") String token, @Path("target") String target, @Path("id") int momentId);

    //取消动态点赞
    @DELETE("{target}/{id}/likes")
    Observable<Response<NoBodyEntity>> unClickLike(@Header("Authorization") String token, @Path("target") String target, @Path("id") int momentId);

    //发送评论
    @POST("{target}/{id}/comments")
    Observable<Response<Object>> sendComment(@Header("Authorization") String token, @Path("target") String target, @Path("id") int id, @Body SendCommentBody body);

    //获取成员时刻
    @GET("user/time")
    Observable<Response<Object>> getUserTimes(@Header("Authorization") String token);

    //获取成员主页时刻
    @GET("users/{user_id}/times")
    Observable<Response<Object>> getUserShowTimes(@Header("Authorization") String token, @Path("user_id") String userId);

    //保存成员时刻
    @PUT("user/time")
    Observable<Response<NoBodyEntity>> saveTimes(@Header("Authorization") String token, @Body SaveTimesBody body);

    //获取时刻背景图片
    @GET("times/backgrounds")
    Observable<Response<Object>> getTimesBackground(@Header("Authorization") String token);

    //获取时刻边框
    @GET("times/frames")
    Observable<Response<Object>> getTimesFrames(@Header("Authorization") String token);

    //获取泳圈挑战列表
    @GET("challenges")
    Observable<Response<Object>> getChallengeList(@Header("Authorization") String token, @Query("order") String order, @Query("sortby") String sortby, @Query("page") int page, @Query("per_page") int per_page);

    //根据Id获取泳圈挑战详情
    @GET("challenges/{challengeId}")
    Observable<Response<Object>> getChallengeDetail(@Header("Authorization") String token, @Path("challengeId") int challengeId);

    //根据Id获取泳圈挑战详情
    @GET("challenges/{challengeId}")
    Observable<Response<Object>> getChallengeDetail(@Header("Authorization") String token, @Path("challengeId") int challengeId, @Query("include") String include);

    //获取我的任务列表
    @GET("user/challenges")
    Observable<Response<Object>> getChallengeTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("page") int page, @Query("per_page") int per_page);

    //获取我的已完成任务列表
    @GET("user/challenges")
    Observable<Response<Object>> getChallengeTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("is_finished") int status, @Query("page") int page, @Query("per_page") int per_page);

    //参加某个任务
    @POST("user/challenges/{id}")
    Observable<Response<NoBodyEntity>> partakeChallenge(@Header("Authorization") String token, @Path("id") int mTaskId);

    //发布泳圈挑战
    @POST("challenges/{id}/ticks")
    Observable<Response<NoBodyEntity>> publishChallenge(@Header("Authorization") String token, @Path("id") int id, @Body PublishChallengeBody body);

    //获取泳圈列表
    @GET("clocks")
    Observable<Response<Object>> getPunchClockList(@Header("Authorization") String token, @Query("sortby") String sortby, @Query("order") String order, @Query("page") int page, @Query("per_page") int per_page);

    //获取测试列表
    @GET("tests")
    Observable<Response<Object>> getTestsList(@Header("Authorization") String token, @Query("page") int page,@Query("per_page") int per_page);

    //获取测试详情
    @GET("tests/{id}")
    Observable<Response<Object>> getTestDetail(@Header("Authorization") String token, @Path("id") int mTaskId);


    //获取测试详情
    @GET("tests/{id}")
    Observable<Response<Object>> getTestDetail(@Header("Authorization") String token,
                                               @Path("id") int mTaskId,
                                               @Query("include") String include);

    //获取主题推荐列表
    @GET("topics")
    Observable<Response<Object>> getThemeRecommend(@Header("Authorization") String token, @Query("is_recommend") int is_recommend);

    //获取主题详情
    @GET("topics/{id}")
    Observable<Response<Object>> getThemeRecommendDetail(@Header("Authorization") String token, @Path("id") int topicId, @Query("include") String include, @Query("page") int page, @Query("per_page") int per_page);

    //回答测试答案
    @POST("tests/{id}/posts")
    Observable<Response<Object>> submitTestAnswers(@Header("Authorization") String token, @Path("id") int mTaskId, @Body SubmitAnswersBody body);


    //获取我的任务列表
    @GET("user/tests")
    Observable<Response<Object>> getTestsTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("page") int page,@Query("per_page") int per_page);

    //获取我的已完成任务列表
    @GET("user/tests")
    Observable<Response<Object>> getTestsTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("is_finished") int status, @Query("page") int page, @Query("per_page") int per_page);

    //参加某个测试
    @POST("user/tests/{id}")
    Observable<Response<NoBodyEntity>> partakeTest(@Header("Authorization") String token, @Path("id") int testId);

    //参加某个泳圈
    @POST("user/clocks/{id}")
    Observable<Response<NoBodyEntity>> partakePunchClock(@Header("Authorization") String token, @Path("id") int clockId);

    //发布动态
    @POST("user/posts")
    Observable<Response<NoBodyEntity>> publishMoments(@Header("Authorization") String token, @Body PublishMomentsBean body);

    //获取我的动态
    @GET("user/moments")
    Observable<Response<Object>> getMyMoments(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);

    //提交引导步骤
    @PUT("guides/{guideId}")
    public Observable<Response<NoBodyEntity>> submitGuideStep(@Header("Authorization") String token, @Path("guideId") int guideId,
                                                              @Query("step") int step);

    /**
     * Sends phone and password as form fields. FormUrlEncoded puts each Field into an
     * application/x-www-form-urlencoded request body, not into the URL. The call carries no
     * Authorization header, so it can run before any token exists. A null phone or password is
     * dropped from the form rather than rejected on the client. registerPhone posts a verification
     * key and code to authorizations/phones instead of a password. updateToken later renews a
     * token through a PUT that carries the existing header.
     */
    @FormUrlEncoded
    @POST("authorizations/accounts")
    Observable<Response<Object>> login(@Field("phone") String phone, @Field("password") String password);

    //发布泳圈打卡动态
    @POST("clocks/{id}/posts")
    Observable<Response<NoBodyEntity>> punchClock(@Header("Authorization") String token, @Path("id") int id, @Body PunchClockBody body);

    //获取消息通知列表
    @GET("user/{target}/notifications")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    public Observable<Response<Object>> getNotificationsMsg(@Header("Authorization") String token, @Path("target") String target,
                                                            @Query("page") int page,
                                                            @Query("per_page") int per_page);

    //获取系统消息列表
    @GET("user/announcements")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    Observable<Response<Object>> getUserSystemMsgList(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);

    //删除通知消息
    @DELETE("notifications/{msg_id}")
    public Observable<Response<NoBodyEntity>> deleteNotificationsMsg(@Header("Authorization") String token, @Path("msg_id") String msg_id);

    //设置免看他
    @POST("user/friends/{user_id}/hiders")
    Observable<Response<NoBodyEntity>> setNotSeeHis(@Header("Authorization") String token, @Path("user_id") String user_id);

    //获取免看他列表
    @GET("user/friends/hiders")
    Observable<Response<Object>> getNotSeeHisUsers(@Header("Authorization") String token);

    //删除免看他
    @DELETE("user/friends/{user_id}/hiders")
    Observable<Response<NoBodyEntity>> cancelSetNotSeeHis(@Header("Authorization") String token, @Path("user_id") String user_id);

    //设置免看我
    @POST("user/friends/{user_id}/blockers")
    Observable<Response<NoBodyEntity>> setNotSeeMe(@Header("Authorization") String token, @Path("user_id") String user_id);

    //获取免看我列表
    @GET("user/friends/blockers")
    Observable<Response<Object>> getNotSeeMeUsers(@Header("Authorization") String token);

    //删除免看我
    @DELETE("user/friends/{user_id}/blockers")
    Observable<Response<NoBodyEntity>> cancelSetNotSeeMe(@Header("Authorization") String token, @Path("user_id") String user_id);

    //删除动态
    @DELETE("moments/{momentId}")
    Observable<Response<NoBodyEntity>> deleteMoment(@Header("Authorization") String token, @Path("momentId") int momentId);

    //获取成员所有标签
    @GET("user/tagos/responses")
    Observable<Response<Object>> getMyResponseList(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);

    //展示标签
    @POST("user/tagos/displays")
    Observable<Response<NoBodyEntity>> displayUserTagos(@Header("Authorization") String token, @Body DisplayTagosBody body);

    /**
     * Fetches reason entries for whatever model name the caller puts in the first path segment.
     * getTypes and getModelTypes use the same {model} pattern for model/types. For example, model
     * "orders" sends GET orders/reasons relative to the base URL. The model string must not be
     * null, since Retrofit rejects a null Path value before any request is made. The reply is
     * typed as Object, so the caller reads its fields itself.
     */
    @GET("{model}/reasons")
    Observable<Response<Object>> getReasons(@Header("Authorization") String token, @Path("model") String model);

    //申请退款
    @POST("trades/orders/{order_no}/refunds")
    Observable<Response<NoBodyEntity>> submitRefundApply(@Header("Authorization") String token, @Path("order_no") long order_no, @Body SubmitRefundBody bean);

    //提交意见反馈
    @POST("feedback")
    Observable<Response<NoBodyEntity>> submitFeedback(@Header("Authorization") String token, @Body FeedbackBody body);

    //获取标签百科数据
    @GET("tago_banks")
    Observable<Response<Object>> getTagosWiki(@Header("Authorization") String token);

    //签到列表
    @GET("user/clocks/{id}/records")
    public Observable<Response<Object>> getClocksRecordList(@Header("Authorization") String token, @Path("id") int id);

    //签到记录(任务一)
    @GET("user/clocks")
    Observable<Response<Object>> getClocksTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("page") int page,@Query("per_page") int per_page);

    /**
     * Loads a single coupon by integer id. The include query lets the caller ask for related data
     * in the same reply, as the other detail calls here do. A null include drops the parameter: id
     * 7 then sends plain coupons/7, while include "x" sends coupons/7?include=x. Claiming a coupon
     * goes through receiveCoupon, a PUT on user/coupons/{couponId}. Listing the user's own coupons
     * goes through getCouponsList or getSelectCouponsList, which share the user/coupons path.
     */
    @GET("coupons/{id}")
    Observable<Response<Object>> getCouponDetail(@Header("Authorization") String token, @Path("id") int id, @Query("include") String include);

    //获取我的优惠券列表
    @GET("user/coupons")
    Observable<Response<Object>> getCouponsList(@Header("Authorization") String token, @Query("serviceable") int serviceable, @Query("status") int status);

    //领取优惠券
    @PUT("user/coupons/{couponId}")
    Observable<Response<NoBodyEntity>> receiveCoupon(@Header("Authorization") String token, @Path("couponId") int couponId);

    //获取签到列表（任务二）
    @GET("user/clocks")
    Observable<Response<Object>> getClocksTaskList(@Header("Authorization") String token, @Query("name") String classify, @Query("is_finished") int status, @Query("page") int page, @Query("per_page") int per_page);

    //获取签到详情
    @GET("user_clocks/{clocksId}")
    public Observable<Response<Object>> getClocksInfo(@Header("Authorization") String token, @Path("clocksId") int mTaskId);

    //获取我的标签进度
    @GET("user/tagos/progresses")
    Observable<Response<Object>> getMyTagoProgress(@Header("Authorization") String token);

    //获取搜索历史
    @GET("user/search/histories")
    Observable<Response<Object>> getUserSearchHistories(@Header("Authorization") String token);

    //清除搜索历史
    @DELETE("user/search/histories")
    Observable<Response<NoBodyEntity>> clearSearchHistory(@Header("Authorization") String token);

    //修改朋友是否置顶消息
    @PUT("user/friends/{user_id}")
    Observable<Response<NoBodyEntity>> setStarFriend(@Header("Authorization") String token,@Path("user_id") String userId, @Body SetStarFriendBody body);

    //获取朋友消息设置
    @GET("user/friends/{user_id}")
    Observable<Response<Object>> getFriendSetting(@Header("Authorization") String token, @Path("user_id") String user_id);

    //获取活动报名记录
    @GET("events/{id}/enrollments")
    Observable<Response<Object>> getEnrollmentsInfo(@Header("Authorization") String token, @Path("id") int eventId);

    //获取主办方信息
    @GET("organizers/{company_id}")
    Observable<Response<Object>> getAuthInfo(@Header("Authorization") String token, @Path("company_id") int company_id);

    //获取主办方动态
    @GET("organizers/{auth_id}/trends")
    Observable<Response<Object>> getAuthPlugin(@Header("Authorization") String token, @Path("auth_id") int auth_id, @Query("page") int page, @Query("per_page") int per_page);

    //获取签到界面数据
    @GET("signers/{signer_id}")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    public Observable<Response<Object>> getSignerAuthInfo(@Header("Authorization") String token,
                                                          @Path("signer_id") int signer_id,
                                                          @Query("include") String include);

    //获取签名追踪动态
    @GET("signers/{signer_id}/moments")
    Observable<Response<Object>> getSignerPlugin(@Header("Authorization") String token, @Path("signer_id") int signer_id, @Query("page") int page, @Query("per_page") int per_page);

    //删除签名通知
    @DELETE("organizer/{target}/notices")
    public Observable<Response<NoBodyEntity>> deleteSignerNotices(@Header("Authorization") String token, @Path("target") String target);

    /**
     * Hits the same GET {model}/types endpoint as getTypes, with an added is_recommend filter.
     * Because is_recommend is a primitive int it can never be left out: passing 0 still sends
     * is_recommend=0. A request with no filter therefore has to use getTypes. Example: model
     * "events" with is_recommend 1 produces events/types?is_recommend=1.
     */
    @GET("{model}/types")
    public Observable<Response<Object>> getModelTypes(@Header("Authorization") String token,
                                                      @Path("model") String model,
                                                      @Query("is_recommend") int is_recommend);

    //签名通知
    @GET("signer/remind/notifications")
    public Observable<Response<Object>> getSignerNoticeList(@Header("Authorization") String token, @Query("page") int page);

    /**
     * Hits the same signers/{signer_id} path as getSignerAuthInfo, with the same include query. It
     * lacks that method's static Accept header for the v1.2 vendor media type, so this request
     * does not ask for that version. Choose between the two by which reply format the caller
     * expects to parse. A null include is dropped, giving just signers/{id}.
     */
    @GET("signers/{signer_id}")
    Observable<Response<Object>> getSignerInfo(@Header("Authorization") String token, @Path("signer_id") int signer_id, @Query("include") String include);

    /**
     * Sends a place search with every input as a query parameter, the key included, and with no
     * Authorization header, unlike the user-scoped calls here. The path place/text is relative, so
     * it resolves against the base URL of the Retrofit instance that creates this service.
     * Retrofit URL-encodes query values, so keywords with spaces or non-ASCII text can be passed
     * as plain strings. Any null argument is dropped. Example: key "K", keywords "pool", city null
     * and extensions "base" give place/text?key=K&keywords=pool&extensions=base.
     */
    @GET("place/text")
    Observable<Response<Object>> getAddressSearchResult(@Query("key") String key, @Query("keywords") String keywords, @Query("city") String city, @Query("extensions") String extensions);

    //获取组织群聊列表
    @GET("organizer/groups")
    Observable<Response<Object>> getOwnGroupChat(@Header("Authorization") String token);

    //获取群组信息
    @GET("groups/{groupId}")
    Observable<Response<Object>> getGroupInfo(@Header("Authorization") String token, @Path("groupId") long groupId);

    //获取IMId
    @GET("user_ims/{im_no}")
    Observable<Response<Object>> getAuthId(@Header("Authorization") String token, @Path("im_no") String im_no);

    //获取签名通知类型
    @GET("organizer/notices/types")
    Observable<Response<Object>> getSignerNoticeMsg(@Header("Authorization") String token);

    /**
     * Lists one model's items under an organizer, page by page. The two path placeholders are
     * filled independently. The Java parameter named org_id is bound to the auth_id placeholder,
     * so the annotation, not the parameter name, decides where each value lands. Example: org_id
     * 12, model "events", page 1 and per_page 20 build
     * organizers/12/events/usable?page=1&per_page=20. Query parameters appear in declaration
     * order, and both ints are always sent, so page 0 goes out as page=0.
     */
    @GET("organizers/{auth_id}/{model}/usable")
    Observable<Response<Object>> getAuthModelList(@Header("Authorization") String token, @Path("auth_id") int org_id, @Path("model") String model, @Query("page") int page, @Query("per_page") int per_page);


    /**
     * Removes one comment by id with a DELETE on comments/{comments_id}, whatever the comment
     * belongs to. Creating and listing comments instead go through the target-scoped
     * {target}/{id}/comments paths used by sendComment, sendMommentComment and
     * getTicksCommentList. The reply is typed as NoBodyEntity, so callers read the outcome from
     * the Response status. A failure status such as 404 still arrives through onNext.
     */
    @DELETE("comments/{comments_id}")
    Observable<Response<NoBodyEntity>> deleteComments(@Header("Authorization") String token, @Path("comments_id") int comments_id);

    /**
     * Shares the user/coupons path with getCouponsList but adds a company_id filter. Retrofit
     * appends query parameters in the order the arguments are declared. So company_id 3, status 1
     * and serviceable 2 become user/coupons?company_id=3&status=1&serviceable=2. getCouponsList
     * with the same status and serviceable gives user/coupons?serviceable=2&status=1. All three
     * values are primitive ints, so none can be omitted, and a company id of 0 is sent as
     * company_id=0.
     */
    @GET("user/coupons")
    public Observable<Response<Object>> getSelectCouponsList(@Header("Authorization") String token,
                                                             @Query("company_id") int company_id,
                                                             @Query("status") int status,
                                                             @Query("serviceable") int serviceable);


    /**
     * signer门票
     */
    @GET("signer")
    @Headers("Accept:" + "application/prs.qianyin.v1.2+json")
    Observable<Response<Object>> getSignerAuthInfo(@Header("Authorization") String token, @Query("include") String include);

    //获取朋友列表接口
    @GET("user/friends")
    Observable<Response<Object>> getFriendsList(@Header("Authorization") String token);

    /**
     * Fetches any user's profile by a string id placed in the users/{user} segment, while
     * getUserMsg reads the caller's own profile from user. A null id makes Retrofit throw when the
     * request is built. A null include is dropped, leaving plain users/{id}. The id is a String
     * here, as in the other users/{user_id} calls, even though many other ids in this interface
     * are ints.
     */
    @GET("users/{user}")
    public Observable<Response<Object>> getEveryoneUserInfo(@Header("Authorization") String token, @Path("user") String id, @Query("include") String include);

    //申请加好友
    @POST("user/friends")
    public Observable<Response<NoBodyEntity>> applyTobeFriend(@Header("Authorization") String token, @Body AddFriendBody body);

    //同意加好友
    @PATCH("user/friends/invitations/{invitation}")
    Observable<Response<NoBodyEntity>> agreeFriendInvitation(@Header("Authorization") String token, @Path("invitation") int invitiation, @Body AgreeInvitationBody body);

    //拒绝好友邀请
    @DELETE("user/friends/invitations/{invitation}")
    Observable<Response<NoBodyEntity>> refuseFriendInvitation(@Header("Authorization") String token, @Path("invitation") int invitiation);

    //删除好友
    @DELETE("user/friends/{user_id}")
    Observable<Response<NoBodyEntity>> deleteFriend(@Header("Authorization") String token, @Path("user_id") String user_id);

    //获取推荐
    @GET("positions/{type}")
    public Observable<Response<Object>> getFindsData(@Header("Authorization") String token, @Path("type") int id, @Query("include") String include);

    //获取提交找家族反馈列表
    @GET("ticks")
    Observable<Response<Object>> getTicksList(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);
    //根据ID获取单个找家族反馈详情
    @GET("ticks/{tickId}")
    Observable<Response<Object>> getTickDetail(@Header("Authorization") String token, @Path("tickId") int tickId);
    //提交反馈或者跟新反馈
    @POST("{target}/{id}/complains")
    public Observable<Response<NoBodyEntity>> submitComplain(@Header("Authorization") String token,
                                                             @Path("target") String target,
                                                             @Path("id") int id,
                                                             @Body ComplainTickBody body);

    /**
     * Overloads the previous submitComplain, taking the id as long instead of int. Both post a
     * ComplainTickBody to {target}/{id}/complains and differ only in Java type. The compiler picks
     * the overload from the argument's static type. An int such as 5 binds to the int version,
     * while 5L or a long variable binds here, and either way the path segment reads 5. An id above
     * Integer.MAX_VALUE, for example 3000000000L, can only be sent through this overload.
     */
    @POST("{target}/{id}/complains")
    public Observable<Response<NoBodyEntity>> submitComplain(@Header("Authorization") String token,
                                                             @Path("target") String target,
                                                             @Path("id") long id,
                                                             @Body ComplainTickBody body);

    //设置反馈状态
    @PATCH("ticks/{id}/{status}")
    public Observable<Response<NoBodyEntity>> isPassForTick(@Header("Authorization") String token,@Path("id") int id,@Path("status") String status);
    //取消收藏
    @DELETE("{target}/{id}/collections")
    public Observable<Response<NoBodyEntity>> cancelCollect(@Header("Authorization") String token, @Path("target") String target, @Path("id") int id);

    //收藏
    @POST("{target}/{id}/collections")
    public Observable<Response<NoBodyEntity>> collect(@Header("Authorization") String token, @Path("target") String target, @Path("id") int id);

    //获取入门列表
    @GET("articles")
    Observable<Response<Object>> getGoodsList(@Header("Authorization") String token, @Query("page") int page, @Query("per_page") int per_page);
    //获取入门详情
    @GET("articles/{id}")
    Observable<Response<Object>> getGoodsDetail(@Header("Authorization") String token, @Path("id") int id);

    /**
     * 清除信息追踪消息的未读数量
     */
    @PATCH("user/moments/clear/notifications")
    Observable<Response<NoBodyEntity>> clearMomentMsgUnread(@Header("Authorization") String token);

    /**
     * Reads comments for any commentable target with a GET on the same {target}/{id}/comments path
     * that sendComment and sendMommentComment POST to. There are no page or per_page parameters,
     * so a single request returns whatever the server sends by default. Example: target "ticks"
     * with id 9 gives GET ticks/9/comments. A null target throws before sending.
     */
    @GET("{target}/{id}/comments")
    Observable<Response<Object>> getTicksCommentList(@Header("Authorization") String token,
                                                     @Path("target") String target,
                                                     @Path("id") int id);

    /**
     * 获取首页推荐
     */
    @GET("positions/{type_id}")
    public Observable<Response<Object>> getHomeRecommend(@Header("Authorization") String token, @Path("type_id") int type_id, @Query("include") String include);

    //获取某天的活动列表
    @GET("events")
    public Observable<Response<Object>> getCurrentDayActivities(@Header("Authorization") String token,
                                                                @Query("date") String date,
                                                                @Query("page") int page,
                                                                @Query("per_page") int per_page);

    /**
     * 获取日程任务列表
     */
    @GET("user/schedules")
    Observable<Response<Object>> getCalendarTaskList(@Header("Authorization") String token, @Query("date") String date);

    /**
     * 我的收藏列表
     */
    @GET("user/collections/{model}")
    Observable<Response<Object>> getMyCollections(
            @Header("Authorization") String token,
            @Path("model") String model,
            @Query("page") int page,
            @Query("per_page") int per_page);

    //改绑三方接口
    @PUT("users/oauths/{driver}")
    Observable<Response<Object>> userBinding(@Header("Authorization") String token, @Path("driver") String driver, @Query("code") String code);

    //使用授权code获取第三方令牌
    @GET("oauth/{driver}")
    Observable<Response<Object>> getThirdPartAccessToken(@Path("driver") String driver, @Query("code") String code);

    //获取支付宝授权信息
    @GET("oauth/drivers/alipay")
    Observable<Response<Object>> getAliOauth();

    //用户解除三方绑定
    @DELETE("users/oauths/{driver}")
    Observable<Response<NoBodyEntity>> userCancelBinding(@Header("Authorization") String token, @Path("driver") String driver);

    //获取用户绑定三方账户
    @GET("users/oauths")
    Observable<Response<Object>> getUserOauthInfo(@Header("Authorization") String token);

    //获取搜索热门城市
    @GET("cities")
    Observable<Response<Object>> getHotCities(@Header("Authorization") String token, @Query("is_hot") int is_hot);

    //获取搜索数据
    @GET("searches")
    Observable<Response<Object>> getSearchResult(@Header("Authorization") String token, @Query("query") String query);

    //获取搜索后的数据
    @GET("{target}/searches")
    Observable<Response<Object>> getSearchResultData(@Header("Authorization") String token,
                                                     @Path("target") String target,
                                                     @Query("query") String query,
                                                     @Query("page") int page,
                                                     @Query("per_page") int per_page);

    //判断版本更新
    @GET("apps/versions")
    Observable<Response<Object>> checkAppUpdate(@Query("type") int type, @Query("version") String version);

    //获取公告列表
    @GET("announcements")
    Observable<Response<Object>> getAnnouncementsList(@Header("Authorization") String token, @Query("model") String model, @Query("page") int page, @Query("per_page") int per_page);

    //清除公告
    @PUT("{target}/announcements")
    Observable<Response<NoBodyEntity>> clearAnnouncements(@Header("Authorization") String token, @Path("target") String target);

    /**
     * Sends the same PUT {target}/announcements as clearAnnouncements, differing only in the
     * static Accept header for the v1.2 vendor media type. Retrofit reads the Headers and PUT
     * annotations regardless of their order, so listing Headers first changes nothing.
     * deleteAnnouncements uses the same path and header with DELETE, so the verb alone separates
     * clearing from deleting.
     */
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    @PUT("{target}/announcements")
    Observable<Response<NoBodyEntity>> clearAnnouncementsMsg(@Header("Authorization") String token, @Path("target") String target);

    //获取组织通知
    @GET("organizer/notifications")
    Observable<Response<Object>> getSignerNotification(@Header("Authorization") String token);

    //发送动态评论
    @POST("{target}/{id}/comments")
    Observable<Response<Object>> sendMommentComment(@Header("Authorization") String token, @Path("target") String target, @Path("id") int id, @Body SendCommentBody body);

    /**
     * Reads guide progress under user/guides/{guideType}. submitGuideStep instead writes to
     * guides/{guideId} with a PUT and a step query. The read and write paths differ in prefix and
     * placeholder name, so each side takes its own integer argument. Example: guideType 2 gives
     * GET user/guides/2, and a later submitGuideStep with guideId 2 and step 3 sends PUT
     * guides/2?step=3.
     */
    @GET("user/guides/{guideType}")
    public Observable<Response<Object>> getGuideStepInfo(@Header("Authorization") String token, @Path("guideType") int guideType);

    //删除公告
    @DELETE("{target}/announcements")
    @Headers({"Accept:application/prs.qianyin.v1.2+json"})
    Observable<Response<NoBodyEntity>> deleteAnnouncements(@Header("Authorization") String token, @Path("target") String target);

    //获取动态消息通知
    @GET("user/notifications")
    Observable<Response<Object>> getUserNotifications(@Header("Authorization") String token);

    //删除我的任务
    @DELETE("user/{model}/{id}")
    Observable<Response<NoBodyEntity>> deleteMyTask(@Header("Authorization") String token, @Path("model") String model, @Path("id") int id);

    /**
     * Generic GET on user/{target}/{id}. deleteMyTask uses the same path shape with DELETE, and
     * partakeTest, partakeChallenge and partakePunchClock use it with POST. For target "tests" and
     * id 5 this reads user/tests/5. That is the URL partakeTest posts to with id 5, and the one
     * deleteMyTask deletes with model "tests". The target must be a non-null string filling one
     * segment, and the int id is always written.
     */
    @GET("user/{target}/{id}")
    public Observable<Response<Object>> getModelHandleStatus(@Header("Authorization") String token,
                                                             @Path("target") String target,
                                                             @Path("id") int id);

}
