/*
 * Pairs a presenter that asks for one page of an auth ID's list for a model with the view's
 * success and failure callbacks.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SignerTagosContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAuthTagosList(String token, int authID, String model, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getTagosListSuccess(Object body);
        void getTagosListFailed(int code, String message);
    }
}
