/*
 * Defines the view and presenter roles for a screen that loads a banner, hot labels and a paged
 * list. Each presenter request has a success callback that takes the raw body and a failure
 * callback that takes an HTTP code and a message.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MoreLabelContract {

    interface View extends BaseContract.AbstractView {
        void getBannerSuccess(Object object);

        void getBannerFailed(int code, String msg);

        void getHotLabelsSuccess(Object object);

        void getHotLabelsFailed(int code, String msg);

        void getListSuccess(Object object);

        void getListFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getBannerData(String token, int type, String include);

        void getHotLabels(String token, int type, String include);

        void getLabelsList(String token, int status, String order, String sort, int page);
    }
}
