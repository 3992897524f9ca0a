/*
 * Presenter that loads a page of moments messages and clears their unread mark through the API
 * service, reporting results to the attached view. Each request shows loading, binds the stream
 * with bindToLife, applies the shared schedulers, and hides loading in both the response and error
 * consumers before it calls back. A non-successful HTTP response goes to the failure callback with
 * its code and error body text. A thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.moments.msg.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PluginMsgImp extends BasePresenter<PluginMsgContract.View> implements PluginMsgContract.Presenter {

    /**
     * Empty constructor marked for injection. The view field used below is inherited from
     * BasePresenter and must be set before either request runs.
     */
    @Inject
    public PluginMsgImp() {

    }

    @Override
    public void getMomentsMsgList(String token, int page) {
        view.showLoading();
        // Each page asks for 15 messages. The token and page are passed through unchanged.
        RetrofitNetManager.getApiService().getMomentsMsgList(token, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // The body is passed on as an untyped Object, so the view has to
                            // interpret its shape.
                            view.getMsgListSuccess(response.body());

                        } else {
                            // The error body is read in full as a string, so its text reaches the
                            // view as it is.
                            view.getMsgListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void clearMomentsMsg(String token) {
        view.showLoading();
        // Clears the unread messages. It uses the same loading and error handling as the list
        // request.
        RetrofitNetManager.getApiService().clearMomentMsgUnread(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // A successful clear carries no data for the view, only the callback.
                            view.clearMomentsMsgSuccess();

                        } else {
                            view.clearMomentsMsgFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
