package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract linking the tick-detail request, which takes a token and a tick id, to its view
 * callbacks.
 */
public interface BestOverallContract {

    interface View extends BaseContract.AbstractView {

        void getTickDetailSuccess(Object object);

        void getTickDetailFailed(int code, String msg);

    }


    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getTickDetail(String token,int tickId);

    }
}
