/*
 * Pairs a view with a presenter. The presenter's getAuthId request is answered by getAuthIdSuccess
 * or getAuthIdFailed, and getGroupMessage by getGroupMsgSuccess.
 */
package com.evribex.qianyin.ui.activity.message.group_msg.mvp;

import cn.jpush.im.android.api.model.GroupInfo;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface AllMemberContract {

  interface View extends BaseContract.AbstractView{
    void getAuthIdSuccess(Object body);

    /**
     * In AllMemberImp, code is the HTTP status and string is the error body text.
     */
    void getAuthIdFailed(int code, String string);

    void getGroupMsgSuccess(GroupInfo groupInfo);
  }

  interface Presenter  extends BaseContract.AbstractPresenter<View>{
    void getAuthId(String token, String imNo);

    void getGroupMessage(long groupId);
  }
}
