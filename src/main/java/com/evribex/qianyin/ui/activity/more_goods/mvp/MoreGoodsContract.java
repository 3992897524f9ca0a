package com.evribex.qianyin.ui.activity.more_goods.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract between the more-goods presenter and its view. Response bodies travel as untyped
 * Object, so the view decides how to parse them.
 */
public interface MoreGoodsContract {
    interface Presenter extends BaseContract.AbstractPresenter<MoreGoodsContract.View> {
        /**
         * 获取更多好物的轮播图数据
         *
         * @param token 用户认证token
         */
        void getBannerData(String token, int site_id, String include);

        /**
         * 获取更多好物的数据
         *
         * @param token 用户认证token
         */
        void getGoodsList(String token, int page);
    }

    /**
     * Success callbacks get the response body as is. Failure callbacks get the HTTP status code
     * and the error body text.
     */
    interface View extends BaseContract.AbstractView {
        /**
         * 获取轮播图数据成功
         *
         * @param o 数据
         */
        void getBannerSuccess(Object o);

        /**
         * 获取轮播图数据失败
         *
         * @param code    错误码
         * @param message 错误原因
         */
        void getBannerFailed(int code, String message);

        /**
         * 获取更多好物的数据成功
         *
         * @param o 数据
         */
        void getListSuccess(Object o);

        /**
         * 获取更多好物的数据失败
         *
         * @param code    错误码
         * @param message 错误原因
         */
        void getListFailed(int code, String message);
    }
}
