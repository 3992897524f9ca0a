/*
 * Defines the view and presenter sides of a screen that loads an activity list, its tag filters
 * and its banner. Each of the three presenter requests has a matching pair of view callbacks: a
 * success callback that receives the raw response body as an untyped Object, and a failure
 * callback that receives a status code and a message.
 */
package com.evribex.qianyin.ui.activity.more_activity.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MoreActivityContract {

    interface View extends BaseContract.AbstractView {
        /**
         * 获取活动列表
         */
        void getListSuccess(Object object);

        void getListFailed(int code, String msg);

        /**
         * 获取标签筛选数据
         */
        void getTypeSuccess(Object object);

        void getTypeFailed(int code, String msg);

        /**
         * 获取 banner 请求数据
         */
        void getBannerSuccess(Object object);

        void getBannerFailed(int code, String msg);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取列表
         */
        void getActivityList(String token, String sort, String order, int typeId, int page);

        /**
         * 获取标签数据
         */
        void getActivityType(String token, String model, int isRecommend);

        /**
         * 获取 banner 请求数据
         */
        void getBannerData(String token, int typeId, String include);
    }
    
}
