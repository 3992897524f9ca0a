/*
 * Declares the presenter method that requests one page of an auth ID's list for a given model, and
 * the two view callbacks for its outcome.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SignerClockContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAuthClocksList(String token, int authID, String model, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getClocksListSuccess(Object body);
        void getClocksListFailed(int code, String message);
    }
}
