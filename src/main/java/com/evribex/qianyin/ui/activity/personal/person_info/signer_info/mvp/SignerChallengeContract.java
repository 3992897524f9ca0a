/*
 * Pairs a presenter that requests one page of an auth ID's list for a given model with view
 * callbacks reporting that request's success or failure.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SignerChallengeContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAuthChallengeList(String token, int authID, String model, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getChallengeListSuccess(Object body);
        void getChallengeListFailed(int code, String message);

    }
}
