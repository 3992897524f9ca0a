/*
 * Contract pairing a presenter that fetches user info and signer authorization info by token with
 * a view that receives each success body, or each failure code and message.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PublishOthersContract {

    interface View extends BaseContract.AbstractView {
        void getInfoSuccess(Object object);

        void getInfoFailed(int code, String msg);

        void getAuthInfoSuccess(Object object);

        void getAuthInfoFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserInfo(String token);

        void getSignerAuthInfo(String token, String include);
    }
}
