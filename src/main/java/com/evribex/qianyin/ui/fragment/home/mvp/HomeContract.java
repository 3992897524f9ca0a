package com.evribex.qianyin.ui.fragment.home.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract for the home page: banner, recommended themes and the find sections. Failures carry
 * the HTTP status and the raw error body text.
 */
public interface HomeContract {

    interface View extends BaseContract.AbstractView {

        void getBannerSuccess(Object data);

        void getBannerFailed(int code, String msg);

        void getThemeSuccess(Object data);

        void getThemeFailed(int code, String msg);

        void getFindsSuccess(Object data);

        void getFindsFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getBannerData(String token, int typeId, String include);

        void getThemeRecommend(String token, int isRecommend);

        void getFindsData(String token, int typeId, String include);
    }
}
