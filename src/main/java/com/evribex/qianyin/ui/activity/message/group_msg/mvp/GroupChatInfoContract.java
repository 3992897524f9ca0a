/*
 * Pairs a view with a presenter that serves three requests: auth id, remote group info and local
 * group message. Each request is answered by the matching View callback, and each of the two
 * network requests also has a failure callback carrying a code and text.
 */
package com.evribex.qianyin.ui.activity.message.group_msg.mvp;

import cn.jpush.im.android.api.model.GroupInfo;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface GroupChatInfoContract {

  interface View extends BaseContract.AbstractView{
    void getAuthIdSuccess(Object body);

    void getAuthIdFailed(int code, String string);

    void getGroupInfoSuccess(Object body);

    /**
     * In GroupChatInfoImp, code is the HTTP status and string is the error body text.
     */
    void getGroupInfoFailed(int code, String string);

    void getGroupMsgSuccess(GroupInfo groupInfo);
  }

  interface Presenter extends BaseContract.AbstractPresenter<View>{
    void getAuthId(String token, String imNo);

    void getGroupInfo(String token, long groupId);

    void getGroupMessage(long groupId);

  }
}
