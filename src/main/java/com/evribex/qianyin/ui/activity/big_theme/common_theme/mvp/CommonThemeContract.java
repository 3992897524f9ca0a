/*
 * Pairs the view and presenter interfaces for loading a theme's detail. The presenter's
 * getThemeDetail request is answered through the view's success callback with an untyped body, or
 * through its failure callback with an HTTP code and error text.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CommonThemeContract {
    interface View extends BaseContract.AbstractView{
        /**
         * 主题详情
         * @param data
         */
        void getThemeDetailSuccess(Object data);
        void getThemeDetailFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{
        /**
         * 主题详情
         * @param token
         * @param themeId
         * @param include
         * @param page
         */
        void getThemeDetail(String token, int themeId, String include, int page);
    }
}
