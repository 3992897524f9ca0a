/*
 * Declares the view callbacks and presenter calls for loading and updating a user's profile. Each
 * presenter request is paired with a success callback and a failure callback on the view, and the
 * failure callback carries an HTTP code and a message.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateUserInfoBean;

public interface EditUserInfoContract {

    interface View extends BaseContract.AbstractView{
        void getUserInfoSuccess(Object item);

        void getUserInfoFailed(int code, String msg);

        void updateInfoSuccess();

        void updateInfoFailed(int code, String msg);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

        void getUserInfo(String token);

        void  updateUserInfo(String token, UpdateUserInfoBean bean);
    }
}
