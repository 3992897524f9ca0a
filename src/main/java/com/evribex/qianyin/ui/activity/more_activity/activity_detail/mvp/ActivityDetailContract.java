/*
 * Defines the two interfaces that connect the activity detail screen with its presenter. The
 * Presenter starts each request, and the View gets exactly one success or failure callback for
 * each request that completes.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ActivityDetailContract {
    /**
     * Each failure callback gets the HTTP status code and the raw error body text. The detail,
     * status and enrollment success callbacks get the response body untyped.
     */
    interface View extends BaseContract.AbstractView{
        void getDetailSuccess(Object data);
        void getDetailFailed(int code, String errorMsg);
        void cancelCollectSuccess();
        void cancelCollectFailed(int code, String errorMsg);
        void collectSuccess();
        void collectFailed(int code, String errorMsg);
        void getActivityStatusSuccess(Object data);
        void getActivityStatusFailed(int code, String errorMsg);
        void getEnrollmentsSuccess(Object data);
        void getEnrollmentsFailed(int code, String errorMsg);
    }

    /**
     * Argument order differs: getActivityDetail takes (token, activityId, include), but
     * cancelCollect, collect and getActivityStatus take (token, target, id).
     */
    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void getActivityDetail(String token, int activityId, String include);
        void cancelCollect(String token, String target, int id);
        void collect(String token, String target, int id);
        void getActivityStatus(String token, String target, int id);
        void getEnrollmentsInfo(String token, int activityId);
    }


}
