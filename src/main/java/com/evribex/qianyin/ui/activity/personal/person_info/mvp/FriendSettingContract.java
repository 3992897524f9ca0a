/*
 * Declares the view and presenter pair for a friend relationship settings screen: each presenter
 * method takes a token and a user id, and each action has its own success and failed callback on
 * the view. Failed callbacks get the HTTP status code and the error body as text. Starring is set
 * and cleared through one method whose body carries the choice, while the two hide options each
 * have separate set and cancel methods.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SetStarFriendBody;

/**
 * 朋友设置契约
 */
public interface FriendSettingContract {
    /**
     * V
     */
    interface View extends BaseContract.AbstractView {
        // 获取关系信息
        void getFriendSettingSuccess(Object data);

        /**
         * Called with the non-2xx status code and the raw error body text; thrown errors never
         * come here but go to showThrowable.
         */
        void getFriendSettingFailed(int code, String body);

        // 设置星标好友
        void setStarFriendSuccess();

        void setStarFriendFailed(int code, String body);

        // 设置不看他
        void setNotSeeHisSuccess();

        void setNotSeeHisFailed(int code, String body);

        // 取消设置不看他
        void cancelSetNotHisSuccess();

        void cancelSetNotHisFailed(int code, String body);

        // 设置不让他看
        void setNotSeeMeSuccess();

        void setNotSeeMeFailed(int code, String body);

        // 取消设置不让他看
        void cancelSetNotSeeMeSuccess();

        void cancelSetNotSeeMeFailed(int code, String body);

        // 删除好友
        void deleteFriendSuccess();

        void deleteFriendFailed(int code, String body);

    }

    /**
     * P
     */
    interface Presenter extends BaseContract.AbstractPresenter<FriendSettingContract.View> {
        // 获取朋友设置状态
        void getFriendSettingInfo(String token, String targetUserId);

        // 设置 / 取消星标好友
        void setStarFriends(String token, String targetUserId, SetStarFriendBody body);

        //设置 / 取消 不看他
        void setNotSeeHis(String token, String targetUserId);

        void cancelSetNotSeeHis(String token, String targetUserId);

        //设置 / 取消 不让他看
        void setNotSeeMe(String token, String targetUserId);

        void cancelSetNotSeeMe(String token, String targetUserId);

        //删除好友
        void deleteFriend(String token, String friendUserId);

    }
}
