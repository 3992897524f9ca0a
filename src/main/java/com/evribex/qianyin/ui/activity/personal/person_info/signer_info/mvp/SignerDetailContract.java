package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Presenter and view pair for a single signer's auth details.
 */
public interface SignerDetailContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAuthInfo(String token, int authID);
    }

    interface View extends BaseContract.AbstractView {
        void getAuthInfoSuccess(Object body);
        void getAuthInfoFailed(int code, String message);
    }
}
