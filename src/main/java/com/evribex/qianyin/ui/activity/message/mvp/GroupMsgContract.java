/*
 * Defines the group-message screen pair. The presenter starts loading group conversations or the
 * user's own groups, and answers arrive later only through the view callbacks, split into success
 * and HTTP-failure paths.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import cn.jpush.im.android.api.model.Conversation;

import com.evribex.qianyin.base.mvp.BaseContract;

import java.util.List;

public interface GroupMsgContract {

    interface View extends BaseContract.AbstractView {

        void groupConversationListData(List<Conversation> conversationsLists);

        void getOwnGroupSuccess(Object body);

        void getOwnGroupFailed(int code, String errorBody);
    }

    interface Presenter extends BaseContract.AbstractPresenter<GroupMsgContract.View> {


        /**
         * 获取群会话列表
         */
        void getGroupConversationList();

        void getOwnGroupChat(String token);
    }
}
