/*
 * Presenter that reads the local conversation list from JMessageClient and fetches the user's own
 * groups over Retrofit, reporting each result to the attached view. The conversation path is
 * synchronous, while the network path reports later through RxJava consumers.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GroupMsgImp extends BasePresenter<GroupMsgContract.View> implements GroupMsgContract.Presenter {

    /**
     * Holds the most recent list, which is replaced rather than merged on each load.
     */
    private List<Conversation> mConversationList = new ArrayList<>();

    @Inject
    public GroupMsgImp() {

    }

    @Override
    public void getGroupConversationList() {

        // Runs on the calling thread and hands the list straight to the view, so a view must
        // already be attached.
        mConversationList = JMessageClient.getConversationList();
        view.groupConversationListData(mConversationList);
    }

    @Override
    public void getOwnGroupChat(String token) {
        RetrofitNetManager.getApiService().getOwnGroupChat(token).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if(objectResponse.isSuccessful()){
                            view.getOwnGroupSuccess(objectResponse.body());
                        }else {
                            // A non-2xx reply, for example 403, becomes getOwnGroupFailed(403,
                            // error text). Reading errorBody consumes it, and an exception thrown
                            // here is routed by RxJava to the error consumer below.
                            view.getOwnGroupFailed(objectResponse.code(),objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });

    }

}
