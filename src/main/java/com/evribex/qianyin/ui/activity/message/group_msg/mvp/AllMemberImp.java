/*
 * Presenter that fetches an auth id over HTTP and reads a group's info from the local IM client,
 * reporting both to the attached view. getAuthId shows a loading indicator, binds the request to
 * the view's lifecycle and applies the project's scheduler transform. It hides loading on every
 * outcome before choosing a callback. getGroupMessage runs synchronously and reports only when
 * both a conversation and its info exist.
 */
package com.evribex.qianyin.ui.activity.message.group_msg.mvp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class AllMemberImp extends BasePresenter<AllMemberContract.View> implements AllMemberContract.Presenter {
  @Inject
  public AllMemberImp() {
  }

  @Override
  public void getAuthId(String token, String imNo) {
    view.showLoading();
    RetrofitNetManager.getApiService().getAuthId(token, imNo).compose(view.bindToLife())
               .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<Object>>() {
      @Override
      public void accept(Response<Object> response) throws Exception {
        view.hideLoading();
        // A non-2xx reply is not a stream error: its code and error body text go to
        // getAuthIdFailed. Transport failures arrive in the throwable consumer below instead.
        if (response.isSuccessful()){
          view.getAuthIdSuccess(response.body());
        }else {
          view.getAuthIdFailed(response.code(), response.errorBody().string());
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) {
        view.hideLoading();
        view.showThrowable(throwable);
      }
    });
  }

  @Override
  public void getGroupMessage(long groupId) {
    Conversation conversation = JMessageClient.getGroupConversation(groupId);
    // With no conversation for this group id, nothing is reported and the view gets no failure
    // callback.
    if (conversation == null)
      return;
    // The cast assumes a group conversation's target info is a GroupInfo.
    GroupInfo info = (GroupInfo) conversation.getTargetInfo();
    if (info != null)
      view.getGroupMsgSuccess(info);
  }
}
