/*
 * Loads one page of an auth ID's list for a model and hands the result to the view's getClocksList
 * callbacks. The request goes to getAuthModelList with Constant.PER_PAGE as the page size, then
 * through bindToLife and applySchedulers. Status 2xx passes the body on, other statuses pass the
 * code plus the error body read as a string, and exceptions reach showThrowable. This presenter
 * shows no loading indicator.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerClockImp extends BasePresenter<SignerClockContract.View>
        implements SignerClockContract.Presenter {

    @Inject
    public SignerClockImp() {
    }

    @Override
    public void getAuthClocksList(String token, int authID, String model, int page) {
        // The view is dereferenced while building the chain, so it must be attached before this is
        // called.
        RetrofitNetManager.getApiService().getAuthModelList(token, authID, model, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getClocksListSuccess(objectResponse.body());
                        } else {
                            view.getClocksListFailed(objectResponse.code(),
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
