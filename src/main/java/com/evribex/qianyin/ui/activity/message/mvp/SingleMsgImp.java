/*
 * Presenter that reads conversations from JMessageClient on the calling thread and pushes them
 * directly to the view, keeping the last list in a field.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.evribex.qianyin.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SingleMsgImp extends BasePresenter<SingleMsgContract.View> implements SingleMsgContract.Presenter {

    private List<Conversation> mConversationList = new ArrayList<>();

    @Inject
    public SingleMsgImp(){}

    @Override
    public void getSingleConversation() {

        // Replaces the field wholesale on each call.
        mConversationList = JMessageClient.getConversationList();
        view.getSingleConversationList(mConversationList);
    }

}
