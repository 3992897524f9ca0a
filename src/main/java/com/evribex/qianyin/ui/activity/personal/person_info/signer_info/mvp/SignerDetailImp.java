/*
 * Fetches a single auth ID's details with getAuthInfo, which takes no page or model, and reports
 * the outcome to the view. After bindToLife and applySchedulers, a 2xx response sends its body to
 * getAuthInfoSuccess. Any other status sends the code and error body text to getAuthInfoFailed,
 * and a thrown error goes to showThrowable. This presenter uses no loading indicator.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerDetailImp extends BasePresenter<SignerDetailContract.View>
        implements SignerDetailContract.Presenter {

    @Inject
    public SignerDetailImp() {
    }

    @Override
    public void getAuthInfo(String token, int authID) {
        RetrofitNetManager.getApiService().getAuthInfo(token, authID)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getAuthInfoSuccess(objectResponse.body());
                        } else {
                            // An exception while reading the error body is routed by RxJava to the
                            // error consumer below.
                            view.getAuthInfoFailed(objectResponse.code(),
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
