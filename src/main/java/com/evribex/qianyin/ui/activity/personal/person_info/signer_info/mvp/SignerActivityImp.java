/*
 * Requests one page of an auth ID's list for the given model and reports the result to the view.
 * The observable passes through the view's bindToLife transformer and RxSchedulers.applySchedulers
 * before subscribing. A 2xx response sends its body to the success callback, any other status
 * sends the code and error text to the failure callback, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerActivityImp extends BasePresenter<SignerActivityContract.View>
        implements SignerActivityContract.Presenter {

    @Inject
    public SignerActivityImp() {
    }

    @Override
    public void getAuthActivityList(String token, int authID, String model, int page) {
        // view must already be attached, because it is used here at once.
        view.showLoading();
        RetrofitNetManager.getApiService().getAuthModelList(token, authID, model, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getActivityListSuccess(objectResponse.body());
                        } else {
                            // If reading the error body throws, RxJava passes that exception to
                            // the error consumer below.
                            view.getActivityListFailed(objectResponse.code(),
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
