/*
 * Requests one page of data for an auth ID from getAuthPlugin and reports the result to the view,
 * with a loading indicator around the request. The indicator is shown before the request starts.
 * It is hidden first in both the response consumer and the error consumer, so it clears whichever
 * way the request ends. A 2xx response delivers its body to getSignerPluginSuccess, and other
 * statuses deliver the code and error body text to getSignerPluginFailed.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerPluginImp extends BasePresenter<SignerPluginContract.View>
        implements SignerPluginContract.Presenter {

    @Inject
    public SignerPluginImp() {
    }

    @Override
    public void getSignerPlugin(String token, int authID, int page) {
        // view must be attached already, as it is used here immediately.
        view.showLoading();
        // The argument order is auth ID, then page, then a page size fixed at 15.
        RetrofitNetManager.getApiService().getAuthPlugin(token, authID, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getSignerPluginSuccess(objectResponse.body());
                        } else {
                            view.getSignerPluginFailed(objectResponse.code(),
                                    objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Hiding here too keeps the indicator from staying up after a network or
                        // parsing error.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
