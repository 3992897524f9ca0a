/*
 * Pairs a presenter that fetches one page of an auth model's test list with a view that gets
 * either the raw body or an HTTP code and error text.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SignerTestContract {
    interface Presenter extends BaseContract.AbstractPresenter<SignerTestContract.View>{
        void getAuthTestList(String token,int authID,String model,int page);
    }

    interface View extends BaseContract.AbstractView{
        void getTestListSuccess(Object data);
        void getTestListFailed(int code, String msg);
    }
}
