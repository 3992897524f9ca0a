/*
 * Backs one view with two independent requests for an auth ID. getSignerAuthPlugin fetches one
 * page from getSignerPlugin, and getSignerInfo fetches details from getSignerAuthInfo, each with
 * its own success and failure callbacks on the view. Both handle results the same way: bindToLife
 * and applySchedulers are applied, a 2xx response forwards its body, any other status forwards the
 * code and error body text, and a thrown error goes to showThrowable. Neither request shows a
 * loading indicator.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerInfoFragmentImp extends BasePresenter<SignerInfoFragmentContract.View>
        implements SignerInfoFragmentContract.Presenter {

    @Inject
    public SignerInfoFragmentImp() {
    }

    @Override
    public void getSignerAuthPlugin(String token, int authID, int page) {
        // Calls getSignerPlugin, not the getAuthPlugin endpoint that SignerPluginImp uses, passing
        // the page with Constant.PER_PAGE as the page size.
        RetrofitNetManager.getApiService().getSignerPlugin(token, authID, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getSignerAuthPluginSuccess(objectResponse.body());
                        } else {
                            view.getSignerAuthPluginFailed(objectResponse.code(),
                                    objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from both requests end at the same showThrowable, so this call
                        // alone does not tell the view which request failed.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Unlike the plugin request, this one takes no page or page size.
     */
    @Override
    public void getSignerInfo(String token, int authID, String include) {
        // The include list is passed through unchanged with the token and auth ID.
        RetrofitNetManager.getApiService().getSignerAuthInfo(token, authID, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getSignerInfoSuccess(objectResponse.body());
                        } else {
                            view.getSignerInfoFailed(objectResponse.code(),
                                    objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }
}
