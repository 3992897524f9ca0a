/*
 * Declares the challenge list screen's banner request and paged list request, each reported
 * through a success callback with the untyped body or a failure callback with the HTTP code and
 * error text.
 */
package com.evribex.qianyin.ui.activity.more_challenge.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MoreChallengeContract {

    interface View extends BaseContract.AbstractView {

        void getBannerSuccess(Object object);

        void getBannerFailed(int code, String msg);

        void getListSuccess(Object object);

        void getListFailed(int code, String msg);
    }


    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getBannerData(String token, int typeId, String include);

        void getChallengeList(String token, String order, String sort,int page);

    }
}
