/*
 * Presenter for three group lookups: an auth id and the group's info fetched over HTTP, and the
 * group's info read from the local IM conversation. Both network calls bind to the view's
 * lifecycle and run through the project's scheduler transform. They then branch on response
 * success to the matching success or failure callback, and send transport errors to showThrowable.
 * Only getAuthId toggles the loading indicator. The network calls use the view field at once, so a
 * view must be attached first.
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

public class GroupChatInfoImp extends BasePresenter<GroupChatInfoContract.View> implements GroupChatInfoContract.Presenter {
    @Inject
    public GroupChatInfoImp() {
    }


    @Override
    public void getAuthId(String token, String imNo) {
        // Paired with hideLoading in both consumers below, so the indicator clears on success, on
        // HTTP failure and on a thrown error.
        view.showLoading();
        RetrofitNetManager.getApiService().getAuthId(token, imNo).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<Object>>() {
            @Override
            public void accept(Response<Object> objectResponse) throws Exception {
                view.hideLoading();
                if (objectResponse.isSuccessful()) {
                    view.getAuthIdSuccess(objectResponse.body());
                } else {
                    // errorBody().string() reads the body text and can throw. RxJava routes an
                    // exception thrown in this consumer to the throwable consumer below.
                    view.getAuthIdFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void getGroupInfo(String token, long groupId) {
        // Unlike getAuthId, this request shows and hides no loading indicator.
        RetrofitNetManager.getApiService().getGroupInfo(token,groupId).compose(
                view.bindToLife()
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getGroupInfoSuccess(objectResponse.body());
                        } else {
                            view.getGroupInfoFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getGroupMessage(long groupId) {
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        // A missing conversation and a missing target info both end as null, and in either case
        // the view hears nothing.
        GroupInfo info = conversation != null ? (GroupInfo) conversation.getTargetInfo() : null;
        if (info != null) {
         view.getGroupMsgSuccess(info);
        }

    }
}
