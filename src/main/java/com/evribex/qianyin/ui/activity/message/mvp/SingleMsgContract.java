/*
 * Contract for the one-to-one chat list. The presenter loads conversations and the view receives
 * the whole list in a single callback, with no failure callback defined.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import cn.jpush.im.android.api.model.Conversation;

import com.evribex.qianyin.base.mvp.BaseContract;

import java.util.List;

public interface SingleMsgContract {

    interface View extends BaseContract.AbstractView {

        void getSingleConversationList(List<Conversation> conversationsLists);

    }

    interface Presenter extends BaseContract.AbstractPresenter<SingleMsgContract.View> {


        /**
         * 获取单聊会话
         */
        void getSingleConversation();

    }
}
