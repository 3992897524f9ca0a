/*
 * Pairs the view and presenter roles for the test theme screen: the presenter fetches banner data
 * and a paged test list, and reports each outcome through the matching success or failure callback
 * on the view.
 */
package com.evribex.qianyin.ui.activity.test_theme.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TestThemeContract {

    interface View extends BaseContract.AbstractView {

        void getBannerFailed(int code, String msg);

        void getBannerSuccess(Object data);

        void getListFailed(int code, String msg);

        void getListSuccess(Object data);

    }

    interface Presenter extends BaseContract.AbstractPresenter<TestThemeContract.View> {

        void getBannerData(String token, int typeId, String include);

        void getTestsList(String token, int page, int size);

    }
}
