/*
 * Defines the MVP contract: the presenter takes a token to request user info or signer auth info,
 * and the view gets a success or failure callback for each request.
 */
package com.evribex.qianyin.ui.fragment.mine.person.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PersonContract {
  interface View extends BaseContract.AbstractView {
    void getAuthInfoSuccess(Object body);

    void getAuthInfoFailed(int code, String errorBody);

    void getInfoSuccess(Object body);

    void getInfoFailed(int code, String errorBody);
  }

  interface Presenter extends BaseContract.AbstractPresenter<PersonContract.View> {
    void getUserInfo(String token);

    void getSignerAuthInfo(String token, String include);
  }
}
