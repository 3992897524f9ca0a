/*
 * Declares the account-security screen's contract. It has four presenter requests, each matched by
 * a success and a failure callback on the view. They cover an Ali OAuth lookup, the user's OAuth
 * info, binding a platform and cancelling a binding.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface AccountSafeContract {

    interface View extends BaseContract.AbstractView {
        void getAliOauthSuccess(Object result);

        void getAliOauthFailed(int code, String error);

        void getAauthInfoSuccess(Object result);

        void getAauthInfoFailed(int code, String error);

        void bindingSuccess(Object result);

        void bindingFailed(int code, String error);

        /**
         * This is the only success callback without a result, matching the NoBodyEntity reply the
         * presenter receives for cancellation.
         */
        void cancelBindingSuccess();

        void cancelBindingFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAliOauth();

        void getUserOauthInfo(String token);

        void userBinding(String token, String platform, String code);

        void userCancelBinding(String token, String platform);
    }
}
