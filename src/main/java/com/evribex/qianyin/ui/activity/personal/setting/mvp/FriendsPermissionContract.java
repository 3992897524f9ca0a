/*
 * Contract for the friends-permission screen. It has two token-based lookups of user lists,
 * not-see-his and not-see-me, each with its own success and failure callback on the view.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface FriendsPermissionContract {
    interface View extends BaseContract.AbstractView {
        void getNotSeeHisSuccess(Object result);

        void getNotSeeHisFailed(int code, String error);

        void getNotSeeMeSuccess(Object result);

        void getNotSeeMeFailed(int code, String error);
    }

    /**
     * The two requests are independent, and each reports only to its own pair of view callbacks.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getNotSeeHisUsers(String token);

        void getNotSeeMeUsers(String token);
    }
}
