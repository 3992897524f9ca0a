/*
 * Declares the friends-list MVP pair: the presenter fetches the list for a token, and the view
 * receives either the body or a failure code and message.
 */
package com.evribex.qianyin.ui.activity.personal.friends.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MyFriendsContract {

    interface View extends BaseContract.AbstractView {
        void getFriendsListSuccess(Object object);

        void getFriendsListFailed(int code, String mes);
    }

    interface Presenter extends BaseContract.AbstractPresenter<MyFriendsContract.View> {
        void getFriendsList(String token);
    }
}
