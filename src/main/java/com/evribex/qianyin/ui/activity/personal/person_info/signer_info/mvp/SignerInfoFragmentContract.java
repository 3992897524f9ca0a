package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Presenter and view pair behind the signer info screen. Each of its two requests has its own
 * success and failure callback.
 */
public interface SignerInfoFragmentContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSignerAuthPlugin(String token, int authID, int page);
        /**
         * Unlike the other requests in this package, this one carries an include list along with
         * the token and auth ID.
         */
        void getSignerInfo(String token, int authID, String include);
    }

    interface View extends BaseContract.AbstractView {
        void getSignerAuthPluginSuccess(Object body);
        void getSignerAuthPluginFailed(int code, String message);
        void getSignerInfoSuccess(Object body);
        void getSignerInfoFailed(int code, String message);
    }
}
